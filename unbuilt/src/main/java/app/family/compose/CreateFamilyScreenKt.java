package app.family.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import C.k_2;

import E.E1_2;
import E.H1_2;
import E.X1_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.util.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableRes;
import resources.StringIds;

import family.CodePointTruncator;

import app.colors.ColorPalette;

public abstract class CreateFamilyScreenKt {

    private static final Unit invokeOnBackClick(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.a;
    }

    private static final Unit createFamilyHeaderCall(Function0 onBackClick, int changed, Composer composer, int force) {
        CreateFamilyHeader(onBackClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    public static final void CreateFamilyHeader(Function0 onBackClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.h(onBackClick, "onBackClick");
        Composer composerQ = composer.q(-651974401);
        if ((changed & 6) == 0) {
            dirty = (composerQ.l(onBackClick) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composerQ.t()) {
            composerQ.C();
        } else {
            if (ComposerKt.k()) {
                ComposerKt.o(-651974401, dirty, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyHeader (CreateFamilyScreen.kt:329)");
            }
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier modifierS = PaddingKt.s(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(16), Dp.g(12));
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicyI = BoxKt.i(alignmentCompanion.o(), false);
            int iHashCode = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap = composerQ.I();
            Modifier modifierE = ComposedModifierKt.e(composerQ, modifierS);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.T;
            Function0 nodeFactory = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory);
            } else {
                composerQ.K();
            }
            Composer composerB = Updater.b(composerQ);
            Updater.f(composerB, measurePolicyI, composeNodeCompanion.d());
            Updater.f(composerB, localMap, composeNodeCompanion.f());
            Updater.f(composerB, iHashCode, composeNodeCompanion.c());
            Updater.d(composerB, composeNodeCompanion.a());
            Updater.f(composerB, modifierE, composeNodeCompanion.e());
            BoxScope boxScope = BoxScopeInstance.a;
            Painter backPainter = PainterResources_androidKt.c(DrawableRes.iconBack, composerQ, 0);
            Modifier modifierA = boxScope.a(SizeKt.q(modifierCompanion, Dp.g(24)), alignmentCompanion.h());
            composerQ.W(-1744739245);
            boolean onBackChanged = (dirty & 14) == 4;
            Object objF = composerQ.f();
            if (onBackChanged || objF == Composer.a.a()) {
                objF = (Function0) () -> invokeOnBackClick(onBackClick);
                composerQ.M(objF);
            }
            Function0 onIconClick = (Function0) objF;
            composerQ.L();
            ImageKt.c(backPainter, null, ClickableKt.q(modifierA, false, null, null, null, onIconClick, 15, null), null, null, 0.0F, null, composerQ, Painter.g | 0x30, 120);
            String strA = StringResources_androidKt.a(StringIds.createFamilyTitle, composerQ, 0);
            long jF = TextUnitKt.f(18);
            FontWeight fontWeight = FontWeight.b.a();
            long j = ColorPalette.primaryText();
            Z2_2.j(strA, boxScope.a(modifierCompanion, alignmentCompanion.e()), j, null, jF, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262056);
            composerQ.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composerQ.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((composer2, force) -> createFamilyHeaderCall(onBackClick, changed, (Composer) composer2, (Integer) force));
        }
    }

    private static final Unit invokeIfNotEmpty(String avatarUrl, Function0 onAvatarClear) {
        if (avatarUrl.length() > 0) {
            onAvatarClear.invoke();
        }
        return Unit.a;
    }

    private static final Unit invokeOnAvatarClick(Function0 onAvatarClick) {
        onAvatarClick.invoke();
        return Unit.a;
    }

    private static final Unit forwardFamilyNameChange(Function1 onFamilyNameChange, int maxLength, String it) {
        Intrinsics.h(it, "it");
        onFamilyNameChange.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, maxLength));
        return Unit.a;
    }

