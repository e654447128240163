package app.room.dialog;

import Ba.Function0;
import Ba.Function1;
import Ba.Function2;

import C.MutableInteractionSource;
import C.k_2;

import Ca.Intrinsics;

import D0.f_2;

import E.Arrangement;
import E.BoxKt;
import E.BoxScopeInstance;
import E.ColumnKt;
import E.ColumnScopeInstance;
import E.PaddingKt;
import E.RowKt;
import E.RowScopeInstance;
import E.SizeKt;
import E.k1_2;

import J0.d_2;

import M.RoundedCornerShapeKt;

import V0.ContentScale;
import V0.MeasurePolicy;

import X0.ComposeUiNode;

import app.colors.ColorPalette;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import b0.TextKt;

import app.dialog.AndroidDialog_androidKt;

import c1.PainterResources_androidKt;
import c1.StringResources_androidKt;

import f0.ComposablesKt;
import f0.Composer;
import f0.ComposerKt;
import f0.CompositionLocalMap;
import f0.RecomposeScopeImplKt;
import f0.ScopeUpdateScope;
import f0.Updater;

import l1.FontWeight;

import ma.Unit;

import r0.ComposableLambdaKt;

import t1.Dp;
import t1.TextUnitKt;

import y.BackgroundKt;
import y.ClickableKt;
import y.ImageKt;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

/**
 * Composable room-switch dialog and its per-mode rows. Each public composable has private helpers
 * that re-enter it with the same arguments when its scope restarts.
 */
public abstract class RoomSwitchDialogKt {
    /**
     * Default for onModeSelect. A dialog built without a callback shows rows that do nothing when
     * tapped.
     */
    private static final Unit ignoreModeSelect(RoomSwitchMode it) {
        Intrinsics.h(it, "it");
        return Unit.a;
    }

