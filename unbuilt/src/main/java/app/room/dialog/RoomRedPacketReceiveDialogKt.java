package app.room.dialog;

import Ba.Function0;
import Ba.Function2;

import C.MutableInteractionSource;
import C.MutableInteractionSourceKt;

import Ca.Intrinsics;

import D0.ClipKt;
import D0.ShadowKt;

import E.I0_2;
import E.Arrangement;
import E.BoxKt;
import E.BoxScope;
import E.BoxScopeInstance;
import E.ColumnKt;
import E.ColumnScopeInstance;
import E.PaddingKt;
import E.RowKt;
import E.RowScopeInstance;
import E.SizeKt;

import G0.Brush;
import G0.Color;

import J0.Painter;

import Ka.StringsKt;

import V0.ContentScale;
import V0.MeasurePolicy;

import androidx.compose.ui.window.DialogProperties;

import b0.TextKt;

import c1.PainterResources_androidKt;
import c1.StringResources_androidKt;

import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.CompositionLocalMap;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.Updater;

import h1.AnnotatedString;
import h1.SpanStyle;

import l1.FontWeight;

import ma.Unit;

import t1.Dp;
import t1.TextUnitKt;

import y.BackgroundKt;
import y.BorderKt;
import y.ClickableKt;
import y.ImageKt;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

import app.colors.ColorPalette;
import app.dialog.DialogComposable;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import M.RoundedCornerShapeKt;
import r0.ComposableLambdaKt;
import s4.q_2;
import na.CollectionsKt;
import X0.ComposeUiNode;

/**
 * Top-level holder for the red packet dialog composable and the two helpers that re-invoke it with
 * the same arguments.
 */
