/*
 * Supplies the content of two cards, chosen by kind. Kind 0 lays out a device-code card in this
 * order: a title, the captured code string, a copy button and a hint line. The copy button's label
 * is ButtonLambda kind 0, and its click handler is an ActionTask built from captured2, the code
 * and captured3. Any other kind draws a tile's selection checkbox. The checkbox is checked when
 * the captured Set contains the captured2 SliceKey, and its callback wraps captured3. Both
 * branches return Unit.
 */
package app.cover;

import E.l1_2;
import E.r1_2;
import E.s1_2;
import E.x0_2;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CardLambda implements J2.f_2 {
    public final int kind;
    public final Object captured;
    public final Object captured2;
    public final Object captured3;

    /**
     * What the three captured slots hold depends on kind, so callers must pass them in the order
     * the matching branch casts them; a mismatch surfaces as ClassCastException on the first call.
     */
    public CardLambda(Object captured, Object captured2, Object captured3, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // Device code card: title, code, copy button and hint
                s.u_2 cardScope = (s.u_2) p1;
                H.p_2 composer = (H.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) == 16 && composer.A()) {
                    composer.O();
                } else {
                    T.l_2 modifierCompanion = T.l_2.a;
                    T.o_2 padding = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 20);
                    T.e_2 centerVertically = T.b_2.r;
                    // keyHash and the recompose scope are read right after the row policy is
                    // built, because the setters below hand these values to the composer in a
                    // fixed order.
                    s.t_2 rowMeasurePolicy = s.r_2.a(s.j_2.c, centerVertically, composer, 48);
                    int keyHash = composer.P_3;
                    H.o0_2 currentRecomposeScope = composer.m();
                    T.o_2 rowModifier = T.a_2.d(composer, padding);
                    p0.j_2.d.getClass();
                    p0.n_2 rowFactory = p0.i_2.b;
                    composer.X();
                    // The composer's O flag selects between two paths: when it is true the row
                    // factory is passed to l, and otherwise g0 runs. The button layout below
                    // repeats the same pattern.
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.g0();
                    }
                    p0.h_2 rowSetter = p0.i_2.e;
                    H.d_2.P(composer, rowSetter, rowMeasurePolicy);
                    p0.h_2 scopeSetter = p0.i_2.d;
                    H.d_2.P(composer, scopeSetter, currentRecomposeScope);
                    p0.h_2 updateBlock = p0.i_2.f;
                    // The update block runs when O is true or when the value returned by J() no
                    // longer equals the keyHash read above.
                    if (composer.O || !Intrinsics.areEqual(composer.J(), keyHash)) {
                        B.j_2.m(keyHash, composer, keyHash, updateBlock);
                    }
                    p0.h_2 modifierSetter = p0.i_2.c;
                    H.d_2.P(composer, modifierSetter, rowModifier);
                    Object cardActions = composer.k(s1_2.a);
                    y0.H_2 cardContent = ((r1_2) cardActions).n;
                    // For kind 0, captured must be the device code String; it is both shown as the
                    // second text and handed to the click handler.
                    String str = (String) this.captured;
                    l1_2.b("你的设备码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent, composer, 6, 0, 65534);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    y0.H_2 deviceCodeText = ((r1_2) composer.k(s1_2.a)).e;
                    D0.n_2 deviceCodeFontWeight = D0.r_2.c;
                    l1_2.b(str, null, 0L, 0L, null, null, deviceCodeFontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, deviceCodeText, composer, 0, 0, 65470);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12));
                    s.L_2 copyButtonLayout = s.K_2.a(s.j_2.a, T.b_2.o, composer, 0);
                    int buttonKeyHash = composer.P_3;
                    H.o0_2 buttonRecomposeScope = composer.m();
                    T.o_2 buttonModifier = T.a_2.d(composer, modifierCompanion);
                    composer.X();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.g0();
                    }
                    H.d_2.P(composer, rowSetter, copyButtonLayout);
                    H.d_2.P(composer, scopeSetter, buttonRecomposeScope);
                    if (composer.O || !Intrinsics.areEqual(composer.J(), buttonKeyHash)) {
                        B.j_2.m(buttonKeyHash, composer, buttonKeyHash, updateBlock);
                    }
                    H.d_2.P(composer, modifierSetter, buttonModifier);
                    composer.T(1604943130);
                    // Both change checks are joined with a non-short-circuit |, so each is always
                    // evaluated. A new ActionTask is built and passed to d0 when either check
                    // returns true or when J() returns the H.l_2.a marker; otherwise the stored
                    // handler is reused.
                    boolean modifierApplied = composer.h((q0.e0_2) this.captured2);
                    boolean boolLambda6 = composer.f(str);
                    Object shouldUpdateModifier = composer.J();
                    // The same state object goes to ActionTask, cast to runtime.StateHolder, and
                    // to the ButtonLambda label, so the label reads the very state the task
                    // receives.
                    H.d0_2 copiedState = (H.d0_2) this.captured3;
                    if (modifierApplied | boolLambda6 || shouldUpdateModifier == H.l_2.a) {
                        shouldUpdateModifier = new app.analysis.ActionTask((q0.e0_2) this.captured2, str, (runtime.StateHolder) copiedState, 3);
                        composer.d0(shouldUpdateModifier);
                    }
                    J2.a_2 clickHandler = (J2.a_2) shouldUpdateModifier;
                    // This q(false) pairs with the T(1604943130) call above that opens the handler
                    // block.
                    composer.q(false);
                    x0_2.f(clickHandler, null, false, null, null, null, null, null, null, P.f_2.b(615157188, new ButtonLambda(copiedState, 0), composer), composer, 805306368, 510);
                    // This q(true) pairs with the button layout's X(), and the final q(true) pairs
                    // with the outer row's X(); dropping either one unbalances the two groups.
                    composer.q(true);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    y0.H_2 deviceMessage = ((r1_2) composer.k(s1_2.a)).l;
                    // The hint asks the user to send the device code to the developer in exchange
                    // for an activation code; its color is read from the E.N_2.a local.
                    l1_2.b("把设备码发给开发者，换取激活码", null, ((E.L_2) composer.k(E.N_2.a)).s, 0L, null, null, null, 0L, null, new J0.i_2(3), 0L, 0, false, 0, 0, null, deviceMessage, composer, 6, 0, 65018);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Selection checkbox of a tile
                androidx.compose.foundation.layout.b_2 tileScope = (androidx.compose.foundation.layout.b_2) p1;
                H.p_2 composer = (H.p_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(tileScope, "$this$SegmentTile");
                // When the bits masked by 6 are zero, the scope's own change result from
                // composer.f(tileScope) is folded in before the combined bits are compared with
                // the skip pattern.
                if ((((changed & 6) == 0 ? changed | (composer.f(tileScope) ? 4 : 2) : changed) & 19) == 18 && composer.A()) composer.O(); else {
                    SliceKey item = (SliceKey) this.captured2;
                    // Selection is the captured Set's membership test for this SliceKey, computed
                    // on each call, so the checkbox always follows the set passed in.
                    boolean isSelected = ((Set) this.captured).contains(item);
                    composer.T(-526482643);
                    J2.c_2 sourceSelectToggle = (J2.c_2) this.captured3;
                    // The toggle callback is rebuilt only when either change check reports true or
                    // when J() returns the H.l_2.a marker; it wraps captured3 together with the
                    // item.
                    boolean booleanMapper = composer.f(sourceSelectToggle) | composer.f(item);
                    Object onSelectMapper = composer.J();
                    if (booleanMapper || onSelectMapper == H.l_2.a) {
                        onSelectMapper = new app.analysis.PermissionResultHandler(sourceSelectToggle, 3, item);
                        composer.d0(onSelectMapper);
                    }
                    J2.c_2 onSelectCallback = (J2.c_2) onSelectMapper;
                    composer.q(false);
                    T.o_2 cardModifier = tileScope.a(T.b_2.h);
                    E.K_2.a(isSelected, onSelectCallback, cardModifier, false, null, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
