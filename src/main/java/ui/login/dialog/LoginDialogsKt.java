/*
 * Renders a sheet of social-login buttons over a full-screen tap layer by calling the Compose
 * runtime directly. MoreLoginDialog emits a Box whose tap calls onDismiss. Inside it, a
 * ComposeJ.surface call holds a titled Column with a Row of SocialLoginItem entries: Google, then
 * Facebook only when showFacebook is true, then Line. Each composable builds a dirty bitmask by
 * comparing its parameters with the last composition, skips its body when every checked parameter
 * is unchanged, caches click lambdas in remember slots, and registers a restart lambda that calls
 * it again with the same arguments. Every layout node follows one pattern: startReusableNode,
 * create or reuse, set measure policy, locals, key hash and modifier, emit children, then endNode.
 */
package ui.login.dialog;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import res.DrawableIds;
import res.StringIds;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Both composables are static methods whose last two parameters are the Composer and a changed
 * bitmask, as Compose's calling convention for composable functions expects. A changed of 0 makes
 * each method compare every parameter it checks by itself.
 */
public abstract class LoginDialogsKt {
    /**
     * The changed argument packs three bits per parameter in declaration order, starting at bit 1.
     * onDismiss sits in bits 1–3, onFacebookClick in bits 7–9, showFacebook in bits 10–12,
     * onLineClick in bits 19–21 and onGoogleClick in bits 22–24. Bit 0 stands apart and takes part
     * in the skip check below.
     */
    public static final void MoreLoginDialog(Function0 onDismiss, Function0 onTelegramClick, Function0 onFacebookClick, boolean showFacebook,
            Function0 onWhatsAppClick, Function0 onInstagramClick, Function0 onLineClick, Function0 onGoogleClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onTelegramClick, "onTelegramClick");
        Intrinsics.checkNotNullParameter(onFacebookClick, "onFacebookClick");
        Intrinsics.checkNotNullParameter(onWhatsAppClick, "onWhatsAppClick");
        Intrinsics.checkNotNullParameter(onInstagramClick, "onInstagramClick");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onGoogleClick, "onGoogleClick");
        // The restart group opened here is closed by endRestartGroup after both the skip branch
        // and the compose branch, so each branch must leave the groups it opens balanced.
        Composer groupComposer = composer.startRestartGroup(243917784);
        // Bits of dirty mark which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // A nonzero slot means the caller already reported whether onDismiss changed, and
            // changed is kept as it is. A zero slot is filled by comparing: 4 for a new instance,
            // 2 for the same one.
            dirty = (groupComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.changedInstance(onFacebookClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= groupComposer.changed(showFacebook) ? 2048 : 1024;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= groupComposer.changedInstance(onLineClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= groupComposer.changedInstance(onGoogleClick) ? 8388608 : 4194304;
        }
        // Skipping needs every compared slot to read unchanged and bit 0 to be clear. The
        // unchanged codes are 2 + 128 + 1024 + 524288 + 4194304 = 4719746, and the mask 0x480483
        // is those bits plus bit 0. If showFacebook flips, its slot holds 2048, bit 10 is clear
        // and the body recomposes.
        if ((0x480483 & dirty) == 4719746 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(243917784, dirty, -1, "com.example.lumo.ui.login.dialog.MoreLoginDialog (MoreLoginDialog.kt:47)");
            }
            // The interaction source is stored only once. rememberedValue returns the Empty
            // sentinel only for a fresh slot, so later compositions hand the same
            // MutableInteractionSource to the clickable layer.
            groupComposer.startReplaceGroup(-442509845);
            Object rememberedSource = groupComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                groupComposer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            groupComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The tap layer takes the whole available size, and that full area is what
            // onBackgroundClick listens on.
            Modifier fillMaxWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Color.Companion colorCompanion = Color.Companion;
            Modifier background = ComposeJ.background(fillMaxWidth, ColorKt.Color(0L), RectangleShapeKt.getRectangleShape());
            groupComposer.startReplaceGroup(-442500749);
            // A slot-0 code of 4 rebuilds the background lambda, and so does a stored value still
            // equal to composerCompanion.getEmpty(). Otherwise the stored lambda is reused, and it keeps
            // calling the onDismiss it captured.
            int dismissChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedDismiss = groupComposer.rememberedValue();
            if (dismissChanged != 0 || rememberedDismiss == composerCompanion.getEmpty()) {
                // Tapping the background dismisses the dialog.
                rememberedDismiss = (Function0) () -> invokeDismiss(onDismiss);
                groupComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onBackgroundClick = (Function0) rememberedDismiss;
            groupComposer.endReplaceGroup();
            Modifier clickableBackground = ComposeJ.clickable(background, interactionSource, null, true, null, null, onBackgroundClick);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The Box places children at top-start unless they align themselves, which is why the
            // sheet modifier below calls align with BottomCenter.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
            CompositionLocalMap compositionLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(groupComposer, clickableBackground);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // No node can be created or reused without an applier, so invalidApplier reports the
            // error before startReusableNode runs.
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            // On first composition getInserting is true and a new node is built from the
            // constructor. On recomposition, useNode moves to the existing node, and the
            // ComposeJ.set calls that follow apply the current values to it.
            if (groupComposer.getInserting()) {
                groupComposer.createNode(nodeConstructor);
            } else {
                groupComposer.useNode();
            }
            ComposeJ.set(groupComposer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(groupComposer, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(groupComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(groupComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(groupComposer, materializedModifier, nodeCompanion.getSetModifier());
            // The sheet spans the full width, takes its content's height and is pinned to the
            // Box's bottom centre, so it grows upward as content is added.
            Modifier sheetModifier = BoxScopeInstance.INSTANCE.align(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), alignmentCompanion.getBottomCenter());
            float cornerRadius = 24;
            // The sheet is clipped by ComposeJ.roundedCorners(24, 24, 0, 0). Its content is a
            // lambda that rememberComposableLambda keeps under a fixed key with tracking enabled,
            // so ComposeJ.surface receives the same instance across compositions.
            ComposeJ.surface(ClipKt.clip(sheetModifier, ComposeJ.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F)), ColorKt.Color(4294967295L), 8,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1487756999, true, new Function2() {
                public final void content(Composer sheetComposer, int sheetChanged) {
                    // Only the value 2 in bits 0–1, with skipping allowed, skips the sheet body;
                    // 0, 1 or 3 recompose it.
                    if ((sheetChanged & 3) == 2 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1487756999, sheetChanged, -1,
                                "com.example.lumo.ui.login.dialog.MoreLoginDialog.<anonymous>.<anonymous> (MoreLoginDialog.kt:67)");
                    }
                    Modifier.Companion sheetModifierCompanion = Modifier.Companion;
                    // navigationBarsPadding keeps the column above the system navigation bar. The
                    // two ComposeJ.padding calls then add the 24 and 32 values on top of that.
                    Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(sheetModifierCompanion, 1.0F));
                    float padding = 24;
                    Modifier paddedColumn = ComposeJ.padding(ComposeJ.padding(columnModifier, padding, 0.0F), 0.0F, padding, 0.0F, 32);
                    Alignment.Companion sheetAlignment = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = sheetAlignment.getCenterHorizontally();
                    Function0 googleClick = onGoogleClick;
                    boolean facebookVisible = showFacebook;
                    Function0 facebookClick = onFacebookClick;
                    Function0 lineClick = onLineClick;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // The column stacks the title and the row from the top and centres them
                    // horizontally.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, sheetComposer, 48);
                    int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(sheetComposer, 0));
                    CompositionLocalMap columnLocals = sheetComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(sheetComposer, paddedColumn);
                    ComposeUiNode.Companion sheetNodes = ComposeUiNode.Companion;
                    Function0 columnConstructor = sheetNodes.getConstructor();
                    if (sheetComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    sheetComposer.startReusableNode();
                    if (sheetComposer.getInserting()) {
                        sheetComposer.createNode(columnConstructor);
                    } else {
                        sheetComposer.useNode();
                    }
                    ComposeJ.set(sheetComposer, columnMeasurePolicy, sheetNodes.getSetMeasurePolicy());
                    ComposeJ.set(sheetComposer, columnLocals, sheetNodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(sheetComposer, columnKeyHash, sheetNodes.getSetCompositeKeyHash());
                    ComposeJ.init(sheetComposer, sheetNodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(sheetComposer, columnMaterialized, sheetNodes.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title and each item label come from string resources, so they follow the
                    // device locale at composition time.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.moreLoginTitle, sheetComposer, 0);
                    long titleSize = TextUnitKt.getSp(18);
                    androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    long titleColor = ColorKt.Color(4279900718L);
                    ComposeJ.text(title, ComposeJ.padding(sheetModifierCompanion, 0.0F, 0.0F, 0.0F, padding), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sheetComposer, 1597872, 0, 262056);
                    Modifier rowModifier = SizeKt.fillMaxWidth(sheetModifierCompanion, 1.0F);
                    // SpaceEvenly splits the free width into equal gaps around the items. With
                    // Facebook hidden, the Google and Line items spread out instead of leaving a
                    // hole.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceEvenly(), sheetAlignment.getTop(), sheetComposer, 6);
                    int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(sheetComposer, 0));
                    CompositionLocalMap rowLocals = sheetComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(sheetComposer, rowModifier);
                    Function0 rowConstructor = sheetNodes.getConstructor();
                    if (sheetComposer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    sheetComposer.startReusableNode();
                    if (sheetComposer.getInserting()) {
                        sheetComposer.createNode(rowConstructor);
                    } else {
                        sheetComposer.useNode();
                    }
                    ComposeJ.set(sheetComposer, rowMeasurePolicy, sheetNodes.getSetMeasurePolicy());
                    ComposeJ.set(sheetComposer, rowLocals, sheetNodes.getSetResolvedCompositionLocals());
                    ComposeJ.set(sheetComposer, rowKeyHash, sheetNodes.getSetCompositeKeyHash());
                    ComposeJ.init(sheetComposer, sheetNodes.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(sheetComposer, rowMaterialized, sheetNodes.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Google is always the first item in the row, and its click goes to
                    // onGoogleClick as passed in.
                    LoginDialogsKt.SocialLoginItem(DrawableIds.googleIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.googleLogin, sheetComposer, 0), googleClick, sheetComposer, 0);
                    // Keep the optional Facebook call inside this startReplaceGroup(1551464293)/endReplaceGroup() pair with its
                    // fixed key. The remembered values above are bracketed the same way.
                    sheetComposer.startReplaceGroup(1551464293);
                    // Facebook login is shown only when enabled.
                    if (facebookVisible) {
                        LoginDialogsKt.SocialLoginItem(DrawableIds.facebookIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.facebookLogin, sheetComposer, 0), facebookClick, sheetComposer, 0);
                    }
                    sheetComposer.endReplaceGroup();
                    // Line is always the last item, after Facebook when that item is shown.
                    LoginDialogsKt.SocialLoginItem(DrawableIds.lineIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.lineLogin, sheetComposer, 0), lineClick, sheetComposer, 0);
                    // These close the row's startReusableNode() and then the column's startReusableNode(), innermost first. Adding
                    // or removing a node needs the same pairing.
                    sheetComposer.endNode();
                    sheetComposer.endNode();
                    // traceEventEnd runs only when tracing is on, matching the traceEventStart
                    // that ran under the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Function2's boxed arguments are cast back: the first to Composer, and the
                    // changed Integer unboxed through Number. The result is always Unit.
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, groupComposer, 54), groupComposer, 0);
            // This endNode closes the Box opened by startReusableNode above. It comes after the
            // surface call so that the sheet is emitted as the Box's child.
            groupComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The re-entry lambda is registered only when endRestartGroup() returns a scope. It replays the original
        // arguments and the original changed value.
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updatedComposer, updatedChanged) -> updateMoreLoginDialog(onDismiss, onTelegramClick, onFacebookClick, showFacebook,
                    onWhatsAppClick, onInstagramClick, onLineClick, onGoogleClick, changed, (Composer) updatedComposer, (Integer) updatedChanged));
        }
    }

    /**
     * Adapts onDismiss to the Unit-returning lambda stored in the remember slot. Any exception
     * from onDismiss reaches the click handler unchanged.
     */
    private static final Unit invokeDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The updateChanged value from the scope is not read. Instead, the original changed with bit 0
     * set passes through updateChangedFlags before MoreLoginDialog composes again with the same
     * arguments.
     */
    private static final Unit updateMoreLoginDialog(Function0 onDismiss, Function0 onTelegramClick, Function0 onFacebookClick, boolean showFacebook,
            Function0 onWhatsAppClick, Function0 onInstagramClick, Function0 onLineClick, Function0 onGoogleClick, int changed, Composer composer,
            int updateChanged) {
        MoreLoginDialog(onDismiss, onTelegramClick, onFacebookClick, showFacebook, onWhatsAppClick, onInstagramClick, onLineClick,
                onGoogleClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one button: a clickable column of width 80 holding a size-56 circle with a size-32
     * icon, a height-8 spacer and a centred 12sp label. Its slots are iconRes in bits 1–3, text in
     * bits 4–6 and onClick in bits 7–9.
     */
    public static final void SocialLoginItem(int iconRes, String text, Function0 onClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer groupComposer = composer.startRestartGroup(-1888757033);
        if ((changed & 6) == 0) {
            dirty = (groupComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // changed compares text by equality, while changedInstance compares onClick by
            // reference, so a new lambda object with the same body still counts as changed.
            dirty |= groupComposer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= groupComposer.changedInstance(onClick) ? 256 : 128;
        }
        // The unchanged codes are 2 for iconRes, 16 for text and 128 for onClick, which sum to
        // 146; the mask 0x93 adds bit 0. A new label writes 32, leaves bit 4 clear and forces
        // recomposition.
        if ((dirty & 0x93) == 146 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1888757033, dirty, -1,
                        "com.example.lumo.ui.login.dialog.SocialLoginItem (MoreLoginDialog.kt:143)");
            }
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier itemWidth = ComposeJ.width(modifierCompanion, 80);
            groupComposer.startReplaceGroup(1646318532);
            // onClick's slot equals 256 when onClick was reported as a new instance, either by the
            // caller or by the comparison above. The cached click lambda is then rebuilt so it
            // calls the current onClick.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = groupComposer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> invokeClick(onClick);
                groupComposer.updateRememberedValue(rememberedClick);
            }
            Function0 onItemClick = (Function0) rememberedClick;
            groupComposer.endReplaceGroup();
            // The clickable covers the whole column, so the icon circle and the label both trigger
            // onItemClick.
            Modifier clickableItem = ComposeJ.clickable(itemWidth, true, null, null, onItemClick);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, groupComposer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
            CompositionLocalMap columnLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(groupComposer, clickableItem);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(columnConstructor);
            } else {
                groupComposer.useNode();
            }
            ComposeJ.set(groupComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(groupComposer, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(groupComposer, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(groupComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(groupComposer, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Round light background behind the icon.
            Modifier iconBackground = ComposeJ.background(ClipKt.clip(ComposeJ.size(modifierCompanion, 56), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(4294309367L), RectangleShapeKt.getRectangleShape());
            // This Box places children at top-start by default, and the image aligns itself to
            // centre, so the icon sits in the middle of the circle.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(groupComposer, 0));
            CompositionLocalMap boxLocals = groupComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(groupComposer, iconBackground);
            Function0 boxConstructor = nodeCompanion.getConstructor();
            if (groupComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            groupComposer.startReusableNode();
            if (groupComposer.getInserting()) {
                groupComposer.createNode(boxConstructor);
            } else {
                groupComposer.useNode();
            }
            ComposeJ.set(groupComposer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJ.set(groupComposer, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(groupComposer, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(groupComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(groupComposer, boxMaterialized, nodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // painterResource receives dirty & 0xe, which holds iconRes's change bits, as the
            // change information for its own first parameter.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, groupComposer, dirty & 0xe), null, boxScope.align(ComposeJ.size(modifierCompanion, 32), alignmentCompanion.getCenter()), null, null, 0.0F, null, groupComposer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            // Closing the icon Box here makes the spacer and the label its siblings in the column
            // rather than children of the circle.
            groupComposer.endNode();
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 8), groupComposer, 6);
            long labelSize = TextUnitKt.getSp(12);
            // dirty >> 3 & 0xe moves text's bits 4–6 down to bits 1–3, the first slot of
            // ComposeJ.text. A changed label's 32 becomes 4, and an unchanged one's 16 becomes 2.
            ComposeJ.text(text, null, ColorKt.Color(4284901000L), null, labelSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, groupComposer, dirty >> 3 & 0xe | 0x6180, 0, 261098);
            // Closes the outer column. The number of endNode calls must equal the number of
            // startReusableNode calls, which is two in this method.
            groupComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = groupComposer.endRestartGroup();
        if (scope != null) {
            // As in MoreLoginDialog, the restart lambda is registered only when a scope is
            // returned, and it replays iconRes, text, onClick and the original changed.
            scope.updateScope((updatedComposer, updatedChanged) -> updateSocialLoginItem(iconRes, text, onClick, changed, (Composer) updatedComposer, (Integer) updatedChanged));
        }
    }

    /**
     * Runs onClick and returns Unit for the cached lambda; onClick's own result is discarded.
     */
    private static final Unit invokeClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Ignores updateChanged and recomposes with the original changed plus bit 0, passed through
     * updateChangedFlags.
     */
    private static final Unit updateSocialLoginItem(int iconRes, String text, Function0 onClick, int changed, Composer composer, int updateChanged) {
        SocialLoginItem(iconRes, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