    private static final Unit forwardZalriTecChange(Function1 onZalriTecChange, int maxLength, String it) {
        Intrinsics.h(it, "it");
        onZalriTecChange.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, maxLength));
        return Unit.a;
    }

    private static final Unit invokeOnConfirmClick(Function0 onConfirmClick) {
        onConfirmClick.invoke();
        return Unit.a;
    }

    private static final Unit clearAvatarAndKeyboard(SoftwareKeyboardController keyboardController, FocusManager focusManager) {
        if (keyboardController != null) {
            keyboardController.b();
        }
        FocusManager.t(focusManager, false, 1, null);
        return Unit.a;
    }

    private static final Unit createFamilyScreenCall(int topSpacerHeight, String avatarUrl, String familyName, String zalriTec, boolean firstOptionalFlag, boolean secondOptionalFlag, int nameMaxLength, int introMaxLength, Function0 onAvatarClick, Function0 onAvatarClear, Function1 onFamilyNameChange, Function1 onZalriTecChange, Function0 onBackClick, Function0 onConfirmClick, int changed, int changed1, int defaults, Composer composer, int force) {
        CreateFamilyScreen(topSpacerHeight, avatarUrl, familyName, zalriTec, firstOptionalFlag, secondOptionalFlag, nameMaxLength, introMaxLength, onAvatarClick, onAvatarClear, onFamilyNameChange, onZalriTecChange, onBackClick, onConfirmClick, composer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.a;
    }

    public static final void CreateFamilyScreen(int topSpacerHeight, String avatarUrl, String familyName, String zalriTec, boolean firstOptionalFlag, boolean secondOptionalFlag, int nameMaxLength, int introMaxLength, Function0 onAvatarClick, Function0 onAvatarClear, Function1 onFamilyNameChange, Function1 onZalriTecChange, Function0 onBackClick, Function0 onConfirmClick, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.h(avatarUrl, "avatarUrl");
        Intrinsics.h(familyName, "familyName");
        Intrinsics.h(zalriTec, "zalriTec");
        Intrinsics.h(onAvatarClick, "onAvatarClick");
        Intrinsics.h(onAvatarClear, "onAvatarClear");
        Intrinsics.h(onFamilyNameChange, "onFamilyNameChange");
        Intrinsics.h(onZalriTecChange, "onZalriTecChange");
        Intrinsics.h(onBackClick, "onBackClick");
        Intrinsics.h(onConfirmClick, "onConfirmClick");
        Composer composerQ = composer.q(164298904);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerQ.h(topSpacerHeight) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerQ.V(avatarUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerQ.V(familyName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerQ.V(zalriTec) ? 2048 : 1024;
        }
        int nameMaxDefault = defaults & 64;
        if (nameMaxDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerQ.h(nameMaxLength) ? 1048576 : 524288;
        }
        int introMaxDefault = defaults & 128;
        if (introMaxDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerQ.h(introMaxLength) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerQ.l(onAvatarClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerQ.l(onAvatarClear) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = (composerQ.l(onFamilyNameChange) ? 4 : 2) | changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerQ.l(onZalriTecChange) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerQ.l(onBackClick) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composerQ.l(onConfirmClick) ? 2048 : 1024;
        }
        if ((306709651 & dirty) == 306709650 && (dirty1 & 1171) == 1170 && composerQ.t()) {
            composerQ.C();
        } else {
            firstOptionalFlag = (defaults & 16) != 0 ? false : firstOptionalFlag;
            secondOptionalFlag = (defaults & 32) != 0 ? false : secondOptionalFlag;
            if (nameMaxDefault != 0) {
                nameMaxLength = 18;
            }
            if (introMaxDefault != 0) {
                introMaxLength = 100;
            }
            if (ComposerKt.k()) {
                ComposerKt.o(164298904, dirty, dirty1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen (CreateFamilyScreen.kt:50)");
            }
            float bottomInset = H1_2.d(X1_2.c(E1_2.a, composerQ, 6), composerQ, 0).c();
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerQ.F(CompositionLocalsKt.p());
            FocusManager focusManager = (FocusManager) composerQ.F(CompositionLocalsKt.f());
            Modifier.Companion modifierCompanion = Modifier.c;
            Modifier modifierF = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            composerQ.W(-338413463);
            Object objF = composerQ.f();
            Composer.Companion composerCompanion = Composer.a;
            if (objF == composerCompanion.a()) {
                objF = k_2.a();
                composerQ.M(objF);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) objF;
            composerQ.L();
            composerQ.W(-338410554);
            boolean focusChanged = composerQ.V(keyboardController) | composerQ.l(focusManager);
            Object objF2 = composerQ.f();
            if (focusChanged || objF2 == composerCompanion.a()) {
                objF2 = (Function0) () -> clearAvatarAndKeyboard(keyboardController, focusManager);
                composerQ.M(objF2);
            }
            Function0 onBackgroundClick = (Function0) objF2;
            composerQ.L();
            Modifier modifierM = ClickableKt.m(modifierF, interactionSource, null, false, null, null, onBackgroundClick, 28, null);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicy1 = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash1 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap1 = composerQ.I();
            Modifier modifierE1 = ComposedModifierKt.e(composerQ, modifierM);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.T;
            Function0 nodeFactory1 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory1);
            } else {
                composerQ.K();
            }
            Composer composerB1 = Updater.b(composerQ);
            Updater.f(composerB1, measurePolicy1, composeNodeCompanion.d());
            Updater.f(composerB1, localMap1, composeNodeCompanion.f());
            Updater.f(composerB1, keyHash1, composeNodeCompanion.c());
            Updater.d(composerB1, composeNodeCompanion.a());
            Updater.f(composerB1, modifierE1, composeNodeCompanion.e());
            BoxScope boxScope = BoxScopeInstance.a;
            Painter backgroundPainter = PainterResources_androidKt.c(DrawableRes.screenBackground, composerQ, 0);
            Modifier modifierF2 = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            ContentScale.Companion contentScaleCompanion = ContentScale.a;
            ContentScale contentScaleA = contentScaleCompanion.a();
            int painterStable = Painter.g;
            ImageKt.c(backgroundPainter, null, modifierF2, null, contentScaleA, 0.0F, null, composerQ, painterStable | 0x61b0, 104);
            Painter headerPainter = PainterResources_androidKt.c(DrawableRes.headerBackground, composerQ, 0);
            Modifier modifierH = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float blockSize = 150;
            ImageKt.c(headerPainter, null, SizeKt.i(modifierH, Dp.g(blockSize)), null, contentScaleCompanion.a(), 0.0F, null, composerQ, painterStable | 0x61b0, 104);
            Modifier modifierF3 = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.i(), alignmentCompanion.k(), composerQ, 0);
            int keyHash2 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap2 = composerQ.I();
            Modifier modifierE2 = ComposedModifierKt.e(composerQ, modifierF3);
            Function0 nodeFactory2 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory2);
            } else {
                composerQ.K();
            }
            Composer composerB2 = Updater.b(composerQ);
            Updater.f(composerB2, measurePolicy2, composeNodeCompanion.d());
            Updater.f(composerB2, localMap2, composeNodeCompanion.f());
            Updater.f(composerB2, keyHash2, composeNodeCompanion.c());
            Updater.d(composerB2, composeNodeCompanion.a());
            Updater.f(composerB2, modifierE2, composeNodeCompanion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(topSpacerHeight)), composerQ, 0);
            CreateFamilyHeader(onBackClick, composerQ, dirty1 >> 6 & 14);
            float standardSpacing = 16;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(standardSpacing)), composerQ, 6);
            Modifier modifierT = PaddingKt.t(ColumnScope.c(columnScope, SizeKt.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Dp.g(standardSpacing), 0.0F, 2, null);
            MeasurePolicy measurePolicy3 = ColumnKt.a(arrangement.i(), alignmentCompanion.k(), composerQ, 0);
            int keyHash3 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap3 = composerQ.I();
            Modifier modifierE3 = ComposedModifierKt.e(composerQ, modifierT);
            Function0 nodeFactory3 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory3);
            } else {
                composerQ.K();
            }
            Composer composerB3 = Updater.b(composerQ);
            Updater.f(composerB3, measurePolicy3, composeNodeCompanion.d());
            Updater.f(composerB3, localMap3, composeNodeCompanion.f());
            Updater.f(composerB3, keyHash3, composeNodeCompanion.c());
            Updater.d(composerB3, composeNodeCompanion.a());
            Updater.f(composerB3, modifierE3, composeNodeCompanion.e());
            String avatarLabel = StringResources_androidKt.a(StringIds.familyAvatarLabel, composerQ, 0);
            long avatarLabelSize = TextUnitKt.d(14.33);
            long avatarLabelColor = ColorKt.d(4291809231L);
            float smallSpacing = 8;
            Z2_2.j(avatarLabel, PaddingKt.v(modifierCompanion, Dp.g(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null), avatarLabelColor, null, avatarLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(12)), composerQ, 6);
            Modifier modifierH2 = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy measurePolicy4 = BoxKt.i(alignmentCompanion.e(), false);
            int keyHash4 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap4 = composerQ.I();
            Modifier modifierE4 = ComposedModifierKt.e(composerQ, modifierH2);
            Function0 nodeFactory4 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory4);
            } else {
                composerQ.K();
            }
            Composer composerB4 = Updater.b(composerQ);
            Updater.f(composerB4, measurePolicy4, composeNodeCompanion.d());
            Updater.f(composerB4, localMap4, composeNodeCompanion.f());
            Updater.f(composerB4, keyHash4, composeNodeCompanion.c());
            Updater.d(composerB4, composeNodeCompanion.a());
            Updater.f(composerB4, modifierE4, composeNodeCompanion.e());
            Modifier avatarBoxModifier = BackgroundKt.d(ClipKt.a(SizeKt.q(modifierCompanion, Dp.g(blockSize)), RoundedCornerShapeKt.c(Dp.g(smallSpacing))), ColorKt.b(1308622847), null, 2, null);
            composerQ.W(-1951483599);
            boolean avatarClickChanged = (dirty & 234881024) == 67108864;
            Object objF3 = composerQ.f();
            if (avatarClickChanged || objF3 == composerCompanion.a()) {
                objF3 = (Function0) () -> invokeOnAvatarClick(onAvatarClick);
                composerQ.M(objF3);
            }
            Function0 avatarClick = (Function0) objF3;
            composerQ.L();
            Modifier modifierQ = ClickableKt.q(avatarBoxModifier, false, null, null, null, avatarClick, 15, null);
            MeasurePolicy measurePolicy5 = BoxKt.i(alignmentCompanion.e(), false);
            int keyHash5 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap5 = composerQ.I();
            Modifier modifierE5 = ComposedModifierKt.e(composerQ, modifierQ);
            Function0 nodeFactory5 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory5);
            } else {
                composerQ.K();
            }
            Composer composerB5 = Updater.b(composerQ);
            Updater.f(composerB5, measurePolicy5, composeNodeCompanion.d());
            Updater.f(composerB5, localMap5, composeNodeCompanion.f());
            Updater.f(composerB5, keyHash5, composeNodeCompanion.c());
            Updater.d(composerB5, composeNodeCompanion.a());
            Updater.f(composerB5, modifierE5, composeNodeCompanion.e());
            if (avatarUrl.length() == 0) {
                composerQ.W(1093097473);
                Modifier modifierQ2 = SizeKt.q(modifierCompanion, Dp.g(106));
                MeasurePolicy measurePolicy6 = BoxKt.i(alignmentCompanion.e(), false);
                int keyHash6 = Long.hashCode(ComposablesKt.b(composerQ, 0));
                CompositionLocalMap localMap6 = composerQ.I();
                Modifier modifierE6 = ComposedModifierKt.e(composerQ, modifierQ2);
                Function0 nodeFactory6 = composeNodeCompanion.b();
                if (composerQ.w() == null) {
                    ComposablesKt.d();
                }
                composerQ.s();
                if (composerQ.n()) {
                    composerQ.Z(nodeFactory6);
                } else {
                    composerQ.K();
                }
                Composer composerB6 = Updater.b(composerQ);
                Updater.f(composerB6, measurePolicy6, composeNodeCompanion.d());
                Updater.f(composerB6, localMap6, composeNodeCompanion.f());
                Updater.f(composerB6, keyHash6, composeNodeCompanion.c());
                Updater.d(composerB6, composeNodeCompanion.a());
                Updater.f(composerB6, modifierE6, composeNodeCompanion.e());
                Modifier modifierD = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null), ColorKt.d(4280953386L), null, 2, null);
                MeasurePolicy measurePolicy7 = BoxKt.i(alignmentCompanion.e(), false);
                int keyHash7 = Long.hashCode(ComposablesKt.b(composerQ, 0));
                CompositionLocalMap localMap7 = composerQ.I();
                Modifier modifierE7 = ComposedModifierKt.e(composerQ, modifierD);
                Function0 nodeFactory7 = composeNodeCompanion.b();
                if (composerQ.w() == null) {
                    ComposablesKt.d();
                }
                composerQ.s();
                if (composerQ.n()) {
                    composerQ.Z(nodeFactory7);
                } else {
                    composerQ.K();
                }
                Composer composerB7 = Updater.b(composerQ);
                Updater.f(composerB7, measurePolicy7, composeNodeCompanion.d());
                Updater.f(composerB7, localMap7, composeNodeCompanion.f());
                Updater.f(composerB7, keyHash7, composeNodeCompanion.c());
                Updater.d(composerB7, composeNodeCompanion.a());
                Updater.f(composerB7, modifierE7, composeNodeCompanion.e());
                Alignment.Horizontal centerHorizontally = alignmentCompanion.g();
                MeasurePolicy measurePolicy8 = ColumnKt.a(arrangement.d(), centerHorizontally, composerQ, 54);
                int keyHash8 = Long.hashCode(ComposablesKt.b(composerQ, 0));
                CompositionLocalMap localMap8 = composerQ.I();
                Modifier modifierE8 = ComposedModifierKt.e(composerQ, modifierCompanion);
                Function0 nodeFactory8 = composeNodeCompanion.b();
                if (composerQ.w() == null) {
                    ComposablesKt.d();
                }
                composerQ.s();
                if (composerQ.n()) {
                    composerQ.Z(nodeFactory8);
                } else {
                    composerQ.K();
                }
                Composer composerB8 = Updater.b(composerQ);
                Updater.f(composerB8, measurePolicy8, composeNodeCompanion.d());
                Updater.f(composerB8, localMap8, composeNodeCompanion.f());
                Updater.f(composerB8, keyHash8, composeNodeCompanion.c());
                Updater.d(composerB8, composeNodeCompanion.a());
                Updater.f(composerB8, modifierE8, composeNodeCompanion.e());
                ImageKt.c(PainterResources_androidKt.c(DrawableRes.iconAddAvatar, composerQ, 0), null, SizeKt.q(modifierCompanion, Dp.g(23)), null, null, 0.0F, null, composerQ, painterStable | 0x1b0, 120);
                String uploadHint = StringResources_androidKt.a(StringIds.uploadAvatarHint, composerQ, 0);
                long uploadHintSize = TextUnitKt.d(12.44);
                Z2_2.j(uploadHint, null, ColorKt.d(4288519581L), null, uploadHintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
                composerQ.T();
                composerQ.T();
                Modifier closeButtonModifier = BackgroundKt.c(OffsetKt.l(boxScope.a(SizeKt.q(modifierCompanion, Dp.g(20)), alignmentCompanion.n()), Dp.g(10), Dp.g(-10)), ColorKt.d(4279900698L), RoundedCornerShapeKt.f());
                composerQ.W(1035198879);
                boolean clearChanged = ((dirty & 112) == 32) | ((dirty & 1879048192) == 536870912);
                Object objF4 = composerQ.f();
                if (clearChanged || objF4 == composerCompanion.a()) {
                    objF4 = (Function0) () -> invokeIfNotEmpty(avatarUrl, onAvatarClear);
                    composerQ.M(objF4);
                }
                Function0 clearClick = (Function0) objF4;
                composerQ.L();
                Modifier modifierQ3 = ClickableKt.q(closeButtonModifier, false, null, null, null, clearClick, 15, null);
                MeasurePolicy measurePolicy9 = BoxKt.i(alignmentCompanion.e(), false);
                int keyHash9 = Long.hashCode(ComposablesKt.b(composerQ, 0));
                CompositionLocalMap localMap9 = composerQ.I();
                Modifier modifierE9 = ComposedModifierKt.e(composerQ, modifierQ3);
                Function0 nodeFactory9 = composeNodeCompanion.b();
                if (composerQ.w() == null) {
                    ComposablesKt.d();
                }
                composerQ.s();
                if (composerQ.n()) {
                    composerQ.Z(nodeFactory9);
                } else {
                    composerQ.K();
                }
                Composer composerB9 = Updater.b(composerQ);
                Updater.f(composerB9, measurePolicy9, composeNodeCompanion.d());
                Updater.f(composerB9, localMap9, composeNodeCompanion.f());
                Updater.f(composerB9, keyHash9, composeNodeCompanion.c());
                Updater.d(composerB9, composeNodeCompanion.a());
                Updater.f(composerB9, modifierE9, composeNodeCompanion.e());
                ImageKt.c(PainterResources_androidKt.c(DrawableRes.iconClose, composerQ, 0), null, SizeKt.q(modifierCompanion, Dp.g(standardSpacing)), null, null, 0.0F, ColorFilter.Companion.c(ColorFilter.b, Color.b.g(), 0, 2, null), composerQ, painterStable | 0x1801b0, 56);
                composerQ.T();
                composerQ.T();
                composerQ.L();
            } else {
                composerQ.W(1095762450);
                s4.q_2.a(avatarUrl, null, SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, null, contentScaleCompanion.a(), 0.0F, null, 0, false, composerQ, dirty >> 3 & 14 | 0x1801b0, 0, 1976);
                composerQ.L();
            }
            composerQ.T();
            composerQ.T();
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(32)), composerQ, 6);
            String nameLabel = StringResources_androidKt.a(StringIds.familyNameHint, composerQ, 0);
            long nameLabelSize = TextUnitKt.d(14.3);
            long nameLabelColor = ColorKt.d(4291809231L);
            Z2_2.j(nameLabel, PaddingKt.v(modifierCompanion, Dp.g(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null), nameLabelColor, null, nameLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallSpacing)), composerQ, 6);
            Modifier nameFieldBackground = BackgroundKt.c(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorKt.b(452984831), RoundedCornerShapeKt.c(Dp.g(smallSpacing)));
            float fieldHorizontalPadding = 22;
            float horizontalPadding = Dp.g(fieldHorizontalPadding);
            float fieldVerticalPadding = 14;
            Modifier modifierS = PaddingKt.s(nameFieldBackground, horizontalPadding, Dp.g(fieldVerticalPadding));
            MeasurePolicy measurePolicy10 = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash10 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap10 = composerQ.I();
            Modifier modifierE10 = ComposedModifierKt.e(composerQ, modifierS);
            Function0 nodeFactory10 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory10);
            } else {
                composerQ.K();
            }
            Composer composerB10 = Updater.b(composerQ);
            Updater.f(composerB10, measurePolicy10, composeNodeCompanion.d());
            Updater.f(composerB10, localMap10, composeNodeCompanion.f());
            Updater.f(composerB10, keyHash10, composeNodeCompanion.c());
            Updater.d(composerB10, composeNodeCompanion.a());
            Updater.f(composerB10, modifierE10, composeNodeCompanion.e());
            Modifier modifierH3 = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignmentCompanion.i();
            MeasurePolicy measurePolicy11 = RowKt.b(arrangement.h(), centerVertically, composerQ, 48);
            int keyHash11 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap11 = composerQ.I();
            Modifier modifierE11 = ComposedModifierKt.e(composerQ, modifierH3);
            Function0 nodeFactory11 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory11);
            } else {
                composerQ.K();
            }
            Composer composerB11 = Updater.b(composerQ);
            Updater.f(composerB11, measurePolicy11, composeNodeCompanion.d());
            Updater.f(composerB11, localMap11, composeNodeCompanion.f());
            Updater.f(composerB11, keyHash11, composeNodeCompanion.c());
            Updater.d(composerB11, composeNodeCompanion.a());
            Updater.f(composerB11, modifierE11, composeNodeCompanion.e());
            Modifier weightModifier = RowScope.b(RowScopeInstance.a, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy measurePolicy12 = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash12 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap12 = composerQ.I();
            Modifier modifierE12 = ComposedModifierKt.e(composerQ, weightModifier);
            Function0 nodeFactory12 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory12);
            } else {
                composerQ.K();
            }
            Composer composerB12 = Updater.b(composerQ);
            Updater.f(composerB12, measurePolicy12, composeNodeCompanion.d());
            Updater.f(composerB12, localMap12, composeNodeCompanion.f());
            Updater.f(composerB12, keyHash12, composeNodeCompanion.c());
            Updater.d(composerB12, composeNodeCompanion.a());
            Updater.f(composerB12, modifierE12, composeNodeCompanion.e());
            Modifier modifierH4 = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            long nameFontSize = TextUnitKt.f(14);
            long nameTextColor = ColorPalette.primaryText();
            TextStyle nameTextStyle = new TextStyle(nameTextColor, nameFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            composerQ.W(1035270621);
            boolean nameChanged = ((dirty1 & 14) == 4) | ((dirty & 3670016) == 1048576);
            Object objF5 = composerQ.f();
            if (nameChanged || objF5 == composerCompanion.a()) {
                int nameLimit = nameMaxLength;
                objF5 = (Function1) value -> forwardFamilyNameChange(onFamilyNameChange, nameLimit, (String) value);
                composerQ.M(objF5);
            }
            Function1 onNameValueChange = (Function1) objF5;
            composerQ.L();
            ComposableLambda namePlaceholder = ComposableLambdaKt.d(235630894, true, new Function3() {
                // Shows the hint while the family name is empty, then draws the text field itself
                public final void renderInnerTextField(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    Intrinsics.h(innerTextField, "innerTextField");
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.l(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 19) == 18 && fieldComposer.t()) {
                        fieldComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(235630894, fieldChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateFamilyScreen.kt:209)");
                    }
                    fieldComposer.W(755318803);
                    if (familyName.length() == 0) {
                        String placeholder = StringResources_androidKt.a(StringIds.familyNameHint, fieldComposer, 0);
                        long placeholderSize = TextUnitKt.d(14.3);
                        Z2_2.j(placeholder, null, ColorKt.d(4286611584L), null, placeholderSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer, 24960, 0, 262122);
                    }
                    fieldComposer.L();
                    innerTextField.invoke(fieldComposer, fieldChanged & 14);
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    renderInnerTextField((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.a;
                }
            }, composerQ, 54);
            Object[] nameCountArgs = new Object[2];
            BasicTextFieldKt.h(familyName, onNameValueChange, modifierH4, false, false, nameTextStyle, null, null, true, 0, 0, null, null, null, null, namePlaceholder, composerQ, dirty >> 6 & 14 | 0x6000180, 196608, 32472);
            composerQ.T();
            SpacerKt.a(SizeKt.u(modifierCompanion, Dp.g(smallSpacing)), composerQ, 6);
            CodePointTruncator truncator = CodePointTruncator.INSTANCE;
            nameCountArgs[0] = truncator.countCodePoints(familyName);
            nameCountArgs[1] = nameMaxLength;
            String nameCount = FormatUtils.format("%d/%d", nameCountArgs);
            long nameCountSize = TextUnitKt.d(14.3);
            long nameCountColor = ColorKt.d(4286940549L);
            s1.l_2.a_2 directionCompanion = s1.l_2.b;
            int nameCountDirection = directionCompanion.d();
            Z2_2.j(nameCount, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(nameCountColor, nameCountSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, nameCountDirection, 0L, null, null, null, 0, 0, null, 16711676, null), composerQ, 0, 0, 131070);
            composerQ.T();
            composerQ.T();
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(28)), composerQ, 6);
            String introLabel = StringResources_androidKt.a(StringIds.zalriTecHint, composerQ, 0);
            long introLabelSize = TextUnitKt.d(14.3);
            long introLabelColor = ColorKt.d(4291809231L);
            Z2_2.j(introLabel, PaddingKt.v(modifierCompanion, Dp.g(smallSpacing), 0.0F, 0.0F, 0.0F, 14, null), introLabelColor, null, introLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(smallSpacing)), composerQ, 6);
            Modifier introFieldModifier = PaddingKt.s(BackgroundKt.c(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g((float) 180.97)), ColorKt.b(452984831), RoundedCornerShapeKt.c(Dp.g(smallSpacing))), Dp.g(fieldHorizontalPadding), Dp.g(fieldVerticalPadding));
            MeasurePolicy measurePolicy13 = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash13 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap13 = composerQ.I();
            Modifier modifierE13 = ComposedModifierKt.e(composerQ, introFieldModifier);
            Function0 nodeFactory13 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory13);
            } else {
                composerQ.K();
            }
            Composer composerB13 = Updater.b(composerQ);
            Updater.f(composerB13, measurePolicy13, composeNodeCompanion.d());
            Updater.f(composerB13, localMap13, composeNodeCompanion.f());
            Updater.f(composerB13, keyHash13, composeNodeCompanion.c());
            Updater.d(composerB13, composeNodeCompanion.a());
            Updater.f(composerB13, modifierE13, composeNodeCompanion.e());
            composerQ.W(-1951269503);
            boolean introChanged = ((dirty & 29360128) == 8388608) | ((dirty1 & 112) == 32);
            Object objF6 = composerQ.f();
            if (introChanged || objF6 == composerCompanion.a()) {
                int introLimit = introMaxLength;
                objF6 = (Function1) value -> forwardZalriTecChange(onZalriTecChange, introLimit, (String) value);
                composerQ.M(objF6);
            }
            Function1 onIntroValueChange = (Function1) objF6;
            composerQ.L();
            Modifier modifierD2 = SizeKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 1, null);
            float bottomSpacing = 24;
            Modifier modifierV = PaddingKt.v(modifierD2, 0.0F, 0.0F, 0.0F, Dp.g(bottomSpacing), 7, null);
            long introFontSize = TextUnitKt.f(14);
            long introTextColor = ColorPalette.primaryText();
            TextStyle introTextStyle = new TextStyle(introTextColor, introFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            ComposableLambda introPlaceholder = ComposableLambdaKt.d(1216395653, true, new Function3() {
                // Shows the hint while the family intro is empty, then draws the text field itself
                public final void renderInnerTextField(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    Intrinsics.h(innerTextField, "innerTextField");
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.l(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 19) == 18 && fieldComposer.t()) {
                        fieldComposer.C();
                        return;
                    }
                    if (ComposerKt.k()) {
                        ComposerKt.o(1216395653, fieldChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateFamilyScreen.kt:262)");
                    }
                    fieldComposer.W(312578885);
                    if (zalriTec.length() == 0) {
                        String placeholder = StringResources_androidKt.a(StringIds.zalriTecHint, fieldComposer, 0);
                        long placeholderSize = TextUnitKt.f(14);
                        Z2_2.j(placeholder, null, ColorKt.d(4286611584L), null, placeholderSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer, 24960, 0, 262122);
                    }
                    fieldComposer.L();
                    innerTextField.invoke(fieldComposer, fieldChanged & 14);
                    if (ComposerKt.k()) {
                        ComposerKt.n();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    renderInnerTextField((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.a;
                }
            }, composerQ, 54);
            Object[] introCountArgs = new Object[2];
            BasicTextFieldKt.h(zalriTec, onIntroValueChange, modifierV, false, false, introTextStyle, null, null, false, 0, 0, null, null, null, null, introPlaceholder, composerQ, dirty >> 9 & 14 | 0x180, 196608, 32728);
            introCountArgs[0] = truncator.countCodePoints(zalriTec);
            introCountArgs[1] = introMaxLength;
            String introCount = FormatUtils.format("%d/%d", introCountArgs);
            long introCountSize = TextUnitKt.d(14.3);
            long introCountColor = ColorKt.d(4286940549L);
            int introCountDirection = directionCompanion.d();
            TextStyle introCountStyle = new TextStyle(introCountColor, introCountSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, introCountDirection, 0L, null, null, null, 0, 0, null, 16711676, null);
            Z2_2.j(introCount, boxScope.a(modifierCompanion, alignmentCompanion.c()), 0L, null, 0L, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.b()), 0L, 0, false, 0, 0, null, introCountStyle, composerQ, 0, 0, 130044);
            composerQ.T();
            composerQ.T();
            Modifier confirmColumnModifier = PaddingKt.v(PaddingKt.t(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.g(34), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, Dp.g(Dp.g(bottomSpacing) + bottomInset), 7, null);
            Alignment.Horizontal confirmAlignment = alignmentCompanion.g();
            MeasurePolicy measurePolicy14 = ColumnKt.a(arrangement.i(), confirmAlignment, composerQ, 48);
            int keyHash14 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap14 = composerQ.I();
            Modifier modifierE14 = ComposedModifierKt.e(composerQ, confirmColumnModifier);
            Function0 nodeFactory14 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory14);
            } else {
                composerQ.K();
            }
            Composer composerB14 = Updater.b(composerQ);
            Updater.f(composerB14, measurePolicy14, composeNodeCompanion.d());
            Updater.f(composerB14, localMap14, composeNodeCompanion.f());
            Updater.f(composerB14, keyHash14, composeNodeCompanion.c());
            Updater.d(composerB14, composeNodeCompanion.a());
            Updater.f(composerB14, modifierE14, composeNodeCompanion.e());
            String notice = StringResources_androidKt.a(StringIds.createFamilyNotice, composerQ, 0);
            long noticeSize = TextUnitKt.d(14.3);
            Z2_2.j(notice, null, ColorKt.d(4282835420L), null, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.g(10)), composerQ, 6);
            Modifier modifierH5 = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            composerQ.W(1714648627);
            boolean confirmChanged = (dirty1 & 7168) == 2048;
            Object objF7 = composerQ.f();
            if (confirmChanged || objF7 == composerCompanion.a()) {
                objF7 = (Function0) () -> invokeOnConfirmClick(onConfirmClick);
                composerQ.M(objF7);
            }
            Function0 confirmClick = (Function0) objF7;
            composerQ.L();
            Modifier modifierQ4 = ClickableKt.q(modifierH5, false, null, null, null, confirmClick, 15, null);
            MeasurePolicy measurePolicy15 = BoxKt.i(alignmentCompanion.o(), false);
            int keyHash15 = Long.hashCode(ComposablesKt.b(composerQ, 0));
            CompositionLocalMap localMap15 = composerQ.I();
            Modifier modifierE15 = ComposedModifierKt.e(composerQ, modifierQ4);
            Function0 nodeFactory15 = composeNodeCompanion.b();
            if (composerQ.w() == null) {
                ComposablesKt.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(nodeFactory15);
            } else {
                composerQ.K();
            }
            Composer composerB15 = Updater.b(composerQ);
            Updater.f(composerB15, measurePolicy15, composeNodeCompanion.d());
            Updater.f(composerB15, localMap15, composeNodeCompanion.f());
            Updater.f(composerB15, keyHash15, composeNodeCompanion.c());
            Updater.d(composerB15, composeNodeCompanion.a());
            Updater.f(composerB15, modifierE15, composeNodeCompanion.e());
            ImageKt.c(PainterResources_androidKt.c(DrawableRes.confirmButtonBackground, composerQ, 0), null, boxScope.a(SizeKt.i(SizeKt.u(modifierCompanion, Dp.g(308)), Dp.g((float) 38.33)), alignmentCompanion.e()), null, contentScaleCompanion.b(), 0.0F, null, composerQ, painterStable | 0x6030, 104);
            String confirmText = StringResources_androidKt.a(StringIds.confirmCreate, composerQ, 0);
            long confirmSize = TextUnitKt.d(15.34);
            FontWeight confirmWeight = FontWeight.b.c();
            long confirmColor = ColorPalette.primaryText();
            Z2_2.j(confirmText, boxScope.a(modifierCompanion, alignmentCompanion.e()), confirmColor, null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262056);
            composerQ.T();
            composerQ.T();
            composerQ.T();
            composerQ.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composerQ.y();
        if (scopeUpdateScope != null) {
            boolean firstFlag = firstOptionalFlag;
            boolean secondFlag = secondOptionalFlag;
            int nameMax = nameMaxLength;
            int introMax = introMaxLength;
            scopeUpdateScope.a((composer2, force) -> createFamilyScreenCall(topSpacerHeight, avatarUrl, familyName, zalriTec, firstFlag, secondFlag, nameMax, introMax, onAvatarClick, onAvatarClear, onFamilyNameChange, onZalriTecChange, onBackClick, onConfirmClick, changed, changed1, defaults, (Composer) composer2, (Integer) force));
        }
    }
}