    /**
     * Restart entry for the hidden path. It passes the original arguments with bit 0 of changed
     * set.
     */
    private static final Unit redrawRoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomSwitchDialog(visible, selectedMode, onModeSelect, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Restart entry for the drawn path, with the same arguments and flag handling as
     * redrawRoomSwitchDialog.
     */
    private static final Unit retryRoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomSwitchDialog(visible, selectedMode, onModeSelect, onDismiss, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * When visible is true, shows one row per RoomSwitchMode inside a dialog. Tapping a row
     * reports that mode, and dismissing calls onDismiss. Bits 1, 2, 4 and 8 of defaults mark
     * visible, selectedMode, onModeSelect and onDismiss as omitted. An omitted selectedMode
     * becomes MultiTen and an omitted onModeSelect becomes a no-op.
     */
    public static final void RoomSwitchDialog(boolean visible, RoomSwitchMode selectedMode, Function1 onModeSelect, Function0 onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.h(onDismiss, "onDismiss");
        Composer restartComposer = composer.q(-1094293563);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot of changed and dirty: visible 6, selectedMode 48,
        // onModeSelect 384, onDismiss 3072. Within a slot the higher bit (4, 32, 256, 2048) means
        // changed and the lower bit (2, 16, 128, 1024) means unchanged. A defaulted argument gets
        // both bits, so the skip test treats it as unchanged. That test needs 1170 = 2 + 16 + 128
        // + 1024, and the extra 1 in 1171 requires bit 0 to be clear.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.c(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modeDefault = defaults & 2;
        if (modeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.V(selectedMode) ? 32 : 16;
        }
        int onModeSelectDefault = defaults & 4;
        if (onModeSelectDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onModeSelect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 2048 : 1024;
        }
        // Skip the body when nothing changed and skipping is allowed.
        if ((dirty & 1171) == 1170 && restartComposer.t()) {
            restartComposer.C();
        } else {
            // MultiTen is the default here and also what RoomSwitchMode.fromCount returns for an
            // unknown count.
            if (modeDefault != 0) {
                selectedMode = RoomSwitchMode.MultiTen;
            }
            final RoomSwitchMode currentMode = selectedMode;
            // The no-op default is cached on first composition and reused, so later compositions
            // get the same instance instead of a new lambda each time.
            if (onModeSelectDefault != 0) {
                restartComposer.W(-799410279);
                Object cached = restartComposer.f();
                if (cached == Composer.a.a()) {
                    cached = (Function1) it -> ignoreModeSelect((RoomSwitchMode) it);
                    restartComposer.M(cached);
                }
                onModeSelect = (Function1) cached;
                restartComposer.L();
            }
            final Function1 currentOnModeSelect = onModeSelect;
            if (ComposerKt.k()) {
                ComposerKt.o(-1094293563, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchDialog (RoomSwitchDialog.kt:66)");
            }
            // Hidden means nothing is emitted. The restart hook is registered on this path because
            // the early return never reaches the one at the end of the method.
            if (!visible) {
                if (ComposerKt.k()) {
                    ComposerKt.n();
                }
                ScopeUpdateScope hiddenScope = restartComposer.y();
                if (hiddenScope != null) {
                    hiddenScope.a((nextComposer, nextChanged) -> redrawRoomSwitchDialog(visible, currentMode, currentOnModeSelect, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
                    return;
                }
                return;
            }
            // Flags for the dialog call: (dirty >> 9) & 14 moves the onDismiss slot (bits 10-11)
            // down to the first slot, e.g. 2048 >> 9 = 4. The 384 fills the third slot, which
            // belongs to the content lambda.
            AndroidDialog_androidKt.c(onDismiss, null, ComposableLambdaKt.d(1537681948, true, new Function2() {
                private static final Unit selectMode(Function1 onSelect, RoomSwitchMode mode) {
                    onSelect.invoke(mode);
                    return Unit.a;
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The content lambda has a single argument slot (bits 1-2). It skips only when
                    // that slot reads unchanged (2) and bit 0 is clear.
                    if ((contentChanged & 3) == 2 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(1537681948, contentChanged, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchDialog.<anonymous> (RoomSwitchDialog.kt:72)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.c;
                    // The panel is sized with 360 and 320 dp. The background image comes first in
                    // the box, so the column after it is drawn over the image.
                    Modifier dialogModifier = SizeKt.i(SizeKt.u(modifierCompanion, Dp.g(360)), Dp.g(320));
                    RoomSwitchMode selected = currentMode;
                    Function1 onSelect = currentOnModeSelect;
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    MeasurePolicy outerPolicy = BoxKt.i(alignmentCompanion.o(), false);
                    int outerKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap outerLocals = contentComposer.I();
                    Modifier outerModifier = ComposedModifierKt.e(contentComposer, dialogModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
                    Function0 outerFactory = nodeCompanion.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(outerFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer outerUpdater = Updater.b(contentComposer);
                    Updater.f(outerUpdater, outerPolicy, nodeCompanion.d());
                    Updater.f(outerUpdater, outerLocals, nodeCompanion.f());
                    Updater.f(outerUpdater, outerKeyHash, nodeCompanion.c());
                    Updater.d(outerUpdater, nodeCompanion.a());
                    Updater.f(outerUpdater, outerModifier, nodeCompanion.e());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    ImageKt.c(PainterResources_androidKt.c(DrawableRes.roomSwitchDialogBg, contentComposer, 0), null, SizeKt.f(modifierCompanion, 0.0f, 1, null), null, ContentScale.a.b(), 0.0f, null, contentComposer, d_2.g | 25008, 104);
                    Modifier columnModifierBase = SizeKt.f(modifierCompanion, 0.0f, 1, null);
                    Arrangement arrangement = Arrangement.a;
                    MeasurePolicy columnPolicy = ColumnKt.a(arrangement.i(), alignmentCompanion.k(), contentComposer, 0);
                    int columnKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap columnLocals = contentComposer.I();
                    Modifier columnModifier = ComposedModifierKt.e(contentComposer, columnModifierBase);
                    Function0 columnFactory = nodeCompanion.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(columnFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer columnUpdater = Updater.b(contentComposer);
                    Updater.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    Updater.f(columnUpdater, columnLocals, nodeCompanion.f());
                    Updater.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    Updater.d(columnUpdater, nodeCompanion.a());
                    Updater.f(columnUpdater, columnModifier, nodeCompanion.e());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    Modifier headerModifierBase = SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(44));
                    MeasurePolicy headerPolicy = BoxKt.i(alignmentCompanion.e(), false);
                    int headerKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap headerLocals = contentComposer.I();
                    Modifier headerModifier = ComposedModifierKt.e(contentComposer, headerModifierBase);
                    Function0 headerFactory = nodeCompanion.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(headerFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer headerUpdater = Updater.b(contentComposer);
                    Updater.f(headerUpdater, headerPolicy, nodeCompanion.d());
                    Updater.f(headerUpdater, headerLocals, nodeCompanion.f());
                    Updater.f(headerUpdater, headerKeyHash, nodeCompanion.c());
                    Updater.d(headerUpdater, nodeCompanion.a());
                    Updater.f(headerUpdater, headerModifier, nodeCompanion.e());
                    TextKt.j(StringResources_androidKt.a(ResourceIds2.roomSwitchTitle, contentComposer, 0), null, ColorPalette.getTextColor(), null, TextUnitKt.f(20), null, FontWeight.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
                    contentComposer.T();
                    Modifier bodyModifierBase = SizeKt.h(PaddingKt.v(modifierCompanion, 0.0f, Dp.g(14), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                    MeasurePolicy bodyPolicy = BoxKt.i(alignmentCompanion.o(), false);
                    int bodyKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap bodyLocals = contentComposer.I();
                    Modifier bodyModifier = ComposedModifierKt.e(contentComposer, bodyModifierBase);
                    Function0 bodyFactory = nodeCompanion.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(bodyFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer bodyUpdater = Updater.b(contentComposer);
                    Updater.f(bodyUpdater, bodyPolicy, nodeCompanion.d());
                    Updater.f(bodyUpdater, bodyLocals, nodeCompanion.f());
                    Updater.f(bodyUpdater, bodyKeyHash, nodeCompanion.c());
                    Updater.d(bodyUpdater, nodeCompanion.a());
                    Updater.f(bodyUpdater, bodyModifier, nodeCompanion.e());
                    Modifier listWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                    float listPadding = 20;
                    // The same 20 dp value is passed for both padding arguments of the list.
                    Modifier listModifierBase = PaddingKt.s(listWidth, Dp.g(listPadding), Dp.g(listPadding));
                    MeasurePolicy listPolicy = ColumnKt.a(arrangement.p(Dp.g(18)), alignmentCompanion.k(), contentComposer, 6);
                    int listKeyHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap listLocals = contentComposer.I();
                    Modifier listModifier = ComposedModifierKt.e(contentComposer, listModifierBase);
                    Function0 listFactory = nodeCompanion.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(listFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer listUpdater = Updater.b(contentComposer);
                    Updater.f(listUpdater, listPolicy, nodeCompanion.d());
                    Updater.f(listUpdater, listLocals, nodeCompanion.f());
                    Updater.f(listUpdater, listKeyHash, nodeCompanion.c());
                    Updater.d(listUpdater, nodeCompanion.a());
                    Updater.f(listUpdater, listModifier, nodeCompanion.e());
                    contentComposer.W(-924138085);
                    // One row per constant in declaration order, so reordering RoomSwitchMode
                    // reorders the dialog. At most one row is marked, by identity with selected.
                    // If selectedMode was passed as null, no row is marked.
                    RoomSwitchMode[] modes = RoomSwitchMode.values();
                    for (RoomSwitchMode item : modes) {
                        boolean isSelected = item == selected;
                        contentComposer.W(2118153897);
                        // A row's click callback is rebuilt only when onSelect or the row's mode
                        // changed, or on first composition. Otherwise the cached instance is
                        // handed to RoomSwitchModeRow.
                        boolean inputsChanged = contentComposer.V(onSelect) | contentComposer.V(item);
                        Object cachedClick = contentComposer.f();
                        if (inputsChanged || cachedClick == Composer.a.a()) {
                            cachedClick = (Function0) () -> selectMode(onSelect, item);
                            contentComposer.M(cachedClick);
                        }
                        Function0 onClick = (Function0) cachedClick;
                        contentComposer.L();
                        RoomSwitchDialogKt.RoomSwitchModeRow(item, isSelected, onClick, contentComposer, 0);
                    }
                    contentComposer.L();
                    contentComposer.T();
                    contentComposer.T();
                    contentComposer.T();
                    contentComposer.T();
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }
            }, restartComposer, 54), restartComposer, ((dirty >> 9) & 14) | 384, 2);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        final RoomSwitchMode finalMode = selectedMode;
        final Function1 finalOnModeSelect = onModeSelect;
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> retryRoomSwitchDialog(visible, finalMode, finalOnModeSelect, onDismiss, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * One tappable row: the mode label first, then a check image reflecting isSelected. Slots of
     * changed are mode 6, isSelected 48 and onClick 384. The body is skipped when all three read
     * unchanged (146 = 2 + 16 + 128) and bit 0 is clear.
     */
    private static final void RoomSwitchModeRowContent(RoomSwitchMode mode, boolean isSelected, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.q(-380810245);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(mode) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.c(isSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-380810245, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSwitchModeRow (RoomSwitchDialog.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier sized = SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.g(56));
            // Shared by the background's corner shape and the label's padding, so changing it
            // changes both.
            float spacing = 14;
            Modifier background = BackgroundKt.d(f_2.a(sized, RoundedCornerShapeKt.c(Dp.g(spacing))), ColorPalette.getItemBackground(), null, 2, null);
            restartComposer.W(1906351439);
            Object cachedSource = restartComposer.f();
            Composer.Companion composerCompanion = Composer.a;
            // The interaction source is created on first composition only and reused on every
            // later composition of this row.
            if (cachedSource == composerCompanion.a()) {
                cachedSource = k_2.a();
                restartComposer.M(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            restartComposer.L();
            restartComposer.W(1906354261);
            // Non-zero when the click callback changed since the last composition.
            int onClickChanged = (dirty & 896) != 256 ? 0 : 1;
            Object cachedClick = restartComposer.f();
            // (dirty & 896) isolates the onClick slot. It equals 256 only when the changed bit
            // alone is set, e.g. 256 gives 1 while 128 (unchanged) gives 0.
            if (onClickChanged != 0 || cachedClick == composerCompanion.a()) {
                cachedClick = (Function0) () -> clickRow(onClick);
                restartComposer.M(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            restartComposer.L();
            Modifier clickable = ClickableKt.m(background, interactionSource, null, false, null, null, clickAction, 28, null);
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.h(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.I();
            Modifier rowModifier = ComposedModifierKt.e(restartComposer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
            Function0 rowFactory = nodeCompanion.b();
            if (restartComposer.w() == null) {
                ComposablesKt.d();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.Z(rowFactory);
            } else {
                restartComposer.K();
            }
            Composer rowUpdater = Updater.b(restartComposer);
            Updater.f(rowUpdater, rowPolicy, nodeCompanion.d());
            Updater.f(rowUpdater, rowLocals, nodeCompanion.f());
            Updater.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.d(rowUpdater, nodeCompanion.a());
            Updater.f(rowUpdater, rowModifier, nodeCompanion.e());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // Label text comes from the mode's labelRes, so every constant needs a valid string
            // resource.
            String label = StringResources_androidKt.a(mode.getLabelRes(), restartComposer, 0);
            long textColor = ColorPalette.getTextColor();
            long fontSize = TextUnitKt.f(18);
            FontWeight fontWeight = FontWeight.b.a();
            TextKt.j(label, PaddingKt.t(k1_2.b(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null), Dp.g(spacing), 0.0f, 2, null), textColor, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0, 262056);
            // The image resource switches on isSelected. In this row it is the only visual
            // difference between the selected row and the others.
            ImageKt.c(PainterResources_androidKt.c(isSelected ? DrawableRes.checkSelected : DrawableRes.checkUnselected, restartComposer, 0), null, PaddingKt.v(SizeKt.q(modifierCompanion, Dp.g(30)), 0.0f, 0.0f, Dp.g(8), 0.0f, 11, null), null, ContentScale.a.e(), 0.0f, null, restartComposer, d_2.g | 25008, 104);
            restartComposer.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // The restart hook re-enters with the original arguments, so a restart redraws the same
        // row.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> redrawRoomSwitchModeRow(mode, isSelected, onClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit clickRow(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Restart entry. It sets bit 0 of the original changed flags before re-entering.
     */
    private static final Unit redrawRoomSwitchModeRow(RoomSwitchMode mode, boolean isSelected, Function0 onClick, int changed, Composer composer, int force) {
        RoomSwitchModeRowContent(mode, isSelected, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry. Flags are forwarded to the body unchanged.
     */
    public static final void RoomSwitchModeRow(RoomSwitchMode mode, boolean isSelected, Function0 onClick, Composer composer, int flags) {
        RoomSwitchModeRowContent(mode, isSelected, onClick, composer, flags);
    }
}
