package app.room.dialog;

import Ba.Function0;
import Ba.Function1;
import Ba.Function2;

import C.MutableInteractionSource;
import C.MutableInteractionSourceKt;

import Ca.Intrinsics;

import D0.ClipKt;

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

import M.RoundedCornerShapeKt;

import V0.ContentScale;
import V0.MeasurePolicy;

import X0.ComposeUiNode;

import app.colors.ColorPalette;
import app.dialog.DialogComposable;
import app.resources.DrawableRes;
import app.resources.StringRes;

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
 * Composable dialog for picking one ToggleState for the room's public screen, plus the row it
 * draws for each state.
 */
public abstract class RoomPublicScreenSettingDialogKt {
    /**
     * Draws one mode row: the label and description on the start side and a selected or unselected
     * icon on the end side, with the whole row clickable. It keeps no selection of its own;
     * selected comes from the caller.
     */
    private static final void drawModeRow(ToggleState toggleState, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        int dirty = changed;
        Composer restartGroup = composer.q(-1899246862);
        // Each parameter owns a three-bit slot in changed: toggleState uses mask 6, selected uses
        // 0x30 and onClick uses 0x180. A slot left at 0 is filled here with either 4/32/256 or
        // 2/16/128, depending on the composer's comparison.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.V(toggleState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.l(onClick) ? 256 : 128;
        }
        // The 0x93 mask keeps bit 0 plus the low two bits of each slot. 146 is 2|16|128, so the
        // skip branch needs all three slots at their lower value and bit 0 clear.
        if ((dirty & 0x93) == 146 && restartGroup.t()) {
            restartGroup.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-1899246862, dirty, -1,
                        "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenModeRow (RoomPublicScreenSettingDialog.kt:116)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier rowBackground = BackgroundKt.d(ClipKt.a(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(92)),
                    RoundedCornerShapeKt.c(Dp.g(22))), ColorPalette.getModeRowBackground(), null, 2, null);
            restartGroup.W(1566187278);
            Object rememberedSource = restartGroup.f();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = MutableInteractionSourceKt.a();
                restartGroup.M(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            restartGroup.L();
            restartGroup.W(1566190100);
            // This is 1 only when the onClick slot reads exactly 256. A slot of 128, or a
            // caller-supplied 0x180, keeps the stored wrapper.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = restartGroup.f();
            if (onClickChanged != 0 || rememberedClick == composerCompanion.a()) {
                rememberedClick = (Function0) () -> onModeRowClick(onClick);
                restartGroup.M(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            restartGroup.L();
            Modifier rowModifier = PaddingKt.t(
                    ClickableKt.m(rowBackground, interactionSource, null, false, null, null, clickHandler, 28, null),
                    Dp.g(16), 0.0F, 2, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Vertical rowVerticalAlignment = alignment.i();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.b(arrangement.h(), rowVerticalAlignment, restartGroup, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low words.
            int rowHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap rowLocals = restartGroup.I();
            Modifier rowMaterialized = ComposedModifierKt.e(restartGroup, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.T;
            Function0 rowFactory = uiNode.b();
            if (restartGroup.w() == null) {
                ComposablesKt.d();
            }
            restartGroup.s();
            if (restartGroup.n()) {
                restartGroup.Z(rowFactory);
            } else {
                restartGroup.K();
            }
            Composer rowUpdater = Updater.b(restartGroup);
            Updater.f(rowUpdater, rowPolicy, uiNode.d());
            Updater.f(rowUpdater, rowLocals, uiNode.f());
            Updater.f(rowUpdater, rowHash, uiNode.c());
            Updater.d(rowUpdater, uiNode.a());
            Updater.f(rowUpdater, rowMaterialized, uiNode.e());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier boxModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxKt.i(alignment.o(), false);
            int boxHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.I();
            Modifier boxMaterialized = ComposedModifierKt.e(restartGroup, boxModifier);
            Function0 boxFactory = uiNode.b();
            if (restartGroup.w() == null) {
                ComposablesKt.d();
            }
            restartGroup.s();
            if (restartGroup.n()) {
                restartGroup.Z(boxFactory);
            } else {
                restartGroup.K();
            }
            Composer boxUpdater = Updater.b(restartGroup);
            Updater.f(boxUpdater, boxPolicy, uiNode.d());
            Updater.f(boxUpdater, boxLocals, uiNode.f());
            Updater.f(boxUpdater, boxHash, uiNode.c());
            Updater.d(boxUpdater, uiNode.a());
            Updater.f(boxUpdater, boxMaterialized, uiNode.e());
            BoxScope boxScope = BoxScopeInstance.a;
            // Leaves room on the end side for the selection icon.
            Modifier columnModifier = PaddingKt.v(boxScope.a(modifierCompanion, alignment.h()), 0.0F, 0.0F, Dp.g(56), 0.0F,
                    11, null);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.i(), alignment.k(), restartGroup, 0);
            int columnHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap columnLocals = restartGroup.I();
            Modifier columnMaterialized = ComposedModifierKt.e(restartGroup, columnModifier);
            Function0 columnFactory = uiNode.b();
            if (restartGroup.w() == null) {
                ComposablesKt.d();
            }
            restartGroup.s();
            if (restartGroup.n()) {
                restartGroup.Z(columnFactory);
            } else {
                restartGroup.K();
            }
            Composer columnUpdater = Updater.b(restartGroup);
            Updater.f(columnUpdater, columnPolicy, uiNode.d());
            Updater.f(columnUpdater, columnLocals, uiNode.f());
            Updater.f(columnUpdater, columnHash, uiNode.c());
            Updater.d(columnUpdater, uiNode.a());
            Updater.f(columnUpdater, columnMaterialized, uiNode.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            TextKt.j(StringResources_androidKt.a(toggleState.getLabelRes(), restartGroup, 0), null,
                    ColorPalette.getTextPrimary(), null, TextUnitKt.f(18), null, FontWeight.b.a(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, restartGroup, 1597824, 0, 262058);
            TextKt.j(StringResources_androidKt.a(toggleState.getDescriptionRes(), restartGroup, 0), null,
                    ColorPalette.getTextSecondary(), null, TextUnitKt.f(13), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartGroup, 24960, 0, 262122);
            restartGroup.T();
            // The icon is the only visual difference between a selected and an unselected row.
            ImageKt.c(PainterResources_androidKt.c(selected ? DrawableRes.ic_mode_selected : DrawableRes.ic_mode_unselected,
                    restartGroup, 0), null, SizeKt.q(boxScope.a(modifierCompanion, alignment.f()), Dp.g(30)), null,
                    ContentScale.a.e(), 0.0F, null, restartGroup, J0.d_2.g | 0x6030, 104);
            // These two close the box and the row, in that order. The column closed earlier, so
            // the icon belongs to the box and aligns against it instead of stacking under the
            // texts.
            restartGroup.T();
            restartGroup.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // The restart lambda passes the original changed, not dirty, so the argument checks run
        // again on the next pass.
        ScopeUpdateScope scope = restartGroup.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartModeRow(toggleState, selected, onClick, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartModeRow(ToggleState toggleState, boolean selected, Function0 onClick, int changed,
            Composer composer, int force) {
        // Bit 0 is ORed in before RecomposeScopeImplKt.a. The skip mask above includes bit 0.
        drawModeRow(toggleState, selected, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Adapts the caller's Function0 to the Unit-returning form the click wrapper needs.
     */
    private static final Unit onModeRowClick(Function0 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Shows the mode picker only while isPublic is true. The highlighted row comes from
     * initialState and tapping a row only calls onStateChange, so the highlight moves only when
     * the caller passes a new initialState. Bits 1, 2, 4 and 8 of defaults mark isPublic,
     * initialState, onStateChange and onDismiss as omitted.
     */
    public static final void RoomPublicScreenSettingDialog(boolean isPublic, ToggleState initialState,
            Function1 onStateChange, Function0 onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.h(onDismiss, "onDismiss");
        Composer restartGroup = composer.q(684288446);
        int dirty;
        // An omitted argument has its slot forced to 0b110 (6, 0x30, 0x180 or 0xc00), so no
        // comparison is made for it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.c(isPublic) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int stateDefault = defaults & 2;
        if (stateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.V(initialState) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        if (callbackDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartGroup.l(onStateChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.l(onDismiss) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024. The skip needs every slot at its lower value and bit 0 clear.
        if ((dirty & 0x493) == 1170 && restartGroup.t()) {
            restartGroup.C();
        } else {
            if (stateDefault != 0) {
                // An omitted initialState means the Enabled row starts highlighted.
                initialState = ToggleState.Enabled;
            }
            if (callbackDefault != 0) {
                // An omitted onStateChange gets a callback that discards taps. Rows stay
                // clickable, but nothing changes.
                restartGroup.W(-1471823830);
                Object rememberedCallback = restartGroup.f();
                if (rememberedCallback == Composer.a.a()) {
                    rememberedCallback = (Function1) state -> ignoreStateChange((ToggleState) state);
                    restartGroup.M(rememberedCallback);
                }
                onStateChange = (Function1) rememberedCallback;
                restartGroup.L();
            }
            ToggleState activeState = initialState;
            Function1 stateCallback = onStateChange;
            if (ComposerKt.k()) {
                ComposerKt.o(684288446, dirty, -1,
                        "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenSettingDialog (RoomPublicScreenSettingDialog.kt:57)");
            }
            // Nothing is composed while the dialog is hidden.
            if (!isPublic) {
                if (ComposerKt.k()) {
                    ComposerKt.n();
                }
                // The restart lambda is registered on the hidden path too, so this scope can run
                // again with the captured arguments.
                ScopeUpdateScope scope = restartGroup.y();
                if (scope != null) {
                    scope.a((nextComposer, force) -> restartDialogWhenHidden(isPublic, activeState, stateCallback,
                            onDismiss, changed, defaults, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) into AppDialog's first slot
            // (bits 1-3). For example, 2048 becomes 4. The 0x180 fills the content lambda's slot.
            DialogComposable.AppDialog(onDismiss, null, ComposableLambdaKt.d(-2039279595, true, new Function2() {
                private static final Unit applyState(Function1 callback, ToggleState state) {
                    callback.invoke(state);
                    return Unit.a;
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // 2 in the low bits is the lower value of the content's own slot with bit 0
                    // clear.
                    if ((contentChanged & 3) == 2 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(-2039279595, contentChanged, -1,
                                "com.jalvivo.uniya.ui.room.compose.dialog.RoomPublicScreenSettingDialog.<anonymous> (RoomPublicScreenSettingDialog.kt:63)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.c;
                    Modifier dialogModifier = SizeKt.i(SizeKt.u(modifierCompanion, Dp.g(360)), Dp.g(300));
                    ToggleState selectedState = activeState;
                    Function1 callback = stateCallback;
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy rootPolicy = BoxKt.i(alignment.o(), false);
                    int rootHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap rootLocals = contentComposer.I();
                    Modifier rootMaterialized = ComposedModifierKt.e(contentComposer, dialogModifier);
                    ComposeUiNode.Companion uiNode = ComposeUiNode.T;
                    Function0 rootFactory = uiNode.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(rootFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer rootUpdater = Updater.b(contentComposer);
                    Updater.f(rootUpdater, rootPolicy, uiNode.d());
                    Updater.f(rootUpdater, rootLocals, uiNode.f());
                    Updater.f(rootUpdater, rootHash, uiNode.c());
                    Updater.d(rootUpdater, uiNode.a());
                    Updater.f(rootUpdater, rootMaterialized, uiNode.e());
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // The background is composed before the column, so it lies beneath the title
                    // and the rows.
                    ImageKt.c(PainterResources_androidKt.c(DrawableRes.bg_public_screen_setting, contentComposer, 0), null,
                            SizeKt.f(modifierCompanion, 0.0F, 1, null), null, ContentScale.a.b(), 0.0F, null,
                            contentComposer, J0.d_2.g | 0x61b0, 104);
                    Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                    Arrangement arrangement = Arrangement.a;
                    MeasurePolicy columnPolicy = ColumnKt.a(arrangement.i(), alignment.k(), contentComposer, 0);
                    int columnHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap columnLocals = contentComposer.I();
                    Modifier columnMaterialized = ComposedModifierKt.e(contentComposer, columnModifier);
                    Function0 columnFactory = uiNode.b();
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
                    Updater.f(columnUpdater, columnPolicy, uiNode.d());
                    Updater.f(columnUpdater, columnLocals, uiNode.f());
                    Updater.f(columnUpdater, columnHash, uiNode.c());
                    Updater.d(columnUpdater, uiNode.a());
                    Updater.f(columnUpdater, columnMaterialized, uiNode.e());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    Modifier titleBarModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(44));
                    MeasurePolicy titleBarPolicy = BoxKt.i(alignment.e(), false);
                    int titleBarHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap titleBarLocals = contentComposer.I();
                    Modifier titleBarMaterialized = ComposedModifierKt.e(contentComposer, titleBarModifier);
                    Function0 titleBarFactory = uiNode.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(titleBarFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer titleBarUpdater = Updater.b(contentComposer);
                    Updater.f(titleBarUpdater, titleBarPolicy, uiNode.d());
                    Updater.f(titleBarUpdater, titleBarLocals, uiNode.f());
                    Updater.f(titleBarUpdater, titleBarHash, uiNode.c());
                    Updater.d(titleBarUpdater, uiNode.a());
                    Updater.f(titleBarUpdater, titleBarMaterialized, uiNode.e());
                    TextKt.j(StringResources_androidKt.a(StringRes.public_screen_setting_title, contentComposer, 0), null,
                            ColorPalette.getTextPrimary(), null, TextUnitKt.f(20), null, FontWeight.b.a(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, contentComposer, 1597824, 0, 262058);
                    contentComposer.T();
                    Modifier listContainerModifier = SizeKt.h(
                            PaddingKt.v(modifierCompanion, 0.0F, Dp.g(14), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                    MeasurePolicy listContainerPolicy = BoxKt.i(alignment.o(), false);
                    int listContainerHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap listContainerLocals = contentComposer.I();
                    Modifier listContainerMaterialized = ComposedModifierKt.e(contentComposer, listContainerModifier);
                    Function0 listContainerFactory = uiNode.b();
                    if (contentComposer.w() == null) {
                        ComposablesKt.d();
                    }
                    contentComposer.s();
                    if (contentComposer.n()) {
                        contentComposer.Z(listContainerFactory);
                    } else {
                        contentComposer.K();
                    }
                    Composer listContainerUpdater = Updater.b(contentComposer);
                    Updater.f(listContainerUpdater, listContainerPolicy, uiNode.d());
                    Updater.f(listContainerUpdater, listContainerLocals, uiNode.f());
                    Updater.f(listContainerUpdater, listContainerHash, uiNode.c());
                    Updater.d(listContainerUpdater, uiNode.a());
                    Updater.f(listContainerUpdater, listContainerMaterialized, uiNode.e());
                    Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                    float padding = 20;
                    Modifier listModifier = PaddingKt.s(fillWidth, Dp.g(padding), Dp.g(padding));
                    MeasurePolicy listPolicy = ColumnKt.a(arrangement.p(Dp.g(18)), alignment.k(), contentComposer, 6);
                    int listHash = Long.hashCode(ComposablesKt.b(contentComposer, 0));
                    CompositionLocalMap listLocals = contentComposer.I();
                    Modifier listMaterialized = ComposedModifierKt.e(contentComposer, listModifier);
                    Function0 listFactory = uiNode.b();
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
                    Updater.f(listUpdater, listPolicy, uiNode.d());
                    Updater.f(listUpdater, listLocals, uiNode.f());
                    Updater.f(listUpdater, listHash, uiNode.c());
                    Updater.d(listUpdater, uiNode.a());
                    Updater.f(listUpdater, listMaterialized, uiNode.e());
                    contentComposer.W(1730246610);
                    // One selectable row per mode.
                    ToggleState[] states = ToggleState.values();
                    for (ToggleState state : states) {
                        // The states are compared by identity. If activeState is null, no row
                        // shows as selected.
                        boolean isSelected = state == selectedState;
                        contentComposer.W(335812634);
                        Function1 rowCallback = callback;
                        // The closure is rebuilt when either the callback or this row's state
                        // compares different, so it calls the current callback with this row's
                        // state.
                        boolean invalid = contentComposer.V(rowCallback) | contentComposer.V(state);
                        Object rememberedClick = contentComposer.f();
                        if (invalid || rememberedClick == Composer.a.a()) {
                            rememberedClick = (Function0) () -> applyState(rowCallback, state);
                            contentComposer.M(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        contentComposer.L();
                        RoomPublicScreenSettingDialogKt.PublicScreenModeRow(state, isSelected, onClick, contentComposer, 0);
                        // callback is reassigned here, so it is not effectively final. rowCallback
                        // is the effectively final copy the lambda above can capture.
                        callback = rowCallback;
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

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    content((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.a;
                }
            }, restartGroup, 54), restartGroup, dirty >> 9 & 0xe | 0x180, 2);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        // These are the values after defaulting. Because defaults is passed on as well, the
        // restart refills the omitted arguments the same way.
        ToggleState finalState = initialState;
        Function1 finalCallback = onStateChange;
        ScopeUpdateScope scope = restartGroup.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartDialog(isPublic, finalState, finalCallback, onDismiss, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default callback that drops the tapped state.
     */
    private static final Unit ignoreStateChange(ToggleState it) {
        Intrinsics.h(it, "it");
        return Unit.a;
    }

    /**
     * Restart path registered by the hidden branch. It re-enters with bit 0 ORed into changed.
     */
    private static final Unit restartDialogWhenHidden(boolean isPublic, ToggleState initialState,
            Function1 onStateChange, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomPublicScreenSettingDialog(isPublic, initialState, onStateChange, onDismiss, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Restart path registered after the dialog branch. It is identical to the hidden one.
     */
    private static final Unit restartDialog(boolean isPublic, ToggleState initialState, Function1 onStateChange,
            Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        RoomPublicScreenSettingDialog(isPublic, initialState, onStateChange, onDismiss, composer,
                RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Public entry point for a single row. It passes changed through unchanged.
     */
    public static final void PublicScreenModeRow(
            ToggleState toggleState,
            boolean selected,
            Function0 onClick,
            Composer composer,
            int changed) {
        drawModeRow(toggleState, selected, onClick, composer, changed);
    }
}
