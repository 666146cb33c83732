/*
 * Renders the body of a card or button for 22 fixed screen elements, chosen by the index given at
 * construction. f receives a scope receiver, a composer and a changed-flags number. Index 0 lays
 * out an author card inside a column, and every other index emits a single text label inside a row
 * scope. Every branch checks the receiver for null, may skip its work through composer.O() when
 * the flags allow, and returns kotlin.Unit.INSTANCE. The static instances are created once at
 * class load and reused by every caller.
 */
package app.cover;

import E.l1_2;
import E.r1_2;
import E.s1_2;

import H.S0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The receiver type expected depends on index, so passing a column scope to a row branch, or the
 * reverse, fails with ClassCastException.
 */
public final class GuideContent implements J2.f_2 {
    /**
     * Index 0 is the only instance whose receiver is cast to s.u_2 and checked as a Card scope;
     * the rest expect s.M_2.
     */
    public static final GuideContent developerCard = new GuideContent(0);
    public static final GuideContent unlockCodeButton = new GuideContent(1);
    public static final GuideContent icpLink = new GuideContent(2);
    public static final GuideContent selfCheckButton = new GuideContent(3);
    public static final GuideContent analyzeCameraButton = new GuideContent(4);
    public static final GuideContent exportLogButton = new GuideContent(5);
    public static final GuideContent backToListButton = new GuideContent(6);
    public static final GuideContent activateButton = new GuideContent(7);
    public static final GuideContent pasteActivationButton = new GuideContent(8);
    public static final GuideContent backToSettingsButton = new GuideContent(9);
    public static final GuideContent reselectVideoButton = new GuideContent(10);
    public static final GuideContent nextStepButton = new GuideContent(11);
    public static final GuideContent openAlbumButton = new GuideContent(12);
    public static final GuideContent anotherVideoButton = new GuideContent(13);
    public static final GuideContent exportLogHintButton = new GuideContent(14);
    public static final GuideContent restoreFirstFrameButton = new GuideContent(15);
    public static final GuideContent aboutButton = new GuideContent(16);
    public static final GuideContent chooseVideosButton = new GuideContent(17);
    public static final GuideContent replaceCoverButton = new GuideContent(18);
    public static final GuideContent backFilledButton = new GuideContent(19);
    public static final GuideContent previousStepButton = new GuideContent(20);
    /**
     * Index 21 has no case label of its own and is reached through default, which also catches any
     * index outside 0 to 21.
     */
    public static final GuideContent specifyCoverButton = new GuideContent(21);

    /**
     * Fixed at construction and read only by the switch in f; two instances with the same value
     * render the same content.
     */
    public final int index;

