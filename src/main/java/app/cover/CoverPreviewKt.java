/*
 * Draws a thumbnail card: an outer layout node holds an inner box framed with cardShape, where the
 * cover bitmap is drawn, or the placeholder when there is no cover. A border is added when
 * isPreviewOverCover is true, and a small text label is added only over a real cover. The caller's
 * options content is then rendered with the box's scope, and an optional title follows. A change
 * mask built from the composer lets the whole body be skipped when nothing changed. At the end a
 * ThumbnailCard holding the same arguments is attached to the restart scope.
 */
package app.cover;

import E.l1_2;
import E.r1_2;
import E.s1_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoverPreviewKt {

    /**
     * Fill behind the text label, which is drawn only when a real cover exists.
     */
    public static final long backgroundColor = a0.F_2.c(4294939904L);
    /**
     * Color of the 3-wide border, drawn only when isPreviewOverCover is true.
     */
    public static final long borderColor = a0.F_2.c(4278221567L);

    public static final void CoverPreview(String title, Bitmap placeholderBitmap,
                             Bitmap coverBitmap, T.o_2 modifier,
                             boolean isPreviewOverCover, J2.f_2 optionsContent, H.p_2 composer, int changed,
                             int defaultMask) {
        // Starts as the cover and is replaced by the placeholder below when the cover is null;
        // coverBitmap itself still decides whether the label is drawn.
        Bitmap shownBitmap = coverBitmap;
        composer.V(-444746390);
        int dirty;
        // Each parameter owns a group of bits in changed, with title at mask 6; when its group is
        // empty the composer is asked, storing 4 when composer.f(title) is true, else 2, and later
        // parameters use the same pair shifted left by 3 each time.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(placeholderBitmap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(coverBitmap) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaultMask marks isPreviewOverCover as omitted; its group is then filled
        // with 0x6000 without asking the composer, and the value is forced to false inside the
        // body.
        int previewDefault = defaultMask & 0x10;
        if (previewDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isPreviewOverCover) ? 16384 : 8192;
        }
        // optionsContent takes the next group: 131072 when composer.h reports true, else 65536.
        int dirtyFlags = (0x30000 & changed) == 0 ? dirty | (composer.h(optionsContent) ? 131072 : 65536) : dirty;
        // Skip test: bit 0 must be clear and every group must hold its lower value, for example
        // 2+16+128+1024+8192+65536 = 74898; only if composer.A() also holds does composer.O() run
        // in place of the body.
        if ((dirtyFlags & 0x12493) == 74898 && composer.A()) {
            composer.O();
        } else {
            if (previewDefault != 0) {
                isPreviewOverCover = false;
            }
            // Shared by the card modifier and the border, so both use the same outline.
            x.d_2 cardShape = x.e_2.a(8);
            s.t_2 columnPolicy = s.r_2.a(s.j_2.c, T.b_2.q, composer, 0);
            int columnHash = composer.P_3;
            H.o0_2 columnLocals = composer.m();
            T.o_2 columnModifier = T.a_2.d(composer, modifier);
            p0.n_2 nodeFactory = p0.i_2.b;
            // Outer node setup: composer.O selects composer.l(nodeFactory), otherwise
            // composer.g0() runs; then policy, locals, key hash and modifier are written in that
            // order, the hash only when composer.O is set or composer.J() differs.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            p0.h_2 setMeasurePolicy = p0.i_2.e;
            H.d_2.P(composer, setMeasurePolicy, columnPolicy);
            p0.h_2 setLocals = p0.i_2.d;
            H.d_2.P(composer, setLocals, columnLocals);
            p0.h_2 setKeyHash = p0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.J(), columnHash)) {
                B.j_2.m(columnHash, composer, columnHash, setKeyHash);
            }
            p0.h_2 setModifier = p0.i_2.c;
            H.d_2.P(composer, setModifier, columnModifier);
            T.l_2 emptyModifier = T.l_2.a;
            T.o_2 cardModifier = androidx.compose.foundation.a_2.a(M2.a_2.s(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a),
                    cardShape), a0.q.c, a0.F_2.a_3);
            // The selected card gets a colored border
            T.o_2 borderModifier;
            if (isPreviewOverCover) {
                a0.L_2 borderBrush = new a0.L_2(borderColor);
                borderModifier = new BorderModifierNodeElement(3, borderBrush, cardShape);
            } else {
                borderModifier = emptyModifier;
            }
            // The border, or the empty modifier, is appended after the card chain so it applies to
            // the same frame.
            T.o_2 frameModifier = cardModifier.e(borderModifier);
            T.g_2 center = T.b_2.f;
            // The inner node repeats the outer node's setup steps with a centered policy and the
            // framed modifier, reusing nodeFactory and the same setters.
            n0.G_2 boxPolicy = s.o_2.e(center, false);
            int boxHash = composer.P_3;
            H.o0_2 boxLocals = composer.m();
            T.o_2 boxModifier = T.a_2.d(composer, frameModifier);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            H.d_2.P(composer, setMeasurePolicy, boxPolicy);
            H.d_2.P(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), boxHash)) {
                B.j_2.m(boxHash, composer, boxHash, setKeyHash);
            }
            H.d_2.P(composer, setModifier, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Without a cover the placeholder is shown
            if (coverBitmap == null) {
                shownBitmap = placeholderBitmap;
            }
            // Each optional block is opened with composer.T and a fixed key and closed with
            // composer.q(false), whether or not it draws anything.
            composer.T(-1589161680);
            // Null only when both the cover and the placeholder are null; the box then holds only
            // the options content.
            if (shownBitmap != null) {
                a0.f_2 image = new a0.f_2(shownBitmap);
                FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                n0.i_2 contentScale = n0.j_2.a;
                T.g_2 alignment = T.b_2.j;
                // A new painter is built when composer.f(image) is true or composer.J() returns
                // H.l_2.a, and it is passed to composer.d0; otherwise the value read from
                // composer.J() is reused.
                boolean imageChanged = composer.f(image);
                Object painter = composer.J();
                if (imageChanged || painter == H.l_2.a) {
                    long imageSize = M2.a_2.d(shownBitmap.getWidth(), shownBitmap.getHeight());
                    e0.a_2 bitmapPainter = new e0.a_2(image, 0L, imageSize);
                    bitmapPainter.g = 1;
                    composer.d0(bitmapPainter);
                    painter = bitmapPainter;
                }
                d0.a_2.h((e0.a_2) painter, fillSize, alignment, contentScale, 1.0F, null, composer, 25008);
            }
            composer.q(false);
            composer.T(-1589152533);
            // Checked against coverBitmap rather than shownBitmap, so a placeholder never gets the
            // label.
            if (coverBitmap != null) {
                long textColor = a0.q.d;
                long fontSize = a.a_2.N(11);
                D0.l_2 fontWeight = D0.l_2.j;
                T.o_2 alignedModifier = boxScope.a(center);
                // padding is used twice: once around the aligned label, and again as the first of
                // two values (with 1) applied after the background fill.
                float padding = 4;
                T.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(alignedModifier, padding);
                x.d_2 labelShape = x.e_2.a(3);
                l1_2.b("\u5c01\u9762",
                        androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(paddedModifier, backgroundColor, labelShape), padding,
                        1), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0,
                        131024);
            }
            composer.q(false);
            // Moves the options content's change bits down to bits 4-5, for example 131072 >> 12 =
            // 32 kept by the 0x70 mask, and fills the first group with 6 for the scope argument.
            optionsContent.f(boxScope, composer, dirtyFlags >> 12 & 0x70 | 6);
            // Closes the inner box node; the title that follows is added to the outer node.
            composer.q(true);
            composer.T(-1933728635);
            // With a null title only the framed box is drawn.
            if (title != null) {
                y0.H_2 titleStyle = ((r1_2) composer.k(s1_2.a)).o;
                T.e_2 centerHorizontally = T.b_2.r;
                l1_2.b(title, androidx.compose.foundation.layout.a_2.j(new HorizontalAlignElement(centerHorizontally), 0.0F, 2, 0.0F, 13),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            }
            composer.q(false);
            // Closes the outer node opened at the start of the body.
            composer.q(true);
        }
        // When a restart scope is returned, its d gets a ThumbnailCard holding the original
        // arguments, including the unmodified changed and defaultMask.
        final H.s0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ThumbnailCard(title, placeholderBitmap, coverBitmap, modifier, isPreviewOverCover, optionsContent, changed, defaultMask);
        }
    }
}
