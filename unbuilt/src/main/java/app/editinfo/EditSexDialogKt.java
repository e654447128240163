package app.editinfo;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScope;
import layout.BoxScopeInstance;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.PaddingKt;
import layout.SizeKt;
import layout.SpacerKt;

import graphics.Color;
import graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import uilayout.ContentScale;
import uilayout.MeasurePolicy;

import material.TextKt;

import res.PainterResources_androidKt;
import res.StringResources_androidKt;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.Updater;

import lang.Unit;

import unit.Dp;
import unit.TextUnitKt;

import foundation.BackgroundKt;
import foundation.ClickableKt;
import foundation.ImageKt;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import node.ComposeUiNode;
import composable.ComposableLambdaKt;
import app.dialog.DialogComposable;
import painter.Painter;
import draw.ClipKt;
import shape.RoundedCornerShapeKt;

/**
 * EditSexDialog shows the current sex and offers to save the opposite one.
 * Index 1 is used for null or any value other than 2.
 */
public abstract class EditSexDialogKt {

    /**
     * Builds the dialog. It shows the label for sexIndex(sex) and offers to save oppositeSexIndex,
     * which is always 1 or 2. The close icon calls onDismiss, and the save area calls onSave with
     * the opposite index.
     */
    public static final void EditSexDialog(int sex, Function0 onDismiss, Function1 onSave, Composer $composer,
            int $changed) {
        Composer composer = $composer.q(1756093618);
        int $dirty;
        // Each parameter has its own bit slot in $changed: mask 6 for sex, 0x30 for onDismiss and
        // 0x180 for onSave. A slot is only filled from the h/l checks when the caller left it at
        // zero.
        if (($changed & 6) == 0) {
            $dirty = (composer.h(sex) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.l(onSave) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each parameter slot. It equals 146 (0x92) only when
        // bit 0 is clear and every slot holds the value written when its check returned false: 2 |
        // 16 | 128 = 146. Only then does the body go to C() instead of building the dialog.
        if (($dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(1756093618, $dirty, -1,
                        "com.example.app.ui.user.editInfo.dialog.EditSexDialog (EditSexDialog.kt:47)");
            }
            // Because sex is an int here, it is boxed and never null. The null branch of sexIndex
            // therefore only matters for other callers.
            int selected = sexIndex(sex);
            // The index is derived from the normalised value, so selected and other always differ.
            // onSave therefore receives the index that is not shown as current.
            int other = oppositeSexIndex(selected);
            String label;
            // selected is always 1 or 2, so any value other than 1 gets the second label. Each
            // branch has its own W() key, paired with an L().
            if (selected == 1) {
                composer.W(-1480054158);
                label = StringResources_androidKt.a(ResourceIds2.sexOneLabel, composer, 0);
                composer.L();
            } else {
                composer.W(-1479994576);
                label = StringResources_androidKt.a(ResourceIds2.sexTwoLabel, composer, 0);
                composer.L();
            }
            String sexText = label;
            String oppositeText;
            // This follows the same rule for the opposite label. The two labels always differ.
            if (other == 1) {
                composer.W(-1479879566);
                oppositeText = StringResources_androidKt.a(ResourceIds2.sexOneLabel, composer, 0);
                composer.L();
            } else {
                composer.W(-1479819984);
                oppositeText = StringResources_androidKt.a(ResourceIds2.sexTwoLabel, composer, 0);
                composer.L();
            }
            // onDismiss goes both to the dialog and to the close icon, so both paths end in the
            // same callback.
            DialogComposable.dialog(onDismiss, null, ComposableLambdaKt.d(1287091209, true, new Function2() {

                public final void invoke(Composer composer, int changed) {
                    // When the low two bits equal 2 and t() is true, nothing is emitted and the
                    // previous content stays.
                    if ((changed & 3) == 2 && composer.t()) {
                        composer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(1287091209, changed, -1,
                                "com.example.app.ui.user.editInfo.dialog.EditSexDialog.<anonymous> (EditSexDialog.kt:65)");
                    }
                    Modifier.Companion companion = Modifier.c;
                    Modifier rootModifier = SizeKt.h(companion, 0.0F, 1, null);
                    Alignment.Companion alignments = Alignment.a;
                    Alignment.Horizontal rootHorizontal = alignments.g();
                    // These are local copies of the outer values, which the nested lambdas
                    // capture.
                    Function0 dismiss = onDismiss;
                    Function1 save = onSave;
                    int saveIndex = other;
                    String currentText = sexText;
                    String otherText = oppositeText;
                    Arrangement arrangement = Arrangement.a;

                    // Root column
                    MeasurePolicy rootPolicy = ColumnKt.a(arrangement.i(), rootHorizontal, composer, 48);
                    int rootKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap rootLocals = composer.I();
                    Modifier rootMaterialized = ComposedModifierKt.e(composer, rootModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.T;
                    Function0 rootFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(rootFactory);
                    } else {
                        composer.K();
                    }
                    Composer rootUpdater = Updater.b(composer);
                    Updater.f(rootUpdater, rootPolicy, node.d());
                    Updater.f(rootUpdater, rootLocals, node.f());
                    Updater.f(rootUpdater, rootKeyHash, node.c());
                    Updater.d(rootUpdater, node.a());
                    Updater.f(rootUpdater, rootMaterialized, node.e());
                    ColumnScope columnScope = ColumnScopeInstance.a;

                    // Header box
                    Modifier headerModifier = SizeKt.h(companion, 0.0F, 1, null);
                    MeasurePolicy headerPolicy = BoxKt.i(alignments.o(), false);
                    int headerKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap headerLocals = composer.I();
                    Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
                    Function0 headerFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(headerFactory);
                    } else {
                        composer.K();
                    }
                    Composer headerUpdater = Updater.b(composer);
                    Updater.f(headerUpdater, headerPolicy, node.d());
                    Updater.f(headerUpdater, headerLocals, node.f());
                    Updater.f(headerUpdater, headerKeyHash, node.c());
                    Updater.d(headerUpdater, node.a());
                    Updater.f(headerUpdater, headerMaterialized, node.e());
                    BoxScope boxScope = BoxScopeInstance.a;
                    Painter headerPainter = PainterResources_androidKt.c(DrawableRes.dialogHeader, composer, 0);
                    int painterStable = Painter.g;
                    ImageKt.c(headerPainter, null, null, null, null, 0.0F, null, composer, painterStable | 0x30, 124);

                    // Content column
                    Modifier contentModifier = PaddingKt.t(SizeKt.h(companion, 0.0F, 1, null), 0.0F, Dp.g(10), 1,
                            null);
                    Alignment.Horizontal contentHorizontal = alignments.g();
                    MeasurePolicy contentPolicy = ColumnKt.a(arrangement.i(), contentHorizontal, composer, 48);
                    int contentKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap contentLocals = composer.I();
                    Modifier contentMaterialized = ComposedModifierKt.e(composer, contentModifier);
                    Function0 contentFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(contentFactory);
                    } else {
                        composer.K();
                    }
                    Composer contentUpdater = Updater.b(composer);
                    Updater.f(contentUpdater, contentPolicy, node.d());
                    Updater.f(contentUpdater, contentLocals, node.f());
                    Updater.f(contentUpdater, contentKeyHash, node.c());
                    Updater.d(contentUpdater, node.a());
                    Updater.f(contentUpdater, contentMaterialized, node.e());
                    String title = StringResources_androidKt.a(ResourceIds2.editSexTitle, composer, 0);
                    long titleSize = TextUnitKt.f(16);
                    Color.Companion colors = Color.b;
                    TextKt.j(title, null, colors.g(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24960, 0, 262122);
                    // 16 is used both for the spacer under the title and for the save button's
                    // vertical padding. Changing it moves both.
                    float gapLarge = 16;
                    SpacerKt.a(SizeKt.i(companion, Dp.g(gapLarge)), composer, 6);
                    // The card takes 0.8 of the available width. It is clipped to the rounded
                    // shape before the background is drawn, so the fill follows the corners.
                    Modifier cardWidth = SizeKt.g(companion, 0.8F);
                    // 12 is used both for the card's corner radius and for the spacer between its
                    // two lines. Changing it moves both.
                    float gapSmall = 12;
                    Modifier cardModifier = PaddingKt.r(BackgroundKt.d(
                            ClipKt.a(cardWidth, RoundedCornerShapeKt.c(Dp.g(gapSmall))), ColorKt.d(4288914339L), null,
                            2, null), Dp.g(20));

                    // Card box
                    MeasurePolicy cardPolicy = BoxKt.i(alignments.o(), false);
                    int cardKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap cardLocals = composer.I();
                    Modifier cardMaterialized = ComposedModifierKt.e(composer, cardModifier);
                    Function0 cardFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(cardFactory);
                    } else {
                        composer.K();
                    }
                    Composer cardUpdater = Updater.b(composer);
                    Updater.f(cardUpdater, cardPolicy, node.d());
                    Updater.f(cardUpdater, cardLocals, node.f());
                    Updater.f(cardUpdater, cardKeyHash, node.c());
                    Updater.d(cardUpdater, node.a());
                    Updater.f(cardUpdater, cardMaterialized, node.e());

                    // Card column
                    Modifier cardColumnModifier = SizeKt.h(companion, 0.0F, 1, null);
                    Alignment.Horizontal cardHorizontal = alignments.g();
                    MeasurePolicy cardColumnPolicy = ColumnKt.a(arrangement.i(), cardHorizontal, composer, 48);
                    int cardColumnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap cardColumnLocals = composer.I();
                    Modifier cardColumnMaterialized = ComposedModifierKt.e(composer, cardColumnModifier);
                    Function0 cardColumnFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(cardColumnFactory);
                    } else {
                        composer.K();
                    }
                    Composer cardColumnUpdater = Updater.b(composer);
                    Updater.f(cardColumnUpdater, cardColumnPolicy, node.d());
                    Updater.f(cardColumnUpdater, cardColumnLocals, node.f());
                    Updater.f(cardColumnUpdater, cardColumnKeyHash, node.c());
                    Updater.d(cardColumnUpdater, node.a());
                    Updater.f(cardColumnUpdater, cardColumnMaterialized, node.e());
                    // The prefix is joined before the current label. The opposite label sits
                    // between a prefix and a suffix.
                    String currentLine = StringResources_androidKt.a(ResourceIds2.currentSexPrefix, composer, 0)
                            + currentText;
                    long currentSize = TextUnitKt.f(14);
                    long currentColor = colors.g();
                    TextKt.j(currentLine, columnScope.b(companion, alignments.g()), currentColor, null, currentSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                            262120);
                    SpacerKt.a(SizeKt.i(companion, Dp.g(gapSmall)), composer, 6);
                    String otherLine = StringResources_androidKt.a(ResourceIds2.switchToPrefix, composer, 0) + otherText
                            + StringResources_androidKt.a(ResourceIds2.switchToSuffix, composer, 0);
                    long otherSize = TextUnitKt.f(14);
                    long otherColor = colors.g();
                    TextKt.j(otherLine, columnScope.b(companion, alignments.g()), otherColor, null, otherSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    // Each s() above is matched by exactly one T() below, six of each. These three
                    // end the card column, the card box and the content column, innermost first.
                    // The header box stays open, so the save button below is built inside it.
                    composer.T();
                    composer.T();
                    composer.T();

                    // Save button, saves the opposite sex index
                    Modifier saveModifier = SizeKt.i(PaddingKt.s(boxScope.a(SizeKt.h(companion, 0.0F, 1, null),
                            alignments.b()), Dp.g(62), Dp.g(gapLarge)), Dp.g(36));
                    composer.W(-1258137472);
                    Function1 saveCallback = save;
                    boolean saveChanged = composer.V(saveCallback);
                    // The index is captured into a local so the stored lambda calls onSave with
                    // the value the keys were checked against.
                    int savedIndex = saveIndex;
                    boolean keysChanged = saveChanged | composer.h(savedIndex);
                    Object rememberedSave = composer.f();
                    // A new click lambda is stored with M() only when a key check on the callback
                    // or on the index is true, or when the stored value is Composer.a.a().
                    // Otherwise the earlier lambda is reused.
                    if (keysChanged || rememberedSave == Composer.a.a()) {
                        rememberedSave = (Function0) () -> {
                            saveCallback.invoke(savedIndex);
                            return Unit.a;
                        };
                        composer.M(rememberedSave);
                    }
                    Function0 saveClick = (Function0) rememberedSave;
                    composer.L();
                    // The click is attached to the whole padded save area, not just the image.
                    Modifier saveClickable = ClickableKt.q(saveModifier, false, null, null, null, saveClick, 15, null);
                    MeasurePolicy savePolicy = BoxKt.i(alignments.o(), false);
                    int saveKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
                    CompositionLocalMap saveLocals = composer.I();
                    Modifier saveMaterialized = ComposedModifierKt.e(composer, saveClickable);
                    Function0 saveFactory = node.b();
                    if (composer.w() == null) {
                        ComposablesKt.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(saveFactory);
                    } else {
                        composer.K();
                    }
                    Composer saveUpdater = Updater.b(composer);
                    Updater.f(saveUpdater, savePolicy, node.d());
                    Updater.f(saveUpdater, saveLocals, node.f());
                    Updater.f(saveUpdater, saveKeyHash, node.c());
                    Updater.d(saveUpdater, node.a());
                    Updater.f(saveUpdater, saveMaterialized, node.e());
                    ImageKt.c(PainterResources_androidKt.c(DrawableRes.saveButtonBackground, composer, 0), null,
                            boxScope.b(companion), null, ContentScale.a.b(), 0.0F, null, composer,
                            painterStable | 0x6030, 104);
                    String saveText = StringResources_androidKt.a(ResourceIds2.saveLabel, composer, 0);
                    long saveSize = TextUnitKt.f(16);
                    long white = ColorKt.d(4294967295L);
                    TextKt.j(saveText, boxScope.a(companion, alignments.e()), white, null, saveSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    // This ends the save button box and then the header box. As a result, the
                    // close icon below sits directly in the root column. Moving or dropping a T()
                    // shifts every later element into a different parent.
                    composer.T();
                    composer.T();

                    // Close icon
                    Painter closePainter = PainterResources_androidKt.c(DrawableRes.closeIcon, composer, 0);
                    // The close icon's clickable area is 48 dp square. Padding is applied after
                    // the clickable, so it lies outside the click area.
                    Modifier closeSize = SizeKt.q(companion, Dp.g(48));
                    composer.W(1574773139);
                    Function0 dismissCallback = dismiss;
                    boolean dismissChanged = composer.V(dismissCallback);
                    Object rememberedDismiss = composer.f();
                    // This follows the same reuse rule as the save click, keyed only on the
                    // dismiss callback.
                    if (dismissChanged || rememberedDismiss == Composer.a.a()) {
                        rememberedDismiss = (Function0) () -> {
                            dismissCallback.invoke();
                            return Unit.a;
                        };
                        composer.M(rememberedDismiss);
                    }
                    Function0 dismissClick = (Function0) rememberedDismiss;
                    composer.L();
                    ImageKt.c(closePainter, null,
                            PaddingKt.v(ClickableKt.q(closeSize, false, null, null, null, dismissClick, 15, null), 0.0F,
                                    Dp.g(8), 0.0F, 0.0F, 13, null),
                            null, null, 0.0F, null, composer, painterStable | 0x30, 120);
                    composer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                // The generic entry unboxes the int. A non-Number second argument fails with
                // ClassCastException.
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }, composer, 54), composer, $dirty >> 3 & 0xe | 0x180, 2);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope updateScope = composer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, ignored) -> {
                // This passes the original $changed, not $dirty, with bit 0 set. The next call
                // then repeats its own checks on the same three arguments.
                EditSexDialog(sex, onDismiss, onSave, (Composer) nextComposer, RecomposeScopeImplKt.a($changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * Only 2 maps to 2. Null and every other value, such as 0, 3 or -1, map to 1, so the result is
     * always 1 or 2.
     */
    public static final int sexIndex(Integer sex) {
        return (sex != null && sex == 2) ? 2 : 1;
    }

    /**
     * This normalises through sexIndex first, so the result is always the other member of {1, 2}.
     * For example, 2 gives 1, and 5 gives 2 because 5 is first treated as 1.
     */
    public static final int oppositeSexIndex(Integer sex) {
        return EditSexDialogKt.sexIndex(sex) == 1 ? 2 : 1;
    }
}
