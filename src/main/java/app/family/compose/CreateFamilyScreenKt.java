/*
 * Builds the family-creation form as hand-expanded Jetpack Compose calls. CreateFamilyScreen emits
 * a full-screen Box holding background art, the header from CreateFamilyHeader, an avatar tile,
 * two text fields with counters, a notice and a confirm button. All data arrives as parameters and
 * every edit or tap leaves through a caller callback. Apart from one interaction source, the only
 * state kept in the composition is the remembered lambdas. Each composable compares its inputs
 * against the composer's change flags to decide whether it may skip, and registers a restart
 * lambda that calls it again with the same arguments. Text edits pass through CodePointTruncator
 * before the caller sees them, and each counter shows countCodePoints of the current value against
 * that field's limit.
 */
package app.family.compose;
import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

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

import androidx.compose.foundation.interaction.InteractionSourceKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.material3.TextKt;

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

/**
 * Holds the two composables and the small static helpers that their remembered lambdas call. The
 * class is abstract and every member shown is static, so it serves only as a namespace.
 */
public abstract class CreateFamilyScreenKt {

    /**
     * Body of the remembered back-icon click lambda. It returns Unit so that it can be the result
     * of a Kotlin Function0.
     */
    private static final Unit invokeOnBackClick(Function0 onBackClick) {
        onBackClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CreateFamilyHeader, reached through the scope registered at the end of the
     * header. OR-ing 1 into the saved flags sets bit 0, which fails the header's skip test. For
     * example, saved flags 2 become 3, so (dirty & 3) == 2 is false and the body runs again.
     */
    private static final Unit createFamilyHeaderCall(Function0 onBackClick, int changed, Composer composer, int force) {
        CreateFamilyHeader(onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width bar with the back icon at the centre-start and the bold title in the
     * centre. Its only input is the back callback, so it can be skipped whenever the flags say
     * that callback is unchanged.
     */
    public static final void CreateFamilyHeader(Function0 onBackClick, Composer composer, int changed) {
        // Working copy of the change flags. Slot 0 (bits 1 to 3) describes onBackClick, and bit 0
        // marks a forced run.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer composerQ = composer.startRestartGroup(-651974401);
        // If the caller left slot 0 unknown (neither bit of mask 6 set), the lambda is compared
        // here by instance. The slot gets 4 for a different instance and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (composerQ.changedInstance(onBackClick) ? 4 : 2) | changed;
        }
        // Skips only when slot 0 reads 2 and bit 0 is clear. For example, dirty 2 skips, while
        // dirty 4 (new callback) or dirty 3 (forced) runs the body.
        if ((dirty & 3) == 2 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            // Trace start and trace end are paired under the same check, so the trace stays
            // balanced whether or not tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-651974401, dirty, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyHeader (CreateFamilyScreen.kt:329)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Root modifier of the header: full width, then ComposeJ.padding with 16 and 12. The
            // Box below lays out its children with a top-start policy unless a child aligns
            // itself.
            Modifier modifierS = ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16, 12);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyI = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // This starts the node-emission sequence that every layout in this file repeats. It
            // gathers the measure policy, the composite key hash, the current composition locals
            // and the materialized modifier. It then creates a new layout node while inserting, or
            // reuses the existing one, and pushes all four values in through the ComposeUiNode
            // setters.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier(composerQ, modifierS);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = composeNodeCompanion.getConstructor();
            // A composer without an applier cannot hold UI nodes, so invalidApplier reports that
            // before any node is started.
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Each startReusableNode must be closed by exactly one endNode, in nesting order. The
            // endNode for this header Box comes right after the title text.
            composerQ.startReusableNode();
            // A node is created only on the first composition of this spot. Later passes reuse the
            // node already in the tree and only reapply its properties through the setters that
            // follow.
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory);
            } else {
                composerQ.useNode();
            }
            Composer composerB = composerQ;
            ComposeJ.set(composerB, measurePolicyI, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB, iHashCode, composeNodeCompanion.getSetCompositeKeyHash());
            // The deactivated-node assertion runs as an init step after the policy, locals and key
            // hash are set, and before the modifier is applied.
            ComposeJ.init(composerB, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB, modifierE, composeNodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The back icon is 24 in size and aligned to the Box's centre-start. It sits at the
            // left edge while the title is centred on its own, so the title is not pushed sideways
            // by the icon.
            Painter backPainter = PainterResources_androidKt.painterResource(DrawableRes.iconBack, composerQ, 0);
            Modifier modifierA = boxScope.align(ComposeJ.size(modifierCompanion, 24), alignmentCompanion.getCenterStart());
            // Remembered click lambda. It is rebuilt only when slot 0 says onBackClick is
            // different (4 under mask 14) or nothing is stored yet. Recompositions with the same
            // callback therefore reuse one instance, and the clickable modifier sees no change.
            composerQ.startReplaceGroup(-1744739245);
            boolean onBackChanged = (dirty & 14) == 4;
            Object objF = composerQ.rememberedValue();
            if (onBackChanged || objF == Composer.Companion.getEmpty()) {
                objF = (Function0) () -> invokeOnBackClick(onBackClick);
                composerQ.updateRememberedValue(objF);
            }
            Function0 onIconClick = (Function0) objF;
            composerQ.endReplaceGroup();
            // The trailing ints passed to Image are the composer's parameter-state and defaults
            // bits for this call. Changing which arguments are passed means these values no longer
            // match.
            ImageKt.Image(backPainter, null, ComposeJ.clickable(modifierA, true, null, null, onIconClick), null, null, 0.0F, null, composerQ, Painter.$stable | 0x30, 120);
            // Title: the createFamilyTitle string at 18 sp, bold, in ColorPalette.primaryText,
            // aligned to the Box centre over the same row as the icon.
            String strA = StringResources_androidKt.stringResource(StringIds.createFamilyTitle, composerQ, 0);
            long jF = TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long j = ColorPalette.primaryText;
            ComposeJ.text(strA, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), j, null, jF, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262056);
            // Closes the header Box opened above; it matches the single startReusableNode in this
            // method.
            composerQ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, and then no restart lambda is registered. Otherwise the
        // scope receives a lambda that replays the header with the same callback and the caller's
        // changed flags.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, force) -> createFamilyHeaderCall(onBackClick, changed, (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Clear action behind the avatar badge. It calls onAvatarClear only when the avatarUrl
     * captured at lambda creation has length above zero, so an empty URL returns Unit without
     * calling the callback.
     */
    private static final Unit invokeIfNotEmpty(String avatarUrl, Function0 onAvatarClear) {
        if (avatarUrl.length() > 0) {
            onAvatarClear.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered avatar-tile click; it forwards straight to the caller's callback.
     */
    private static final Unit invokeOnAvatarClick(Function0 onAvatarClick) {
        onAvatarClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Value-change handler for the name field. The edited text is replaced by
     * CodePointTruncator.truncateToCodePoints(it, maxLength) before onFamilyNameChange receives
     * it, so the caller only ever sees the truncator's output. The limit used is the one captured
     * when the remembered lambda was last rebuilt.
     */
    private static final Unit forwardFamilyNameChange(Function1 onFamilyNameChange, int maxLength, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onFamilyNameChange.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, maxLength));
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the name handler, but for the intro field. The edit goes through
     * truncateToCodePoints with the intro limit captured in the lambda, then on to
     * onZalriTecChange.
     */
    private static final Unit forwardZalriTecChange(Function1 onZalriTecChange, int maxLength, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onZalriTecChange.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, maxLength));
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered confirm-button click.
     */
    private static final Unit invokeOnConfirmClick(Function0 onConfirmClick) {
        onConfirmClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Background-tap handler. It hides the software keyboard only when the composition local
     * supplied a controller, since that value can be null. It then clears focus with force false,
     * so a focused text field gives up focus.
     */
    private static final Unit clearAvatarAndKeyboard(SoftwareKeyboardController keyboardController, FocusManager focusManager) {
        if (keyboardController != null) {
            keyboardController.hide();
        }
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CreateFamilyScreen. It replays all fourteen arguments with bit 0 set in
     * the first changed word only. Bit 0 lies inside the first skip mask, so the replay always
     * runs the body. The second word and the defaults mask are passed through unchanged.
     */
    private static final Unit createFamilyScreenCall(int topSpacerHeight, String avatarUrl, String familyName, String zalriTec, boolean firstOptionalFlag, boolean secondOptionalFlag, int nameMaxLength, int introMaxLength, Function0 onAvatarClick, Function0 onAvatarClear, Function1 onFamilyNameChange, Function1 onZalriTecChange, Function0 onBackClick, Function0 onConfirmClick, int changed, int changed1, int defaults, Composer composer, int force) {
        CreateFamilyScreen(topSpacerHeight, avatarUrl, familyName, zalriTec, firstOptionalFlag, secondOptionalFlag, nameMaxLength, introMaxLength, onAvatarClick, onAvatarClear, onFamilyNameChange, onZalriTecChange, onBackClick, onConfirmClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Composes the whole create-family form. Eight tracked inputs share the changed word, and the
     * last four callbacks use changed1, three bits per slot. The two boolean flags have no
     * comparison. Omitted parameters, marked in defaults, get fixed values in the body: false for
     * both flags, 18 for nameMaxLength and 100 for introMaxLength.
     */
    public static final void CreateFamilyScreen(int topSpacerHeight, String avatarUrl, String familyName, String zalriTec, boolean firstOptionalFlag, boolean secondOptionalFlag, int nameMaxLength, int introMaxLength, Function0 onAvatarClick, Function0 onAvatarClear, Function1 onFamilyNameChange, Function1 onZalriTecChange, Function0 onBackClick, Function0 onConfirmClick, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // Kotlin null checks for the reference parameters. A null here throws before
        // startRestartGroup, so no group is ever left open by it.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(zalriTec, "zalriTec");
        Intrinsics.checkNotNullParameter(onAvatarClick, "onAvatarClick");
        Intrinsics.checkNotNullParameter(onAvatarClear, "onAvatarClear");
        Intrinsics.checkNotNullParameter(onFamilyNameChange, "onFamilyNameChange");
        Intrinsics.checkNotNullParameter(onZalriTecChange, "onZalriTecChange");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Composer composerQ = composer.startRestartGroup(164298904);
        // Pattern repeated for each tracked input. A defaulted input gets both slot bits and no
        // comparison, because its value is fixed in the body. An unknown slot is filled by
        // comparing with the stored value: for slot 0 that is 4 for different and 2 for same, and
        // each later slot multiplies those by 8 (32/16, 256/128 and so on).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerQ.changed(topSpacerHeight) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerQ.changed(avatarUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerQ.changed(familyName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerQ.changed(zalriTec) ? 2048 : 1024;
        }
        // The defaults bits for the two limits are kept in locals because they are read twice:
        // here for the flags, and again in the body to substitute 18 and 100.
        int nameMaxDefault = defaults & 64;
        if (nameMaxDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerQ.changed(nameMaxLength) ? 1048576 : 524288;
        }
        int introMaxDefault = defaults & 128;
        if (introMaxDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerQ.changed(introMaxLength) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // Callbacks are compared with changedInstance, that is, by reference. A newly
            // allocated lambda counts as different even if it behaves the same, and the wrapper
            // lambdas below are then rebuilt.
            dirty |= composerQ.changedInstance(onAvatarClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerQ.changedInstance(onAvatarClear) ? 536870912 : 268435456;
        }
        // The four later callbacks start again at slot 0 of the second word, with masks 6, 48, 384
        // and 3072 and values 4/2, 32/16, 256/128 and 2048/1024.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = (composerQ.changedInstance(onFamilyNameChange) ? 4 : 2) | changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerQ.changedInstance(onZalriTecChange) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerQ.changedInstance(onBackClick) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composerQ.changedInstance(onConfirmClick) ? 2048 : 1024;
        }
        // The body is skipped only when both words match their patterns and the composer reports
        // skipping. Both masks include bit 0, which must be clear, so a forced replay through
        // createFamilyScreenCall (changed | 1) always recomposes.
        if ((306709651 & dirty) == 306709650 && (dirty1 & 1171) == 1170 && composerQ.getSkipping()) {
            composerQ.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that composes. A skipped call keeps the
            // caller's raw values, but the defaults mask is replayed with them, so any later run
            // substitutes the same defaults again.
            firstOptionalFlag = (defaults & 16) != 0 ? false : firstOptionalFlag;
            secondOptionalFlag = (defaults & 32) != 0 ? false : secondOptionalFlag;
            // Worked example: a caller that omits both limits sets defaults bits 64 and 128. The
            // name field is then limited to 18 and the intro to 100, and the counters end in /18
            // and /100.
            if (nameMaxDefault != 0) {
                nameMaxLength = 18;
            }
            if (introMaxDefault != 0) {
                introMaxLength = 100;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(164298904, dirty, dirty1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen (CreateFamilyScreen.kt:50)");
            }
            // Value from ComposeJ.navigationBarsBottom, read on each composition of this body. It
            // is added to the confirm block's bottom padding further down.
            float bottomInset = ComposeJ.navigationBarsBottom(composerQ, 0);
            // Keyboard controller and focus manager come from composition locals. Both are
            // captured by the background-tap lambda and compared before that lambda is reused.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerQ.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            FocusManager focusManager = (FocusManager) composerQ.consume(CompositionLocalsKt.getLocalFocusManager());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierF = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The interaction source is remembered with no key. One instance stays as long as this
            // call site remains in the composition, so press state is not reset on each
            // recomposition.
            composerQ.startReplaceGroup(-338413463);
            Object objF = composerQ.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (objF == composerCompanion.getEmpty()) {
                objF = InteractionSourceKt.MutableInteractionSource();
                composerQ.updateRememberedValue(objF);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) objF;
            composerQ.endReplaceGroup();
            composerQ.startReplaceGroup(-338410554);
            // The two comparisons are joined with the non-short-circuit |, so both calls to the
            // composer always run. Each call reads its own slot, and skipping one would shift the
            // slots that follow.
            boolean focusChanged = composerQ.changed(keyboardController) | composerQ.changedInstance(focusManager);
            Object objF2 = composerQ.rememberedValue();
            if (focusChanged || objF2 == composerCompanion.getEmpty()) {
                objF2 = (Function0) () -> clearAvatarAndKeyboard(keyboardController, focusManager);
                composerQ.updateRememberedValue(objF2);
            }
            Function0 onBackgroundClick = (Function0) objF2;
            composerQ.endReplaceGroup();
            // The root Box fills the screen and is clickable with the remembered interaction
            // source. A tap on empty background runs clearAvatarAndKeyboard and drops focus from
            // the text fields.
            Modifier modifierM = ComposeJ.clickable(modifierF, interactionSource, null, true, null, null, onBackgroundClick);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy1 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int keyHash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap1 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE1 = ComposedModifierKt.materializeModifier(composerQ, modifierM);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory1 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory1);
            } else {
                composerQ.useNode();
            }
            Composer composerB1 = composerQ;
            ComposeJ.set(composerB1, measurePolicy1, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB1, localMap1, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB1, keyHash1, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB1, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB1, modifierE1, composeNodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Background image scaled with Crop to fill the Box, followed by a header image 150
            // tall across the top. Both are emitted before the content Column, so they are drawn
            // behind it.
            Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.screenBackground, composerQ, 0);
            Modifier modifierF2 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale contentScaleA = contentScaleCompanion.getCrop();
            int painterStable = Painter.$stable;
            ImageKt.Image(backgroundPainter, null, modifierF2, null, contentScaleA, 0.0F, null, composerQ, painterStable | 0x61b0, 104);
            Painter headerPainter = PainterResources_androidKt.painterResource(DrawableRes.headerBackground, composerQ, 0);
            Modifier modifierH = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // blockSize 150 serves both as the header image height and as the side of the square
            // avatar tile.
            float blockSize = 150;
            ImageKt.Image(headerPainter, null, ComposeJ.height(modifierH, blockSize), null, contentScaleCompanion.getCrop(), 0.0F, null, composerQ, painterStable | 0x61b0, 104);
            Modifier modifierF3 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Content Column filling the root Box. It stacks the caller's top spacer, the header,
            // a 16 gap, the weighted form column and the confirm block, in that order.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerQ, 0);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap2 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerQ, modifierF3);
            Function0 nodeFactory2 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory2);
            } else {
                composerQ.useNode();
            }
            Composer composerB2 = composerQ;
            ComposeJ.set(composerB2, measurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB2, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB2, keyHash2, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB2, modifierE2, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // topSpacerHeight goes straight into ComposeJ.height with no check, so 0 removes the
            // gap above the header.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, topSpacerHeight), composerQ, 0);
            // Hands onBackClick's slot from the second word to the header as its slot 0. Shifting
            // by 6 maps 128 (same) to 2 and 256 (different) to 4, and mask 14 removes neighbouring
            // bits, so the header can skip without comparing the callback again.
            CreateFamilyHeader(onBackClick, composerQ, dirty1 >> 6 & 14);
            float standardSpacing = 16;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, standardSpacing), composerQ, 6);
            // The form column takes weight 1 with fill, so it gets all the height left after the
            // spacer, header, gap and confirm block. It is also padded through ComposeJ.padding
            // with 16 and 0.
            Modifier modifierT = ComposeJ.padding(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true), standardSpacing, 0.0F);
            MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerQ, 0);
            int keyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap3 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE3 = ComposedModifierKt.materializeModifier(composerQ, modifierT);
            Function0 nodeFactory3 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory3);
            } else {
                composerQ.useNode();
            }
            Composer composerB3 = composerQ;
            ComposeJ.set(composerB3, measurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB3, localMap3, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB3, keyHash3, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB3, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB3, modifierE3, composeNodeCompanion.getSetModifier());
            // Avatar section label at 14.33 sp, inset by 8 through the single non-zero padding
            // value.
            String avatarLabel = StringResources_androidKt.stringResource(StringIds.familyAvatarLabel, composerQ, 0);
            long avatarLabelSize = TextUnitKt.getSp(14.33);
            long avatarLabelColor = ColorKt.Color(4291809231L);
            float smallSpacing = 8;
            ComposeJ.text(avatarLabel, ComposeJ.padding(modifierCompanion, smallSpacing, 0.0F, 0.0F, 0.0F), avatarLabelColor, null, avatarLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 12), composerQ, 6);
            Modifier modifierH2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Full-width Box with a centre policy, so the 150 avatar tile sits horizontally
            // centred in the form.
            MeasurePolicy measurePolicy4 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int keyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap4 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE4 = ComposedModifierKt.materializeModifier(composerQ, modifierH2);
            Function0 nodeFactory4 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory4);
            } else {
                composerQ.useNode();
            }
            Composer composerB4 = composerQ;
            ComposeJ.set(composerB4, measurePolicy4, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB4, localMap4, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB4, keyHash4, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB4, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB4, modifierE4, composeNodeCompanion.getSetModifier());
            // Avatar tile: size 150, then clipped to rounded corners of 8, then filled. Because
            // the clip comes before the background, the fill follows the rounded outline. The
            // whole tile is the click target.
            Modifier avatarBoxModifier = ComposeJ.background(ClipKt.clip(ComposeJ.size(modifierCompanion, blockSize), ComposeJ.roundedCorners(smallSpacing)), ColorKt.Color(1308622847), RectangleShapeKt.getRectangleShape());
            composerQ.startReplaceGroup(-1951483599);
            // The tile's click lambda is rebuilt only when onAvatarClick was marked different
            // (67108864 in its slot). A same or defaulted callback, whose slot holds other bits,
            // reuses the stored lambda.
            boolean avatarClickChanged = (dirty & 234881024) == 67108864;
            Object objF3 = composerQ.rememberedValue();
            if (avatarClickChanged || objF3 == composerCompanion.getEmpty()) {
                objF3 = (Function0) () -> invokeOnAvatarClick(onAvatarClick);
                composerQ.updateRememberedValue(objF3);
            }
            Function0 avatarClick = (Function0) objF3;
            composerQ.endReplaceGroup();
            Modifier modifierQ = ComposeJ.clickable(avatarBoxModifier, true, null, null, avatarClick);
            MeasurePolicy measurePolicy5 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int keyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap5 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE5 = ComposedModifierKt.materializeModifier(composerQ, modifierQ);
            Function0 nodeFactory5 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory5);
            } else {
                composerQ.useNode();
            }
            Composer composerB5 = composerQ;
            ComposeJ.set(composerB5, measurePolicy5, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB5, localMap5, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB5, keyHash5, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB5, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB5, modifierE5, composeNodeCompanion.getSetModifier());
            // An empty avatarUrl shows the upload placeholder with a close badge; any other value
            // is loaded through ComposeJ.asyncImage. The two branches use different replace-group
            // keys, so switching between them replaces the subtree instead of matching nodes of a
            // different shape.
            if (avatarUrl.length() == 0) {
                composerQ.startReplaceGroup(1093097473);
                // Placeholder box of 106, smaller than the 150 tile and centred by the tile's
                // centre policy. It holds the filled area and, as a sibling on top, the close
                // badge.
                Modifier modifierQ2 = ComposeJ.size(modifierCompanion, 106);
                MeasurePolicy measurePolicy6 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                int keyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
                CompositionLocalMap localMap6 = composerQ.getCurrentCompositionLocalMap();
                Modifier modifierE6 = ComposedModifierKt.materializeModifier(composerQ, modifierQ2);
                Function0 nodeFactory6 = composeNodeCompanion.getConstructor();
                if (composerQ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerQ.startReusableNode();
                if (composerQ.getInserting()) {
                    composerQ.createNode(nodeFactory6);
                } else {
                    composerQ.useNode();
                }
                Composer composerB6 = composerQ;
                ComposeJ.set(composerB6, measurePolicy6, composeNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(composerB6, localMap6, composeNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(composerB6, keyHash6, composeNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(composerB6, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(composerB6, modifierE6, composeNodeCompanion.getSetModifier());
                // Filled area covering the whole 106 box, painted in its own colour under the icon
                // and hint.
                Modifier modifierD = ComposeJ.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ColorKt.Color(4280953386L), RectangleShapeKt.getRectangleShape());
                MeasurePolicy measurePolicy7 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                int keyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
                CompositionLocalMap localMap7 = composerQ.getCurrentCompositionLocalMap();
                Modifier modifierE7 = ComposedModifierKt.materializeModifier(composerQ, modifierD);
                Function0 nodeFactory7 = composeNodeCompanion.getConstructor();
                if (composerQ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerQ.startReusableNode();
                if (composerQ.getInserting()) {
                    composerQ.createNode(nodeFactory7);
                } else {
                    composerQ.useNode();
                }
                Composer composerB7 = composerQ;
                ComposeJ.set(composerB7, measurePolicy7, composeNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(composerB7, localMap7, composeNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(composerB7, keyHash7, composeNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(composerB7, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(composerB7, modifierE7, composeNodeCompanion.getSetModifier());
                Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                // Centre arrangement and centre alignment stack the add icon (23) and the hint
                // text in the middle of the filled area.
                MeasurePolicy measurePolicy8 = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), centerHorizontally, composerQ, 54);
                int keyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
                CompositionLocalMap localMap8 = composerQ.getCurrentCompositionLocalMap();
                Modifier modifierE8 = ComposedModifierKt.materializeModifier(composerQ, modifierCompanion);
                Function0 nodeFactory8 = composeNodeCompanion.getConstructor();
                if (composerQ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerQ.startReusableNode();
                if (composerQ.getInserting()) {
                    composerQ.createNode(nodeFactory8);
                } else {
                    composerQ.useNode();
                }
                Composer composerB8 = composerQ;
                ComposeJ.set(composerB8, measurePolicy8, composeNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(composerB8, localMap8, composeNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(composerB8, keyHash8, composeNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(composerB8, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(composerB8, modifierE8, composeNodeCompanion.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.iconAddAvatar, composerQ, 0), null, ComposeJ.size(modifierCompanion, 23), null, null, 0.0F, null, composerQ, painterStable | 0x1b0, 120);
                String uploadHint = StringResources_androidKt.stringResource(StringIds.uploadAvatarHint, composerQ, 0);
                long uploadHintSize = TextUnitKt.getSp(12.44);
                // Upload hint at 12.44 sp, placed under the add icon by the column.
                ComposeJ.text(uploadHint, null, ColorKt.Color(4288519581L), null, uploadHintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
                // These two endNode calls close the centred Column and the filled Box. The close
                // badge that follows is still a child of the 106 placeholder box.
                composerQ.endNode();
                composerQ.endNode();
                // Close badge: a 20 circle aligned to the placeholder box's top-end and shifted by
                // 10 and -10. It therefore hangs over that corner, partly outside the placeholder.
                Modifier closeButtonModifier = ComposeJ.background(ComposeJ.offset(boxScope.align(ComposeJ.size(modifierCompanion, 20), alignmentCompanion.getTopEnd()), 10, (-10)), ColorKt.Color(4279900698L), RoundedCornerShapeKt.getCircleShape());
                composerQ.startReplaceGroup(1035198879);
                // Rebuilt when avatarUrl (32) or onAvatarClear (536870912) was marked different.
                // The lambda therefore holds the URL that invokeIfNotEmpty checks from the last
                // composition in which either one changed.
                boolean clearChanged = ((dirty & 112) == 32) | ((dirty & 1879048192) == 536870912);
                Object objF4 = composerQ.rememberedValue();
                if (clearChanged || objF4 == composerCompanion.getEmpty()) {
                    objF4 = (Function0) () -> invokeIfNotEmpty(avatarUrl, onAvatarClear);
                    composerQ.updateRememberedValue(objF4);
                }
                Function0 clearClick = (Function0) objF4;
                composerQ.endReplaceGroup();
                Modifier modifierQ3 = ComposeJ.clickable(closeButtonModifier, true, null, null, clearClick);
                MeasurePolicy measurePolicy9 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                int keyHash9 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
                CompositionLocalMap localMap9 = composerQ.getCurrentCompositionLocalMap();
                Modifier modifierE9 = ComposedModifierKt.materializeModifier(composerQ, modifierQ3);
                Function0 nodeFactory9 = composeNodeCompanion.getConstructor();
                if (composerQ.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composerQ.startReusableNode();
                if (composerQ.getInserting()) {
                    composerQ.createNode(nodeFactory9);
                } else {
                    composerQ.useNode();
                }
                Composer composerB9 = composerQ;
                ComposeJ.set(composerB9, measurePolicy9, composeNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set(composerB9, localMap9, composeNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set(composerB9, keyHash9, composeNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init(composerB9, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(composerB9, modifierE9, composeNodeCompanion.getSetModifier());
                // Close icon of 16, drawn with a white colour filter from ComposeJ.tint so it
                // reads against the badge fill.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.iconClose, composerQ, 0), null, ComposeJ.size(modifierCompanion, standardSpacing), null, null, 0.0F, ComposeJ.tint(ComposeJ.colorWhite()), composerQ, painterStable | 0x1801b0, 56);
                // Closes the badge Box and the placeholder box, then the replace group of the
                // empty-URL branch.
                composerQ.endNode();
                composerQ.endNode();
                composerQ.endReplaceGroup();
            } else {
                composerQ.startReplaceGroup(1095762450);
                // The remote avatar fills the tile with Crop. The URL's slot moves from the first
                // word into slot 0 of this call: dirty >> 3 & 14 turns 16/32 into 2/4.
                ComposeJ.asyncImage(avatarUrl, null, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null, null, null, contentScaleCompanion.getCrop(), 0.0F, null, 0, false, composerQ, dirty >> 3 & 14 | 0x1801b0, 0, 1976);
                composerQ.endReplaceGroup();
            }
            // Closes the avatar tile and its centring Box. Both branches reach this point at the
            // same node depth.
            composerQ.endNode();
            composerQ.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 32), composerQ, 6);
            // Name section label using the familyNameHint string, the same text the field shows as
            // its placeholder when empty.
            String nameLabel = StringResources_androidKt.stringResource(StringIds.familyNameHint, composerQ, 0);
            long nameLabelSize = TextUnitKt.getSp(14.3);
            long nameLabelColor = ColorKt.Color(4291809231L);
            ComposeJ.text(nameLabel, ComposeJ.padding(modifierCompanion, smallSpacing, 0.0F, 0.0F, 0.0F), nameLabelColor, null, nameLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallSpacing), composerQ, 6);
            // Name field container: full width, translucent fill with corners of 8, then padding
            // through ComposeJ.padding with 22 and 14. The intro box below reuses both padding
            // values.
            Modifier nameFieldBackground = ComposeJ.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorKt.Color(452984831), ComposeJ.roundedCorners(smallSpacing));
            float fieldHorizontalPadding = 22;
            float horizontalPadding = fieldHorizontalPadding;
            float fieldVerticalPadding = 14;
            Modifier modifierS = ComposeJ.padding(nameFieldBackground, horizontalPadding, fieldVerticalPadding);
            MeasurePolicy measurePolicy10 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int keyHash10 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap10 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE10 = ComposedModifierKt.materializeModifier(composerQ, modifierS);
            Function0 nodeFactory10 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory10);
            } else {
                composerQ.useNode();
            }
            Composer composerB10 = composerQ;
            ComposeJ.set(composerB10, measurePolicy10, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB10, localMap10, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB10, keyHash10, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB10, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB10, modifierE10, composeNodeCompanion.getSetModifier());
            Modifier modifierH3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            // Row that centres the text field and counter vertically. The field's Box takes weight
            // 1, so the counter keeps its natural width at the end of the row.
            MeasurePolicy measurePolicy11 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composerQ, 48);
            int keyHash11 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap11 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE11 = ComposedModifierKt.materializeModifier(composerQ, modifierH3);
            Function0 nodeFactory11 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory11);
            } else {
                composerQ.useNode();
            }
            Composer composerB11 = composerQ;
            ComposeJ.set(composerB11, measurePolicy11, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB11, localMap11, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB11, keyHash11, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB11, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB11, modifierE11, composeNodeCompanion.getSetModifier());
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy measurePolicy12 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int keyHash12 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap12 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE12 = ComposedModifierKt.materializeModifier(composerQ, weightModifier);
            Function0 nodeFactory12 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory12);
            } else {
                composerQ.useNode();
            }
            Composer composerB12 = composerQ;
            ComposeJ.set(composerB12, measurePolicy12, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB12, localMap12, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB12, keyHash12, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB12, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB12, modifierE12, composeNodeCompanion.getSetModifier());
            Modifier modifierH4 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            long nameFontSize = TextUnitKt.getSp(14);
            long nameTextColor = ColorPalette.primaryText;
            // Style for typed name text: 14 sp in primaryText with no explicit weight.
            TextStyle nameTextStyle = ComposeJ.textStyle(nameTextColor, nameFontSize, (FontWeight) null);
            composerQ.startReplaceGroup(1035270621);
            // The handler is rebuilt when onFamilyNameChange (4 in slot 0 of the second word) or
            // nameMaxLength (1048576) was marked different. A defaulted nameMaxLength holds both
            // slot bits (1572864), which never equals 1048576, so the constant 18 does not force a
            // rebuild.
            boolean nameChanged = ((dirty1 & 14) == 4) | ((dirty & 3670016) == 1048576);
            Object objF5 = composerQ.rememberedValue();
            if (nameChanged || objF5 == composerCompanion.getEmpty()) {
                // The limit is copied into a local that the lambda can capture. nameMaxLength
                // itself is reassigned above, so Java does not allow capturing it directly.
                int nameLimit = nameMaxLength;
                objF5 = (Function1) value -> forwardFamilyNameChange(onFamilyNameChange, nameLimit, (String) value);
                composerQ.updateRememberedValue(objF5);
            }
            Function1 onNameValueChange = (Function1) objF5;
            composerQ.endReplaceGroup();
            // Decoration box for the name field, remembered under its own key. The anonymous class
            // reads familyName from this call, so it is passed again on every composition together
            // with the composer.
            ComposableLambda namePlaceholder = ComposableLambdaKt.rememberComposableLambda(235630894, true, new Function3() {
                // Shows the hint while the family name is empty, then draws the text field itself
                public final void renderInnerTextField(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Fills slot 0 for innerTextField when it is unknown, comparing by instance.
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skips when innerTextField is unchanged and nothing forced a run. For
                    // example, 18 passes (18 & 19 is 18), while 20 (16 after masking) or 19 does
                    // not.
                    if ((fieldChanged & 19) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(235630894, fieldChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateFamilyScreen.kt:209)");
                    }
                    fieldComposer.startReplaceGroup(755318803);
                    // The hint is emitted before innerTextField, so typed text and cursor are
                    // drawn over it. It disappears once familyName is non-empty, and its replace
                    // group lets it come and go without disturbing the field's slots.
                    if (familyName.length() == 0) {
                        String placeholder = StringResources_androidKt.stringResource(StringIds.familyNameHint, fieldComposer, 0);
                        long placeholderSize = TextUnitKt.getSp(14.3);
                        ComposeJ.text(placeholder, null, ColorKt.Color(4286611584L), null, placeholderSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer, 24960, 0, 262122);
                    }
                    fieldComposer.endReplaceGroup();
                    // innerTextField draws the editable text, so without this call the field shows
                    // nothing. Only its slot bits (mask 14) are forwarded.
                    innerTextField.invoke(fieldComposer, fieldChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    // Function3 bridge: casts and unboxes the three arguments, delegates to
                    // renderInnerTextField and returns Unit.
                    renderInnerTextField((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, composerQ, 54);
            // Arguments for the counter format; they are filled after the field node is closed.
            Object[] nameCountArgs = new Object[2];
            // Name field with singleLine true (ninth argument). Its text comes from familyName, so
            // what it shows changes only when the caller passes a new value back after
            // onFamilyNameChange. familyName's slot is forwarded as dirty >> 6 & 14, which maps
            // 128/256 to 2/4.
            BasicTextFieldKt.BasicTextField(familyName, onNameValueChange, modifierH4, false, false, nameTextStyle, null, null, true, 0, 0, null, null, null, null, (Function3) namePlaceholder, composerQ, dirty >> 6 & 14 | 0x6000180, 196608, 32472);
            // Closes the weighted Box holding the name field, so the spacer and counter that
            // follow are Row children.
            composerQ.endNode();
            SpacerKt.Spacer(ComposeJ.width(modifierCompanion, smallSpacing), composerQ, 6);
            CodePointTruncator truncator = CodePointTruncator.INSTANCE;
            // The counter is built from the %d/%d pattern as count then limit. For example, a name
            // for which countCodePoints returns 5, under the default limit, prints 5/18. The count
            // comes from the same CodePointTruncator object that trims the edits.
            nameCountArgs[0] = truncator.countCodePoints(familyName);
            nameCountArgs[1] = nameMaxLength;
            String nameCount = FormatUtils.formatString("%d/%d", nameCountArgs);
            long nameCountSize = TextUnitKt.getSp(14.3);
            long nameCountColor = ColorKt.Color(4286940549L);
            androidx.compose.ui.text.style.TextDirection.Companion directionCompanion = androidx.compose.ui.text.style.TextDirection.Companion;
            int nameCountDirection = ComposeJ.textDirectionLtr();
            // The counter colour, size and the direction from ComposeJ.textDirectionLtr are all
            // carried in the style argument rather than in separate parameters.
            ComposeJ.text(nameCount, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeJ.textStyleDirection(nameCountColor, nameCountSize, nameCountDirection), composerQ, 0, 0, 131070);
            // Closes the Row and then the name field container.
            composerQ.endNode();
            composerQ.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 28), composerQ, 6);
            String introLabel = StringResources_androidKt.stringResource(StringIds.zalriTecHint, composerQ, 0);
            long introLabelSize = TextUnitKt.getSp(14.3);
            long introLabelColor = ColorKt.Color(4291809231L);
            ComposeJ.text(introLabel, ComposeJ.padding(modifierCompanion, smallSpacing, 0.0F, 0.0F, 0.0F), introLabelColor, null, introLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 25008, 0, 262120);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, smallSpacing), composerQ, 6);
            // Intro container: fixed height 180.97, with the same fill, corners and 22/14 padding
            // as the name field. It is a Box so the counter can be aligned to its bottom-end over
            // the field.
            Modifier introFieldModifier = ComposeJ.padding(ComposeJ.background(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (float) 180.97), ColorKt.Color(452984831), ComposeJ.roundedCorners(smallSpacing)), fieldHorizontalPadding, fieldVerticalPadding);
            MeasurePolicy measurePolicy13 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int keyHash13 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap13 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE13 = ComposedModifierKt.materializeModifier(composerQ, introFieldModifier);
            Function0 nodeFactory13 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory13);
            } else {
                composerQ.useNode();
            }
            Composer composerB13 = composerQ;
            ComposeJ.set(composerB13, measurePolicy13, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB13, localMap13, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB13, keyHash13, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB13, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB13, modifierE13, composeNodeCompanion.getSetModifier());
            composerQ.startReplaceGroup(-1951269503);
            // Rebuilt when introMaxLength (8388608) or onZalriTecChange (32 in the second word)
            // was marked different. As with the name field, a defaulted limit leaves both slot
            // bits set and never matches.
            boolean introChanged = ((dirty & 29360128) == 8388608) | ((dirty1 & 112) == 32);
            Object objF6 = composerQ.rememberedValue();
            if (introChanged || objF6 == composerCompanion.getEmpty()) {
                // Same reason as for the name limit: introMaxLength may have been reassigned to
                // 100, so the lambda captures a local copy.
                int introLimit = introMaxLength;
                objF6 = (Function1) value -> forwardZalriTecChange(onZalriTecChange, introLimit, (String) value);
                composerQ.updateRememberedValue(objF6);
            }
            Function1 onIntroValueChange = (Function1) objF6;
            composerQ.endReplaceGroup();
            // The intro field fills the container but carries a bottom padding of 24 in
            // ComposeJ.padding's last position. That leaves a strip for the counter aligned to the
            // bottom-end.
            Modifier modifierD2 = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F);
            float bottomSpacing = 24;
            Modifier modifierV = ComposeJ.padding(modifierD2, 0.0F, 0.0F, 0.0F, bottomSpacing);
            long introFontSize = TextUnitKt.getSp(14);
            long introTextColor = ColorPalette.primaryText;
            TextStyle introTextStyle = ComposeJ.textStyle(introTextColor, introFontSize, (FontWeight) null);
            ComposableLambda introPlaceholder = ComposableLambdaKt.rememberComposableLambda(1216395653, true, new Function3() {
                // Shows the hint while the family intro is empty, then draws the text field itself
                public final void renderInnerTextField(Function2 innerTextField, Composer fieldComposer, int fieldChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if ((fieldChanged & 6) == 0) {
                        fieldChanged |= fieldComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((fieldChanged & 19) == 18 && fieldComposer.getSkipping()) {
                        fieldComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1216395653, fieldChanged, -1, "com.jalvivo.uniya.ui.jiazu.compose.CreateFamilyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateFamilyScreen.kt:262)");
                    }
                    fieldComposer.startReplaceGroup(312578885);
                    // The intro hint shows only while zalriTec is empty, at 14 sp here against
                    // 14.3 for the name placeholder.
                    if (zalriTec.length() == 0) {
                        String placeholder = StringResources_androidKt.stringResource(StringIds.zalriTecHint, fieldComposer, 0);
                        long placeholderSize = TextUnitKt.getSp(14);
                        ComposeJ.text(placeholder, null, ColorKt.Color(4286611584L), null, placeholderSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, fieldComposer, 24960, 0, 262122);
                    }
                    fieldComposer.endReplaceGroup();
                    innerTextField.invoke(fieldComposer, fieldChanged & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object innerTextField, Object fieldComposer, Object fieldChanged) {
                    renderInnerTextField((Function2) innerTextField, (Composer) fieldComposer, ((Number) fieldChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, composerQ, 54);
            Object[] introCountArgs = new Object[2];
            // Intro field with singleLine false, so text wraps over several lines inside the
            // fixed-height box. zalriTec's slot is forwarded as dirty >> 9 & 14, which maps
            // 1024/2048 to 2/4.
            BasicTextFieldKt.BasicTextField(zalriTec, onIntroValueChange, modifierV, false, false, introTextStyle, null, null, false, 0, 0, null, null, null, null, (Function3) introPlaceholder, composerQ, dirty >> 9 & 14 | 0x180, 196608, 32728);
            introCountArgs[0] = truncator.countCodePoints(zalriTec);
            introCountArgs[1] = introMaxLength;
            String introCount = FormatUtils.formatString("%d/%d", introCountArgs);
            long introCountSize = TextUnitKt.getSp(14.3);
            long introCountColor = ColorKt.Color(4286940549L);
            int introCountDirection = ComposeJ.textDirectionLtr();
            TextStyle introCountStyle = ComposeJ.textStyleDirection(introCountColor, introCountSize, introCountDirection);
            // Counter aligned to the intro Box's bottom-end with end text alignment. It is emitted
            // after the field, so it is drawn on top of it.
            ComposeJ.text(introCount, boxScope.align(modifierCompanion, alignmentCompanion.getBottomEnd()), 0L, null, 0L, null, null, null, 0L, null, ComposeJ.textAlignEnd(), 0L, 0, false, 0, 0, null, introCountStyle, composerQ, 0, 0, 130044);
            // Closes the intro Box and then the weighted form column, returning to the content
            // Column for the confirm block.
            composerQ.endNode();
            composerQ.endNode();
            // Confirm block padding: ComposeJ.padding with 34 and 0, then a second padding whose
            // last value is bottomSpacing plus the inset. For example, an inset of 48 gives 72 in
            // that position.
            Modifier confirmColumnModifier = ComposeJ.padding(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 34, 0.0F), 0.0F, 0.0F, 0.0F, (bottomSpacing + bottomInset));
            Alignment.Horizontal confirmAlignment = alignmentCompanion.getCenterHorizontally();
            MeasurePolicy measurePolicy14 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), confirmAlignment, composerQ, 48);
            int keyHash14 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap14 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE14 = ComposedModifierKt.materializeModifier(composerQ, confirmColumnModifier);
            Function0 nodeFactory14 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory14);
            } else {
                composerQ.useNode();
            }
            Composer composerB14 = composerQ;
            ComposeJ.set(composerB14, measurePolicy14, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB14, localMap14, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB14, keyHash14, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB14, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB14, modifierE14, composeNodeCompanion.getSetModifier());
            // Notice text above the button at 14.3 sp, centred by the column's horizontal
            // alignment.
            String notice = StringResources_androidKt.stringResource(StringIds.createFamilyNotice, composerQ, 0);
            long noticeSize = TextUnitKt.getSp(14.3);
            ComposeJ.text(notice, null, ColorKt.Color(4282835420L), null, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 24960, 0, 262122);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 10), composerQ, 6);
            Modifier modifierH5 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composerQ.startReplaceGroup(1714648627);
            // Rebuilt only when onConfirmClick was marked different, which is 2048 in its slot of
            // the second word.
            boolean confirmChanged = (dirty1 & 7168) == 2048;
            Object objF7 = composerQ.rememberedValue();
            if (confirmChanged || objF7 == composerCompanion.getEmpty()) {
                objF7 = (Function0) () -> invokeOnConfirmClick(onConfirmClick);
                composerQ.updateRememberedValue(objF7);
            }
            Function0 confirmClick = (Function0) objF7;
            composerQ.endReplaceGroup();
            // The whole full-width Box is the tap target, which is wider than the 308-wide button
            // image drawn inside it.
            Modifier modifierQ4 = ComposeJ.clickable(modifierH5, true, null, null, confirmClick);
            MeasurePolicy measurePolicy15 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int keyHash15 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerQ, 0));
            CompositionLocalMap localMap15 = composerQ.getCurrentCompositionLocalMap();
            Modifier modifierE15 = ComposedModifierKt.materializeModifier(composerQ, modifierQ4);
            Function0 nodeFactory15 = composeNodeCompanion.getConstructor();
            if (composerQ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerQ.startReusableNode();
            if (composerQ.getInserting()) {
                composerQ.createNode(nodeFactory15);
            } else {
                composerQ.useNode();
            }
            Composer composerB15 = composerQ;
            ComposeJ.set(composerB15, measurePolicy15, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(composerB15, localMap15, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(composerB15, keyHash15, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(composerB15, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composerB15, modifierE15, composeNodeCompanion.getSetModifier());
            // Button art stretched with FillBounds to exactly 308 by 38.33 and centred. The label
            // that follows is drawn after it, so it sits on top.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.confirmButtonBackground, composerQ, 0), null, boxScope.align(ComposeJ.height(ComposeJ.width(modifierCompanion, 308), (float) 38.33), alignmentCompanion.getCenter()), null, contentScaleCompanion.getFillBounds(), 0.0F, null, composerQ, painterStable | 0x6030, 104);
            String confirmText = StringResources_androidKt.stringResource(StringIds.confirmCreate, composerQ, 0);
            long confirmSize = TextUnitKt.getSp(15.34);
            FontWeight confirmWeight = FontWeight.Companion.getSemiBold();
            long confirmColor = ColorPalette.primaryText;
            ComposeJ.text(confirmText, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), confirmColor, null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerQ, 1597824, 0, 262056);
            // These four endNode calls close, in order, the button Box, the confirm Column, the
            // content Column and the root Box. They must match the four nodes still open at this
            // point.
            composerQ.endNode();
            composerQ.endNode();
            composerQ.endNode();
            composerQ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda needs effectively final copies because the parameters were reassigned
        // in the body. It passes the caller's changed words and defaults mask, so the replay
        // applies the same defaults again.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            boolean firstFlag = firstOptionalFlag;
            boolean secondFlag = secondOptionalFlag;
            int nameMax = nameMaxLength;
            int introMax = introMaxLength;
            scopeUpdateScope.updateScope((composer2, force) -> createFamilyScreenCall(topSpacerHeight, avatarUrl, familyName, zalriTec, firstFlag, secondFlag, nameMax, introMax, onAvatarClick, onAvatarClear, onFamilyNameChange, onZalriTecChange, onBackClick, onConfirmClick, changed, changed1, defaults, (Composer) composer2, (Integer) force));
        }
    }
}