    public GuideContent(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // Each case casts all three arguments before use, so a null or non-Number changedArg
        // throws before anything is emitted.
        switch (index) {
            case 0: {
                s.u_2 columnScope = (s.u_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the receiver is null, naming the scope in the message; this runs
                // before the skip check, so even a skipped call validates the receiver.
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // Skipping needs bit 16 set, bit 1 clear and composer.A() true. For example,
                // changed 16 or 48 masks to 16 and can skip, while changed 17 masks to 17 and
                // always draws; cases 1 to 21 use the same test.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Padding of 20 around the column; T.a_2.d combines it with the composer to
                    // give the modifier stored on the node below.
                    T.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(T.l_2.a, 20);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, T.b_2.q, composer, 0);
                    // Read before the node is started and compared further down to decide whether
                    // setCompoundKey must run.
                    int compoundKey = composer.P_3;
                    H.o0_2 localMap = composer.m();
                    T.o_2 materializedModifier = T.a_2.d(composer, paddedModifier);
                    p0.n_2 nodeFactory = p0.i_2.b;
                    // Starts the node. composer.O decides whether the factory builds a new node
                    // through composer.l or composer.g0() runs instead, and either must happen
                    // before any H.d_2.P setter below touches the node.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    // Sets the layout policy, then the local map, after the node exists; each call
                    // pairs a setter from p0.i_2 with its value.
                    H.d_2.P(composer, p0.i_2.e, columnPolicy);
                    H.d_2.P(composer, p0.i_2.d, localMap);
                    p0.h_2 setCompoundKey = p0.i_2.f;
                    // The compound key is written only when composer.O is true or the value from
                    // composer.J() differs. For example, a stored 42 against a current 42 skips
                    // the write.
                    if (composer.O || !Intrinsics.areEqual(composer.J(), Integer.valueOf(compoundKey))) {
                        B.j_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    // The modifier is applied last among the properties, after the compound key
                    // check.
                    H.d_2.P(composer, p0.i_2.c, materializedModifier);
                    // One typography lookup serves both the heading style n and the description
                    // style k.
                    S0_2 typographyLocal = s1_2.a;
                    // Author heading. A spacer of 8 separates it from the label/value row, and a
                    // spacer of 4 separates that row from the description.
                    l1_2.b("作者", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r1_2) composer.k(typographyLocal)).n, composer, 6, 0, 65534);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
                    // Developer label/value pair, rendered with 54 as its flags argument.
                    components.CoverComponents.CoverText("开发者", "张三", (runtime.Composer) composer, 54);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 4));
                    // Description coloured with field s of the value read from E.N_2.a and styled
                    // with typography field k; the embedded newline splits it into two lines.
                    l1_2.b("江湖人称最懂新手的男人\n致力于帮助新手跨出搞钱第一步", null, ((E.L_2) composer.k(E.N_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r1_2) composer.k(typographyLocal)).k, composer, 6, 0, 65530);
                    // Pairs with composer.X() above, so the children emitted between the two calls
                    // belong to this column.
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // Cases 1 to 21 share this shape: cast to a row scope, check it under the name of
                // the matching button kind, then skip through composer.O() or emit one label, and
                // return Unit.
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "enter activation code to unlock".
                    l1_2.b("输入激活码解锁", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only branch among the row cases that styles its text with typography field k.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Fixed text, styled with field k of the value read from s1_2.a.
                    l1_2.b("ICP备00000000号-1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r1_2) composer.k(s1_2.a)).k, composer, 6, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label for a format self-check, noting it is for when live photos are not
                    // recognized.
                    l1_2.b("格式自检（实况图不被识别时用）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label for analysing motion photos taken by the camera, marked as a
                    // troubleshooting aid.
                    l1_2.b("分析相机里的动态照片（排查用）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label for exporting the usage log; case 14 shows a longer wording of the
                    // same action.
                    l1_2.b("导出使用日志", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The "back" label appears in cases 6, 9 and 19. Cases 6 and 9 check a TextButton
                // scope, while 19 checks a Button scope.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l1_2.b("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "activate".
                    l1_2.b("激活", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "paste from clipboard".
                    l1_2.b("从剪贴板粘贴", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l1_2.b("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "reselect video".
                    l1_2.b("重选视频", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "next step".
                    l1_2.b("下一步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "open album".
                    l1_2.b("打开相册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "convert another video".
                    l1_2.b("再转一个视频", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Asks whether the live photo fails to send and offers the log export; unlike
                    // the plain labels, it is styled with typography field l.
                    l1_2.b("发不出实况？导出使用日志", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((r1_2) composer.k(s1_2.a)).l, composer, 6, 0, 65534);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 15: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "restore first frame".
                    l1_2.b("恢复首帧", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 16: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "about".
                    l1_2.b("关于", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label reads "choose videos", with a note that several may be picked.
                    l1_2.b("选择视频（可多选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Label for changing the cover of an existing live photo.
                    l1_2.b("给已有实况图换封面", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l1_2.b("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    // Previous-step label, prefixed with a single left angle quote.
                    l1_2.b("‹ 上一步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Handles index 21 and any value not listed above, showing the "specify cover" label.
            default: {
                s.M_2 rowScope = (s.M_2) receiver;
                H.p_2 composer = (H.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    l1_2.b("指定封面", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
