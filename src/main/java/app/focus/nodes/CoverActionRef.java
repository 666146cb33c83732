/*
 * Runs one of many no-argument actions, picked by caseIndex and applied to the bound receiver
 * this.g. Case 0 is the focus invalidation pass that FocusNodeTracker schedules. It processes the
 * tracker's property, event and target sets in that order, with each pass feeding the next through
 * focusTargets and focusTargetUpdates, and then runs invalidateAction. Cases 1 to 6 act on focus
 * nodes, views and content capture, and the higher cases drive the page flow of a CoverViewModel.
 * The second constructor binds a CoverViewModel and takes the reported name and signature from the
 * same caseIndex.
 */
package app.focus.nodes;


import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ViewModelKt;

import b.w_2;

import j.A_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.cover.AssigningCovers;
import app.cover.Configuring;
import app.cover.Converting;
import app.cover.CoverViewModel;
import app.cover.ClipList;
import app.cover.LiveItem;
import app.cover.LiveSliceExporter;
import app.cover.Previewing;
import app.cover.SliceKey;
import app.cover.ThumbnailPrefetcher;
import app.diagnostic.ConvertStats;
import app.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * a() from J2.a_2 is the only entry point, and since caseIndex is final, one instance serves one
 * case for its whole life.
 */
public final class CoverActionRef extends K2.h_2 implements J2.a_2 {
    /**
     * Selects the branch in a() and, for the CoverViewModel constructor, the reported function
     * name. Any value not listed in a() falls to its default branch, which calls reset.
     */
    public final int caseIndex;

