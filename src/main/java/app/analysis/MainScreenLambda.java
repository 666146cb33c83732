package app.analysis;

import B.Reconciler;

import E.Scaffold;
import E.Surface;
import E.Text;

import H.Composer;
import H.ComposerEmpty;
import H.ComposerUtils;
import H.CompositionLocalMap;
import H.StateHolder;

import J2.Producer;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import P.ComposeLambdas;

import T.Alignments;
import T.Modifier;
import T.ModifierUtils;

import app.cover.CoverViewModel;
import app.diagnostics.DiagnosticsUtils;

import com.guoyiyi.liveslice.MainActivity;

import n0.MeasurePolicy;

import p0.ComposeNodes;
import p0.ComposeUiNode;
import p0.NodeFactory;
import p0.ReconcileBlock;

import s.ContentBuilder;
import s.Layouts;

import kotlin.Unit;

/**
 * One class serves several composable bodies; kind picks which, and target is the MainActivity for
 * kinds 0 to 2 and a StateHolder for any other kind.
 */
public final class MainScreenLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public MainScreenLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // The low two bits of the changed flags equal to 2 mean no parameter changed,
                    // so when the composer may skip, the whole body is skipped and nothing is
                    // emitted.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Box node holding the header content and the cover screen
                        Modifier modifier = ModifierUtils.composed(androidx.compose.foundation.layout.c_2.b, new ContentBuilder(3));
                        // Box layout policy with the given alignment; false means the box does not
                        // propagate minimum constraints to its children.
                        MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(Alignments.boxAlignment, false);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = ComposeNodes.constructor;
                        // Node creation must run between startReusableNode and the updates below:
                        // on first composition a node is created, on recomposition the existing
                        // one is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.update(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
                        ComposerUtils.update(composer, ComposeNodes.setCompositionLocalMap, localMap);
                        ReconcileBlock setKeyHash = ComposeNodes.setCompositeKeyHash;
                        // The compound key hash is written only on insertion or when it differs
                        // from the remembered one, so unchanged recompositions skip the write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Reconciler.applyCompoundKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.update(composer, ComposeNodes.setModifier, materialized);
                        DiagnosticsUtils.headerContent(0, composer);
                        MainActivity mainActivity = (MainActivity) target;
                        CoverViewModel coverViewModel = (CoverViewModel) mainActivity.viewModelLazy.getValue();
                        // The group key must stay stable across recompositions or the remembered
                        // back action is lost and rebuilt each time.
                        composer.startReplaceableGroup(680199436);
                        boolean changedInstance = composer.changedInstance(mainActivity);
                        Object rememberedValue = composer.rememberedValue();
                        // A new back action is made only when the activity instance changed or
                        // nothing was remembered yet; otherwise the cached one is reused.
                        if (changedInstance || rememberedValue == ComposerEmpty.empty) {
                            rememberedValue = new ActivityBackAction(mainActivity, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Producer onBack = (Producer) rememberedValue;
                        // Skipping is turned off around the cover screen call so it always runs,
                        // then restored afterwards.
                        composer.setSkipping(false);
                        DiagnosticsUtils.coverScreen(coverViewModel, onBack, composer, 0);
                        composer.setSkipping(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 wraps kind 0 in a Surface; kind 2 wraps kind 1 in a Scaffold, so
                        // the screen nests Scaffold, Surface, Box.
                        Surface.surface(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, null,
                                ComposeLambdas.composableLambda(797804723, new MainScreenLambda((MainActivity) target, 0), composer),
                                composer, 12582918, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Scaffold.scaffold(null, null, null,
                                ComposeLambdas.composableLambda(-532513256, new MainScreenLambda((MainActivity) target, 1), composer),
                                composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A null string renders nothing, leaving the slot empty.
                        String str = (String) ((StateHolder) target).getValue();
                        if (str != null) {
                            Text.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 131070);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