public abstract class RoomRedPacketReceiveDialogKt {
    /**
     * Builds the dialog only when show is true. onDismiss goes both to DialogComposable.c and to
     * the full-size outer box's click, and onOpenClick is reached only by clicking the card.
     * changed carries one 3-bit slot per parameter in declaration order: show in bits 0–2, state
     * in 3–5, onOpenClick in 6–8, onDismiss in 9–11.
     */
    public static final void RoomRedPacketReceiveDialog(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.h(state, "state");
        Intrinsics.h(onOpenClick, "onOpenClick");
        Intrinsics.h(onDismiss, "onDismiss");
        Composer restartingComposer = composer.q(-1222084056);
        // A zero slot means the caller sent nothing for show. The slot is then filled here with 4
        // or 2, depending on the result of c(show). The three checks below do the same for the
        // other slots with values shifted 3, 6 and 9 bits.
        if ((changed & 6) == 0) {
            dirty = (restartingComposer.c(show) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartingComposer.V(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartingComposer.l(onOpenClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartingComposer.l(onDismiss) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1 and 1170 drops only the 1. The skip branch is taken only when
        // every slot holds its lower value (2, 16, 128, 1024) and bit 0 is clear. A new parameter
        // needs its own bits added to both constants.
        if ((dirty & 1171) == 1170 && restartingComposer.t()) {
            restartingComposer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-1222084056, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomRedPacketReceiveDialog (RoomRedPacketReceiveDialog.kt:64)");
            }
            // With show false, no dialog node is emitted at all. The same re-invoke lambda is
            // still registered, so a later call can bring the dialog in.
            if (!show) {
                if (ComposerKt.k()) {
                    ComposerKt.n();
                }
                ScopeUpdateScope scope = restartingComposer.y();
                if (scope != null) {
                    // The lambda passes the original changed, not dirty. rebuildDialogOnChange
                    // turns it into changed | 1 before calling back in.
                    scope.a((nextComposer, nextChanged) -> rebuildDialogOnChange(show, state, onOpenClick, onDismiss, changed, (Composer) nextComposer, (Integer) nextChanged));
                    return;
                }
                return;
            }
            restartingComposer.W(-2041009335);
            String senderName = state.getSenderName();
            // When f0 holds for the sender name, the default_sender_name resource is shown
            // instead. That happens inside its own W/L pair, so the resource lookup stays in a
            // separate group.
            String displayName = StringsKt.f0(senderName) ? StringResources_androidKt.a(ResourceIds2.default_sender_name, restartingComposer, 0) : senderName;
            restartingComposer.L();
            DialogProperties dialogProperties = new DialogProperties(false, true, false, 1, null);
            String capturedName = displayName;
            // The last argument, ((dirty >> 9) & 14) | 432, moves onDismiss's slot from bits 9–11
            // down to bits 0–2 and keeps bits 1–3. That slot matches onDismiss being
            // DialogComposable.c's first argument.
            DialogComposable.c(onDismiss, dialogProperties, ComposableLambdaKt.d(1410085425, true, new Function2() {
                private static final Unit returnUnit() {
                    return Unit.a;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.t()) {
                        innerComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(1410085425, innerChanged, -1, "com.example.app.ui.room.compose.dialog.RoomRedPacketReceiveDialog.<anonymous> (RoomRedPacketReceiveDialog.kt:78)");
                    }
                    Modifier.Companion companion = Modifier.c;
                    // The outer box fills the dialog, and any click on it calls onDismiss. The
                    // body box below swallows its own clicks, so only taps outside the 315 × 405
                    // dp body dismiss.
                    Modifier clickable = ClickableKt.m(SizeKt.f(companion, 0.0F, 1, null), null, null, false, null, null, onDismiss, 28, null);
                    Alignment.Companion alignments = Alignment.a;
                    Alignment alignment = alignments.e();
                    Function0 openClick = onOpenClick;
                    RoomRedPacketReceiveDialogState localState = state;
                    String localName = capturedName;
                    MeasurePolicy measurePolicy = BoxKt.i(alignment, false);
                    int compositeHash = Long.hashCode(ComposablesKt.b(innerComposer, 0));
                    CompositionLocalMap localMap = innerComposer.I();
                    Modifier modifier = ComposedModifierKt.e(innerComposer, clickable);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
                    Function0 constructor = nodeCompanion.b();
                    if (innerComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor);
                    } else {
                        innerComposer.K();
                    }
                    Composer updater = Updater.b(innerComposer);
                    Updater.f(updater, measurePolicy, nodeCompanion.d());
                    Updater.f(updater, localMap, nodeCompanion.f());
                    Updater.f(updater, compositeHash, nodeCompanion.c());
                    Updater.d(updater, nodeCompanion.a());
                    Updater.f(updater, modifier, nodeCompanion.e());
                    BoxScope boxScope = BoxScopeInstance.a;
                    // The body is 315 dp by 405 dp. The 44, 80, 30 and 65 dp offsets and sizes
                    // below are laid out inside this area.
                    Modifier sizedModifier = SizeKt.i(SizeKt.u(companion, Dp.g(315)), Dp.g(405));
                    innerComposer.W(-1160839411);
                    Object value = innerComposer.f();
                    Composer.Companion composerCompanion = Composer.a;
                    // The no-op lambda is created only when f() returns Composer.a's a() value,
                    // and is then stored with M. Later passes reuse the stored instance instead of
                    // building a new one.
                    if (value == composerCompanion.a()) {
                        value = (Function0) () -> returnUnit();
                        innerComposer.M(value);
                    }
                    // Consumes clicks on the dialog body so they don't reach the dismissing background.
                    Function0 noopCallback = (Function0) value;
                    innerComposer.L();
                    Modifier clickModifier = ClickableKt.m(sizedModifier, null, null, false, null, null, noopCallback, 28, null);
                    MeasurePolicy measurePolicy2 = BoxKt.i(alignments.o(), false);
                    int compositeHash1 = Long.hashCode(ComposablesKt.b(innerComposer, 0));
                    CompositionLocalMap localMap1 = innerComposer.I();
                    Modifier modifier2 = ComposedModifierKt.e(innerComposer, clickModifier);
                    Function0 constructor2 = nodeCompanion.b();
                    if (innerComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor2);
                    } else {
                        innerComposer.K();
                    }
                    Composer updater2 = Updater.b(innerComposer);
                    Updater.f(updater2, measurePolicy2, nodeCompanion.d());
                    Updater.f(updater2, localMap1, nodeCompanion.f());
                    Updater.f(updater2, compositeHash1, nodeCompanion.c());
                    Updater.d(updater2, nodeCompanion.a());
                    Updater.f(updater2, modifier2, nodeCompanion.e());
                    Painter painter = PainterResources_androidKt.c(DrawableRes.red_packet_bg, innerComposer, 0);
                    Modifier imageModifier = SizeKt.f(companion, 0.0F, 1, null);
                    ContentScale.Companion contentScaleCompanion = ContentScale.a;
                    ContentScale contentScale = contentScaleCompanion.b();
                    int imageFlags = Painter.g;
                    // The background image fills the body and is emitted before the column and the
                    // card, so both are placed over it.
                    ImageKt.c(painter, null, imageModifier, null, contentScale, 0.0F, null, innerComposer, imageFlags | 0x61b0, 104);
                    // In the default mask 13 (1+4+8), the first, third and fourth dp values take
                    // defaults. Only the second, 44 dp, is used as supplied.
                    Modifier paddedModifier = PaddingKt.v(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.g(44), 0.0F, 0.0F, 13, null);
                    Alignment.Horizontal horizontalAlignment = alignments.g();
                    Arrangement arrangement = Arrangement.a;
                    MeasurePolicy columnMeasure = ColumnKt.a(arrangement.i(), horizontalAlignment, innerComposer, 48);
                    int compositeHash2 = Long.hashCode(ComposablesKt.b(innerComposer, 0));
                    CompositionLocalMap localMap2 = innerComposer.I();
                    Modifier modifier3 = ComposedModifierKt.e(innerComposer, paddedModifier);
                    Function0 constructor3 = nodeCompanion.b();
                    if (innerComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor3);
                    } else {
                        innerComposer.K();
                    }
                    Composer updater3 = Updater.b(innerComposer);
                    Updater.f(updater3, columnMeasure, nodeCompanion.d());
                    Updater.f(updater3, localMap2, nodeCompanion.f());
                    Updater.f(updater3, compositeHash2, nodeCompanion.c());
                    Updater.d(updater3, nodeCompanion.a());
                    Updater.f(updater3, modifier3, nodeCompanion.e());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    String senderAvatar = localState.getSenderAvatar();
                    // When f0 holds for the avatar string, q_2.b gets null rather than the string.
                    // The default_avatar painter is passed in both painter positions.
                    String avatarUrl = StringsKt.f0(senderAvatar) ? null : senderAvatar;
                    // The avatar is 80 dp with a 2 dp border in the primary text color. The same
                    // RoundedCornerShapeKt.f() shape is used for both clip and border.
                    Modifier avatarModifier = BorderKt.h(ClipKt.a(SizeKt.q(companion, Dp.g(80)), RoundedCornerShapeKt.f()), Dp.g(2), ColorPalette.getPrimaryTextColor(), RoundedCornerShapeKt.f());
                    ContentScale avatarContentScale = contentScaleCompanion.a();
                    q_2.b(avatarUrl, null, avatarModifier, PainterResources_androidKt.c(DrawableRes.default_avatar, innerComposer, 0), PainterResources_androidKt.c(DrawableRes.default_avatar, innerComposer, 0), null, null, null, null, null, avatarContentScale, 0.0F, null, 0, false, innerComposer, 0x30 | imageFlags << 9 | imageFlags << 12, 6, 31712);
                    Modifier spacerModifier = PaddingKt.v(companion, 0.0F, Dp.g(30), 0.0F, 0.0F, 13, null);
                    MeasurePolicy rowMeasure = RowKt.b(arrangement.p(Dp.g(8)), alignments.i(), innerComposer, 54);
                    int compositeHash3 = Long.hashCode(ComposablesKt.b(innerComposer, 0));
                    CompositionLocalMap localMap3 = innerComposer.I();
                    Modifier modifier4 = ComposedModifierKt.e(innerComposer, spacerModifier);
                    Function0 constructor4 = nodeCompanion.b();
                    if (innerComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor4);
                    } else {
                        innerComposer.K();
                    }
                    Composer updater4 = Updater.b(innerComposer);
                    Updater.f(updater4, rowMeasure, nodeCompanion.d());
                    Updater.f(updater4, localMap3, nodeCompanion.f());
                    Updater.f(updater4, compositeHash3, nodeCompanion.c());
                    Updater.d(updater4, nodeCompanion.a());
                    Updater.f(updater4, modifier4, nodeCompanion.e());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Painter painter2 = PainterResources_androidKt.c(DrawableRes.red_packet_title_left, innerComposer, 0);
                    // iconSize 27 and smallPadding 10 are reused for the right-hand icon, so both
                    // title icons keep the same 27 × 10 dp box. smallPadding is also the shadow
                    // value of the card.
                    float iconSize = 27;
                    Modifier sizedIcon = SizeKt.u(companion, Dp.g(iconSize));
                    float smallPadding = 10;
                    ImageKt.c(painter2, null, SizeKt.i(sizedIcon, Dp.g(smallPadding)), null, null, 0.0F, null, innerComposer, imageFlags | 0x1b0, 120);
                    // This W is still open when the second W opens. The two L calls that follow
                    // close them in reverse order, and that order must be kept.
                    innerComposer.W(-1357089195);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    int firstStyleIndex = builder.o(new SpanStyle(ColorPalette.getHighlightTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    // The finally block always hands firstStyleIndex back to builder.l, even if
                    // the append throws, so the styles pushed with o stay paired.
                    try {
                        builder.g(localName);
                        Unit unit = Unit.a;
                    } finally {
                        builder.l(firstStyleIndex);
                    }
                    innerComposer.W(-1357082188);
                    int secondStyleIndex = builder.o(new SpanStyle(ColorPalette.getPrimaryTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                    try {
                        builder.g(StringResources_androidKt.a(ResourceIds2.red_packet_sender_suffix, innerComposer, 0));
                    } finally {
                        builder.l(secondStyleIndex);
                    }
                    innerComposer.L();
                    AnnotatedString annotatedText = builder.p();
                    innerComposer.L();
                    long textColor = ColorPalette.getPrimaryTextColor();
                    // The title uses 11.41 as its text size with the c() weight. The sender name
                    // is drawn in the highlight color and the suffix in the primary color.
                    long fontSize = TextUnitKt.d(11.41);
                    FontWeight.Companion fontWeights = FontWeight.b;
                    TextKt.k(annotatedText, null, textColor, null, fontSize, null, fontWeights.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, innerComposer, 1597824, 0, 524202);
                    ImageKt.c(PainterResources_androidKt.c(DrawableRes.red_packet_title_right, innerComposer, 0), null, SizeKt.i(SizeKt.u(companion, Dp.g(iconSize)), Dp.g(smallPadding)), null, null, 0.0F, null, innerComposer, imageFlags | 0x1b0, 120);
                    innerComposer.T();
                    innerComposer.T();
                    // The card is 100 dp, offset 65 dp from its top-centre alignment, with
                    // smallPadding (10) passed to ShadowKt.b. It is clipped to the same shape and
                    // filled with a gradient from getGradientStartColor to getGradientEndColor.
                    Modifier cardModifier = BackgroundKt.b(ClipKt.a(ShadowKt.b(SizeKt.q(I0_2.m(boxScope.a(companion, alignments.e()), 0.0F, Dp.g(65), 1, null), Dp.g(100)), Dp.g(smallPadding), RoundedCornerShapeKt.f(), false, 0L, 0L, 28, null), RoundedCornerShapeKt.f()), Brush.Companion.k(Brush.b, CollectionsKt.p(new Color[]{Color.h(ColorPalette.getGradientStartColor()), Color.h(ColorPalette.getGradientEndColor())}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                    innerComposer.W(1552439697);
                    // The interaction source is created once in the same f()/M way and handed to
                    // the card's clickable, so repeated passes don't give it a fresh source.
                    Object interactionSourceValue = innerComposer.f();
                    if (interactionSourceValue == composerCompanion.a()) {
                        interactionSourceValue = MutableInteractionSourceKt.a();
                        innerComposer.M(interactionSourceValue);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
                    innerComposer.L();
                    // Clicking the card calls onOpenClick and nothing else; the dialog does not
                    // dismiss itself here.
                    Modifier clickableCard = ClickableKt.m(cardModifier, interactionSource, null, false, null, null, openClick, 28, null);
                    MeasurePolicy measurePolicy3 = BoxKt.i(alignments.e(), false);
                    int compositeHash4 = Long.hashCode(ComposablesKt.b(innerComposer, 0));
                    CompositionLocalMap localMap4 = innerComposer.I();
                    Modifier modifier5 = ComposedModifierKt.e(innerComposer, clickableCard);
                    Function0 constructor5 = nodeCompanion.b();
                    if (innerComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    innerComposer.s();
                    if (innerComposer.n()) {
                        innerComposer.Z(constructor5);
                    } else {
                        innerComposer.K();
                    }
                    Composer updater5 = Updater.b(innerComposer);
                    Updater.f(updater5, measurePolicy3, nodeCompanion.d());
                    Updater.f(updater5, localMap4, nodeCompanion.f());
                    Updater.f(updater5, compositeHash4, nodeCompanion.c());
                    Updater.d(updater5, nodeCompanion.a());
                    Updater.f(updater5, modifier5, nodeCompanion.e());
                    TextKt.j(StringResources_androidKt.a(ResourceIds2.red_packet_open, innerComposer, 0), null, ColorPalette.getButtonTextColor(), null, TextUnitKt.f(40), null, fontWeights.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597824, 0, 262058);
                    // There is one T per container built with s() above: first the card box, then
                    // the body box, then the outer box. The two T calls after the title row close
                    // the row and then the column. Adding or removing a container means adjusting
                    // this count.
                    innerComposer.T();
                    innerComposer.T();
                    innerComposer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }

            }, restartingComposer, 54), restartingComposer, ((dirty >> 9) & 14) | 432, 0);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // Reached whether the body was skipped or built. It registers the same re-invoke with the
        // original changed.
        ScopeUpdateScope scope = restartingComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> rebuildDialogOnRecompose(show, state, onOpenClick, onDismiss, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-runs the dialog with the captured arguments and changed | 1, so changed 0 becomes 1. The
     * last parameter is not read.
     */
    private static final Unit rebuildDialogOnChange(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, int changed, Composer composer, int dirty) {
        RoomRedPacketReceiveDialog(show, state, onOpenClick, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Identical to rebuildDialogOnChange; both forward changed | 1 through RecomposeScopeImplKt.a.
     */
    private static final Unit rebuildDialogOnRecompose(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, int changed, Composer composer, int dirty) {
        RoomRedPacketReceiveDialog(show, state, onOpenClick, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