    /**
     * General form used by FocusNodeTracker, which passes arity 0, itself as receiver, name
     * invalidateNodes, signature invalidateNodes()V, flags 0 and caseIndex 0. The superclass takes
     * flags second and receiver fourth, unlike this parameter order.
     */
    public CoverActionRef(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a CoverViewModel with arity 0 and flags 0, and builds name and signature from
     * functionName, so caseIndex 12 gives openCoverAssign and openCoverAssign()V. a() dispatches
     * on caseIndex alone, so the reported name is only correct when the index matches the branch
     * it describes.
     */
    public CoverActionRef(CoverViewModel viewModel, int caseIndex) {
        super(0, 0, CoverViewModel.class, viewModel, functionName(caseIndex), functionName(caseIndex) + "()V");
        this.caseIndex = caseIndex;
    }

    // Name of the view-model function that each case refers to.
    private static String functionName(int caseIndex) {
        // Indexes that share a body in a() are grouped the same way here. Every index not listed,
        // including 0 to 9, maps to proceedToPreview.
        switch (caseIndex) {
            case 10:
            case 11:
                return "backToConfigure";
            case 12:
                return "openCoverAssign";
            case 13:
            case 17:
                return "startConversion";
            case 14:
            case 15:
                return "backToPreview";
            case 16:
            case 20:
                return "clearCoverOfCircled";
            case 18:
            case 19:
                return "backToHomeFromLive";
            case 21:
                return "startLiveCoverConversion";
            case 22:
                return "reset";
            default:
                return "proceedToPreview";
        }
    }

    // this.g is the bound receiver of the reference.
    @Override
    public final Object a() {
        // Cases that share a body are listed together. Only case 4 and case 6 return something
        // other than kotlin.Unit.INSTANCE.
        switch (this.caseIndex) {
            // Invalidation pass, with this.g as the FocusNodeTracker. The three passes must keep
            // this order: the event pass looks up targets collected by the property pass, and the
            // target pass reads focusTargetUpdates filled by the event pass.
            case 0:
                FocusNodeTracker focusNodeTracker = (FocusNodeTracker) this.g;
                A_2 properties = focusNodeTracker.focusProperties;
                Object[] propertyElements = properties.b;
                long[] propertyMetadata = properties.a;
                // Index of the last metadata group, the array length minus 2. When the array has
                // fewer than two words this is negative and the property loop is skipped.
                int propertyLastGroup = propertyMetadata.length - 2;
                A_2 targets = focusNodeTracker.focusTargets;
                // Walks the occupied slots of the set, eight metadata bytes per group.
                if (propertyLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long metadata = propertyMetadata[group];
                        if ((((~metadata) << 7) & metadata & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            // Every group before the last scans 8 slots and the last scans 7. With
                            // 3 metadata words lastGroup is 1: at group 0, ~(0 - 1) is 0 and the
                            // shift gives 0, so 8; at group 1, ~0 is -1 and the shift gives 1, so
                            // 7.
                            int slotCount = 8 - ((~(group - propertyLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte belongs to the current slot, and only slots whose
                                // byte is below 128 are read. Their element sits at group * 8 +
                                // slot, so group 1, slot 2 reads element 10.
                                if ((metadata & 255) < 128) {
                                    // Each queued property entry must be both a
                                    // FocusInvalidationHandler and a T.n_2, as
                                    // FocusInvalidationNode is; anything else fails the cast.
                                    T.n_2 propertyNode = (T.n_2) (FocusInvalidationHandler) propertyElements[(group << 3) + slot];
                                    T.n_2 node = propertyNode.f_3;
                                    // Property nodes whose f_3 is unattached (r false) are
                                    // skipped, and none of their targets are collected.
                                    if (node.r) {
                                        J.d_2 pending = null;
                                        // Walks the node and its delegates, adding every t_2 met
                                        // to targets. A p0.m_2 with bit 1024 set in h is replaced
                                        // by those of its delegates that also have the bit. With
                                        // exactly one such delegate the loop continues on it
                                        // directly; with two or more, all go to the pending stack.
                                        // Otherwise the next node comes from p0.f_2.f(pending),
                                        // and the loop ends once that gives null.
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                targets.a((t_2) node);
                                            } else if ((node.h & 1024) != 0 && (node instanceof p0.m_2)) {
                                                T.n_2 delegate = ((p0.m_2) node).t;
                                                int matches = 0;
                                                while (delegate != null) {
                                                    if ((delegate.h & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new J.d_2(new T.n_2[16]);
                                                            }
                                                            // From the second match on, the first match still
                                                            // held in node is moved to pending as well, so no
                                                            // match is lost.
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.k;
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = p0.f_2.f(pending);
                                        }
                                        T.n_2 head = propertyNode.f_3;
                                        if (!head.r) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Walk below the property node, seeded with head.k when
                                        // present and otherwise through p0.f_2.b(branches, head).
                                        J.d_2 branches = new J.d_2(new T.n_2[16]);
                                        T.n_2 child = head.k;
                                        if (child == null) {
                                            p0.f_2.b(branches, head);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.l()) {
                                            // Takes the last entry, at index h - 1, so the most
                                            // recently added branch is handled first.
                                            T.n_2 branch = (T.n_2) branches.n(branches.h - 1);
                                            // When bit 1024 is clear in i, the branch is handed to
                                            // p0.f_2.b to add further entries instead of being
                                            // examined itself.
                                            if ((branch.i & 1024) == 0) {
                                                p0.f_2.b(branches, branch);
                                            } else {
                                                // Otherwise moves along the k chain to the first
                                                // node with bit 1024 in h and visits it with the
                                                // same delegate logic, then stops. Nothing below a
                                                // match is pushed, so collection halts at the first
                                                // matching node on each path.
                                                while (branch != null) {
                                                    if ((branch.h & 1024) != 0) {
                                                        J.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof t_2) {
                                                                targets.a((t_2) branch);
                                                            } else if ((branch.h & 1024) != 0 && (branch instanceof p0.m_2)) {
                                                                T.n_2 delegate = ((p0.m_2) branch).t;
                                                                int matches = 0;
                                                                while (delegate != null) {
                                                                    if ((delegate.h & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                branchPending = new J.d_2(new T.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(delegate);
                                                                        }
                                                                    }
                                                                    delegate = delegate.k;
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = p0.f_2.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                    branch = branch.k;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low eight bits.
                                metadata >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Also ends the walk when the last group was skipped whole by the mask
                        // test above.
                        if (group == propertyLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                properties.b();
                // Runs only after the property pass, so targets is complete before the event nodes
                // consult it.
                A_2 events = focusNodeTracker.focusEvents;
                Object[] eventElements = events.b;
                long[] eventMetadata = events.a;
                int eventLastGroup = eventMetadata.length - 2;
                A_2 updates = focusNodeTracker.focusTargetUpdates;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long metadata = eventMetadata[group];
                        if ((((~metadata) << 7) & metadata & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            int slotCount = 8 - ((~(group - eventLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((metadata & 255) < 128) {
                                    // Event entries are used as c_2 to set their state with V, and
                                    // as T.n_2 to reach f_3 and its attachment flag.
                                    c_2 eventNode = (c_2) eventElements[(group << 3) + slot];
                                    T.n_2 eventModifier = (T.n_2) eventNode;
                                    T.n_2 node = eventModifier.f_3;
                                    if (!node.r) {
                                        eventNode.V(s_2.Inactive);
                                    } else {
                                        // multipleTargets becomes 1 once a second target is found,
                                        // and lastTarget keeps the most recent one. updateHere
                                        // drops to 0 as soon as a found target is already in
                                        // targets, because that target is handled in the target
                                        // pass.
                                        int multipleTargets = 0;
                                        t_2 lastTarget = null;
                                        int updateHere = 1;
                                        J.d_2 pending = null;
                                        // Same walk as in the property pass, over the event node
                                        // and then below it; only the handling of each t_2
                                        // differs.
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                t_2 target = (t_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target already queued goes into updates, so the
                                                // target pass reports it even if its state does not
                                                // change.
                                                if (targets.c(target)) {
                                                    updates.a(target);
                                                    updateHere = 0;
                                                }
                                                lastTarget = target;
                                            } else if ((node.h & 1024) != 0 && (node instanceof p0.m_2)) {
                                                T.n_2 delegate = ((p0.m_2) node).t;
                                                int matches = 0;
                                                while (delegate != null) {
                                                    if ((delegate.h & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new J.d_2(new T.n_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                    delegate = delegate.k;
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = p0.f_2.f(pending);
                                        }
                                        T.n_2 head = eventModifier.f_3;
                                        if (!head.r) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        J.d_2 branches = new J.d_2(new T.n_2[16]);
                                        T.n_2 child = head.k;
                                        if (child == null) {
                                            p0.f_2.b(branches, head);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.l()) {
                                            T.n_2 branch = (T.n_2) branches.n(branches.h - 1);
                                            if ((branch.i & 1024) == 0) {
                                                p0.f_2.b(branches, branch);
                                            } else {
                                                while (branch != null) {
                                                    if ((branch.h & 1024) != 0) {
                                                        J.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof t_2) {
                                                                t_2 target = (t_2) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targets.c(target)) {
                                                                    updates.a(target);
                                                                    updateHere = 0;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.h & 1024) != 0 && (branch instanceof p0.m_2)) {
                                                                T.n_2 delegate = ((p0.m_2) branch).t;
                                                                int matches = 0;
                                                                while (delegate != null) {
                                                                    if ((delegate.h & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                branchPending = new J.d_2(new T.n_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(delegate);
                                                                        }
                                                                    }
                                                                    delegate = delegate.k;
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = p0.f_2.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                    branch = branch.k;
                                                }
                                            }
                                        }
                                        // The event node is set here only when none of its targets
                                        // was queued. With two or more targets the state comes
                                        // from d_2.o, with one from that target's C0(), and with
                                        // none it is Inactive.
                                        if (updateHere != 0) {
                                            eventNode.V(multipleTargets != 0 ? d_2.o(eventNode) : lastTarget != null ? lastTarget.C0() : s_2.Inactive);
                                        }
                                    }
                                }
                                metadata >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                events.b();
                // Target pass over every target collected in the property pass; unattached ones (r
                // false) are skipped.
                Object[] targetElements = targets.b;
                long[] targetMetadata = targets.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long metadata = targetMetadata[group];
                        if ((((~metadata) << 7) & metadata & (-9187201950435737472L)) != (-9187201950435737472L)) {
                            int slotCount = 8 - ((~(group - targetLastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((metadata & 255) < 128) {
                                    t_2 target = (t_2) targetElements[(group << 3) + slot];
                                    if (target.r) {
                                        // The state is read before and after F0(). d_2.A runs when
                                        // the state changed or the target is in updates, so a
                                        // target whose state F0 leaves unchanged is still passed
                                        // on if the event pass queued it.
                                        s_2 previousState = target.C0();
                                        target.F0();
                                        if (previousState != target.C0() || updates.c(target)) {
                                            d_2.A(target);
                                        }
                                    }
                                }
                                metadata >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // b() is called on targets and updates only after the target pass has read both.
                targets.b();
                updates.b();
                // invalidateAction is the reference given to the tracker's constructor and runs
                // after all three sets have been processed.
                focusNodeTracker.invalidateAction.a();
                // Once the callback has run, each of the three sets must report g(). Otherwise
                // c2.f_2.W receives a message naming the kind of node left over.
                if (!properties.g()) {
                    c2.f_2.W("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!events.g()) {
                    c2.f_2.W("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targets.g()) {
                    c2.f_2.W("Unprocessed FocusTarget nodes");
                    throw null;
                }
                break;
            // Runs the node's c action only when its f_3 state is Inactive; any other state leaves
            // it alone.
            case 1:
                androidx.compose.ui.focus.b_2 focusNode = (androidx.compose.ui.focus.b_2) this.g;
                if (focusNode.f_3.C0() == s_2.Inactive) {
                    focusNode.c.a();
                }
                break;
            case 2:
            case 3:
                ((w_2) this.g).e();
                break;
            // Returns a t0.d_2 wrapping the view and its content capture session, or null when
            // t0.f_2 finds no session. On API level 30 and higher, t0.g_2.a(view, 1) is called
            // first.
            case 4:
                View view = (View) this.g;
                if (Build.VERSION.SDK_INT >= 30) {
                    t0.g_2.a(view, 1);
                }
                ContentCaptureSession session = t0.f_2.a(view);
                if (session == null) {
                    return null;
                }
                return new t0.d_2(session, view);
            case 5:
                q0.u_2 ownerView = (q0.u_2) this.g;
                // Calls clearFocus only when the view or one of its descendants holds focus.
                if (ownerView.isFocused() || ownerView.hasFocus()) {
                    ownerView.clearFocus();
                }
                break;
            case 6:
                return ((q0.u_2) this.g).v();
            case 7:
            case 8:
                ((CoverViewModel) this.g).reset();
                break;
            // Goes to preview only when the view model has clips; with none, nothing changes.
            case 9:
                CoverViewModel coverViewModel = (CoverViewModel) this.g;
                if (!coverViewModel.getClips().isEmpty()) {
                    ArrayList groups = coverViewModel.buildSegments();
                    // segments gets the built groups, and every slice of every group becomes
                    // selected below.
                    coverViewModel.segments.setValue(groups);
                    coverViewModel.clearAll();
                    // Builds one SliceKey per slice from its group and position, so groups of
                    // sizes 2 and 1 give (0,0), (0,1) and (1,0).
                    ArrayList keys = new ArrayList();
                    int groupIndex = 0;
                    for (Object sliceGroup : groups) {
                        int nextIndex = groupIndex + 1;
                        // Index overflow guard.
                        if (groupIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // getIndices runs from 0 to the group's size minus 1, so an empty group
                        // adds no keys.
                        IntRange indices = CollectionsKt.getIndices((List) sliceGroup);
                        ArrayList groupKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                        Iterator iterator = indices.iterator();
                        while (((IntIterator) iterator).hasNext()) {
                            int sliceIndex = ((IntIterator) iterator).nextInt();
                            groupKeys.add(new SliceKey(groupIndex, sliceIndex));
                        }
                        CollectionsKt.addAll(keys, groupKeys);
                        groupIndex = nextIndex;
                    }
                    Set keySet = CollectionsKt.toSet(keys);
                    // The set of all keys replaces selectedSlices, so preview starts with
                    // everything selected.
                    coverViewModel.selectedSlices.setValue(keySet);
                    coverViewModel.pickedImages.clear();
                    coverViewModel.setPage(Previewing.INSTANCE);
                    // Thumbnail prefetch runs on the IO dispatcher in the view-model scope,
                    // started after the page has already switched to Previewing.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThumbnailPrefetcher(groups, coverViewModel, null));
                }
                break;
            case 10:
            case 11:
                ((CoverViewModel) this.g).setPage(Configuring.INSTANCE);
                break;
            case 12:
                CoverViewModel coverViewModel2 = (CoverViewModel) this.g;
                // Nothing happens when no slice is selected. Otherwise circles are reset to
                // the empty set before moving to AssigningCovers.
                if (!coverViewModel2.getSelectedIds().isEmpty()) {
                    coverViewModel2.setSelectedKeys(EmptySet.INSTANCE);
                    coverViewModel2.setPage(AssigningCovers.INSTANCE);
                }
                break;
            case 13:
            case 17:
                ((CoverViewModel) this.g).startConversion();
                break;
            case 14:
            case 15:
                // Going back to preview empties the selected keys before the page switches.
                CoverViewModel coverViewModel3 = (CoverViewModel) this.g;
                coverViewModel3.setSelectedKeys(EmptySet.INSTANCE);
                coverViewModel3.setPage(Previewing.INSTANCE);
                break;
            case 16:
            case 20:
                ((CoverViewModel) this.g).removeSelected();
                break;
            case 18:
            case 19:
                // Leaving live mode empties coverItems, calls clearAll and returns to ClipList.
                CoverViewModel coverViewModel4 = (CoverViewModel) this.g;
                List cleared = EmptyList.INSTANCE;
                coverViewModel4.coverItems.setValue(cleared);
                coverViewModel4.clearAll();
                coverViewModel4.setPage(ClipList.INSTANCE);
                break;
            case 21:
                CoverViewModel coverViewModel5 = (CoverViewModel) this.g;
                // coverItems must hold a List whose elements are LiveItem, or the cast in the
                // filter below fails.
                Iterable iterable = (List) coverViewModel5.coverItems.getValue();
                // Only live items for which getAsset returns non-null are converted. With none,
                // nothing happens.
                ArrayList coveredItems = new ArrayList();
                Iterator itemIterator = iterable.iterator();
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    if (coverViewModel5.getAsset(((LiveItem) next).key) != null) {
                        coveredItems.add(next);
                    }
                }
                if (coveredItems.isEmpty()) {
                    break;
                } else {
                    int size = coveredItems.size();
                    int remaining;
                    // When activated, the quota check is skipped and remainingQuota is never
                    // called. Otherwise the whole batch must fit: 5 items with 3 remaining is
                    // refused, while 3 with 3 goes ahead.
                    if (coverViewModel5.isActivated() || (remaining = coverViewModel5.remainingQuota()) >= size) {
                        // Logs the batch size, the recipe label and the activation state before
                        // the page changes.
                        Logger.INSTANCE.log("换封面开始：" + size + " 张，配方 " + coverViewModel5.recipe.label + "，授权 " + (coverViewModel5.isActivated() ? "已激活" : "免费版"));
                        // The Converting page starts from ConvertStats(0, size, 0, 0), where size
                        // is the number of items to export.
                        coverViewModel5.setPage(new Converting(new ConvertStats(0, size, 0, 0)));
                        // LiveSliceExporter gets the filtered items and their count. It is
                        // launched in the view-model scope with EmptyCoroutineContext, so no
                        // dispatcher is added here.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(coverViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveSliceExporter(coveredItems, coverViewModel5, size));
                        break;
                    } else {
                        // remaining is always assigned here, since this branch is reached only
                        // when isActivated() was false and remainingQuota() therefore ran. Zero
                        // remaining gets a used-up message; otherwise the message quotes both
                        // numbers, for example 5 requested and 3 left.
                        coverViewModel5.setMessage(remaining == 0 ? "今日 30 张免费额度已用完。\n输入激活码解锁无限使用，或明天再来。" : "本次要转 " + size + " 张，今日免费额度只剩 " + remaining + " 张。\n可以少选几张，或输入激活码解锁无限使用。");
                        return kotlin.Unit.INSTANCE;
                    }
                }
            // Case 21 never falls through to here, because both of its branches end in break or
            // return. This branch covers 22 and every unlisted index.
            default:
                ((CoverViewModel) this.g).reset();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
