package app.medal.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorMatrix;

import app.medal3.MedalImageUtils;
import app.medal2.MedalSeriesUiModel;
import app.medal3.HonoraryCategory;
import app.medal3.HonoraryCatalogUiState;
import app.medal3.MedalCategoryUiState;
import app.medal3.MedalCenterUiState;
import app.medal3.MedalWearItemType;
import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.StringRes;

import app.medal.MedalBackgroundComponents;

import theme.TextColorsKt;

import ui.badge.LevelTiers;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.MedalItem;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class MedalCenterScreenKt {
    /**
     * ColorKt.Color turns each packed long into a Compose color value once, when the class loads,
     * and the composables below read the fields directly. selectedTabColor fills only the chosen
     * primary tab; the other primary tabs use ComposeJ.colorGray() instead.
     */
    private static final long selectedTabColor = ColorKt.Color(4286264063L);
    /**
     * Outline color shared by the primary tab strip's rounded border and the 1 dp border of the
     * honorary activation card, so a change here affects both.
     */
    private static final long borderPurple = ColorKt.Color(4287315447L);
    /**
     * Used for unselected labels in both PrimaryTabs and SecondaryTabs and for the EmptyContent
     * message, so one edit here recolors all three places.
     */
    private static final long mutedText = ColorKt.Color(4287465125L);
    private static final long darkBackground = ColorKt.Color(4279701798L);
    private static final long deepBackground = ColorKt.Color(4279308333L);
    /**
     * Title color of the first and third help paragraphs in WealthHelpOverlay; outside code reads
     * it through getOrangeAccent.
     */
    private static final long orangeAccent = ColorKt.Color(4294939904L);
    /**
     * Title color of the second help paragraph in WealthHelpOverlay; outside code reads it through
     * getMagentaAccent.
     */
    private static final long magentaAccent = ColorKt.Color(4292226303L);

    /**
     * Public bridge used by the restart lambda that HonoraryCatalogContent registers. Compose
     * calls it with a fresh composer when only that function needs recomposing, and every captured
     * argument, including the original changed and defaults words, is forwarded to
     * honoraryCatalogContentRestart.
     */
    public static Unit invokeHonoraryCatalogContentRestart(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onHonoraryClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return honoraryCatalogContentRestart(state, onCategorySelected, onHonoraryClick, modifier, changed, defaults,
                composer, force);
    }

    /**
     * Lets code outside this class emit the private HonoraryCard. The changed and defaults words
     * pass through untouched, so callers must follow HonoraryCard's layout: three bits per
     * parameter starting at bit 1 in the order item, backgroundRes, onClick, modifier, and
     * defaults value 8 to get Modifier.Companion in place of modifier.
     */
    public static final void accessHonoraryCard(HonoraryCatalogUiState item, int backgroundRes, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        HonoraryCard(item, backgroundRes, onClick, modifier, composer, changed, defaults);
    }

    /**
     * Entry point for the LazyColumn content lambda remembered in WealthCharmContent. The lambda
     * calls it whenever the lazy list rebuilds its item list, and it adds the wealth and charm
     * sections.
     */
    public static Unit invokeWealthCharmItems(List wealthLevels, kotlin.jvm.functions.Function0 onHelpClick, List charmLevels,
            LazyListScope listScope) {
        return wealthCharmItems(wealthLevels, onHelpClick, charmLevels, listScope);
    }

    /**
     * Public route to the private LevelTable. LevelTable reads values by index once for each of
     * its eight range rows, so a values list shorter than eight throws while the table is
     * composed; icons may be shorter.
     */
    public static final void accessLevelTable(long borderColor, long textColor, List values, List icons,
            Composer composer, int changed) {
        LevelTable(borderColor, textColor, values, icons, composer, changed);
    }

    /**
     * Called by WealthHelpOverlay's restart lambda. force is handed on, but
     * wealthHelpOverlayRestart does not read it.
     */
    public static Unit invokeWealthHelpOverlayRestart(kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        return wealthHelpOverlayRestart(onDismiss, changed, composer, force);
    }

    /**
     * Public route to the private SeriesCard with the caller's changed and defaults words
     * unchanged. Defaults value 8 makes SeriesCard use Modifier.Companion instead of modifier, and
     * the other defaults bits only mark slots.
     */
    public static final void accessSeriesCard(MedalSeriesUiModel series, int backgroundRes, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        SeriesCard(series, backgroundRes, onClick, modifier, composer, changed, defaults);
    }

    /**
     * Full-screen dimmed overlay that announces a newly acquired medal: a card with a background
     * image, a title, the medal image and name, and a manage button bound to onManage, with a
     * close button bound to onDismiss below the card. MedalCenterScreen shows it while
     * uiState.getAcquiredMedal() is non-null and passes a remembered onManage that captures the
     * medal.
     */
    public static final void AcquiredMedalOverlay(MedalItem medal, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onManage,
            Composer parentComposer, int changed) {
        // dirty starts as the caller's changed word. Any slot the caller left at 0 is filled by
        // this function's own checks below.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(medal, "medal");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onManage, "onManage");
        Composer composer = parentComposer.startRestartGroup(-1453986571);
        // Bits 1–3 hold medal's slot. When the caller sent nothing for it (0), changedInstance
        // compares by reference: a different MedalItem object marks 4 and the same object marks 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(medal) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onManage) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit pairs of the three slots, and 146 (0x92) means all
        // three read 2 with bit 0 clear. Example: a dirty of 0x92 skips when
        // composer.getSkipping() agrees; 0x94 (medal changed) gives 0x90 after masking and runs
        // the body, and 0x93 (forced restart) also runs it.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is active. The traceEventStart here and
            // the traceEventEnd before the group closes must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1453986571, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.AcquiredMedalOverlay (MedalCenterScreen.kt:738)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Fills the screen with black at 82% opacity behind the card; the rectangle shape
            // keeps the tint square to the screen edges.
            Modifier overlayModifier = ComposeJ.background(SizeKt.fillMaxSize(companion, 1f), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.82F), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // The overlay box centers its one child, the column that stacks the card, a spacer and
            // the close button.
            androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are read before the node starts because the setters below write all three into the
            // node.
            int overlayKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 overlayFactory = node.getConstructor();
            // Emitting a node needs an applier, and invalidApplier throws when the composer has
            // none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // When this position is composed for the first time, getInserting is true and the
            // factory builds a new layout node. On later passes the existing node is reused with
            // useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayFactory);
            } else {
                composer.useNode();
            }
            Composer overlayUpdater = composer;
            // Writes the measure policy, the resolved locals and the key hash into the node, runs
            // the deactivated-node assertion, then sets the modifier. The same five calls follow
            // each node started in this class.
            ComposeJ.set(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(overlayUpdater, overlayKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(overlayUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(overlayUpdater, overlayMaterialized, node.getSetModifier());
            BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Column whose children are stacked from the top and centered horizontally; 48 is the
            // changed word handed to columnMeasurePolicy.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The card spans the column's width and keeps width divided by height at 0.8660508, so
            // a 360 dp wide card is about 416 dp tall.
            Modifier cardModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1f), 0.8660508F, false);
            // A top-start box holds the background image and the content column. The column is
            // emitted after the image, so it is drawn over it.
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int cardKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = composer;
            ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());
            // The background is cropped to fill the card. A null content description makes it
            // decorative for accessibility.
            androidx.compose.ui.graphics.painter.Painter cardBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_acquired_bg, composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale crop = contentScale.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(cardBackground, null, fillModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            // The content column fills the card inside the padding given to ComposeJ.padding here,
            // and centers each child horizontally.
            Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxSize(companion, 1f), 0f, 58, 0f, 44);
            Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
            int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = composer;
            ComposeJ.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentMaterialized, node.getSetModifier());
            // Title text from medal_acquired_title, bold at 24 sp; 1597824 is the flags word for
            // the constant arguments.
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_acquired_title, composer, 0), null, TextColorsKt.getTextPrimary(), null,
                    TextUnitKt.getSp(24), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(companion, 16), composer, 6);
            // A missing image URL or series code becomes an empty string. An empty series code
            // reaches the default branch of localizedMedalSeriesTitle and so takes the
            // server-title path.
            String imgUrl = medal.getImgUrl();
            String imageUrl = imgUrl == null ? "" : imgUrl;
            String seriesCode = medal.getSeriesCode();
            String series = seriesCode == null ? "" : seriesCode;
            String medalTitle = medal.getMedalTitle();
            // With weight 1 and fill true, the medal image takes whatever height the column has
            // left at 52% of its width. The title, name and button keep their sizes and the image
            // shrinks on short cards. The localized series title serves as its content
            // description.
            ComposeJ.asyncImage(imageUrl, localizedMedalSeriesTitle(series, medalTitle != null ? medalTitle : "", composer, 0),
                    columnScope.weight(SizeKt.fillMaxWidth(companion, 0.52F), 1.0F, true), null, null, null,
                    contentScale.getFit(), 0.0F, null, 0, false, composer, 1572864, 0, 1976);
            // Medal name from localizedMedalName. dirty & 0xe hands medal's slot to that helper,
            // which uses its changed word only for tracing.
            ComposeJ.text(localizedMedalName(medal, composer, dirty & 0xe), null, TextColorsKt.getTextPrimary(), null,
                    TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262122);
            SpacerKt.Spacer(ComposeJ.height(companion, 14), composer, 6);
            // A fixed 214 by 45 dp button area. A click anywhere inside runs onManage, which
            // MedalCenterScreen binds to manageAcquiredMedal with this medal.
            Modifier buttonModifier = ComposeJ.clickable(ComposeJ.height(ComposeJ.width(companion, 214), 45), true, null, null, onManage);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
            kotlin.jvm.functions.Function0 buttonFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Composer buttonUpdater = composer;
            ComposeJ.set(buttonUpdater, buttonPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(buttonUpdater, buttonLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(buttonUpdater, buttonKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(buttonUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(buttonUpdater, buttonMaterialized, node.getSetModifier());
            // The button background image is cropped to the button box, and the manage label is
            // drawn over it at 20 sp.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_acquired_button_bg, composer, 0), null,
                    SizeKt.fillMaxSize(companion, 1f), null, contentScale.getCrop(), 0.0F, null, composer,
                    painterFlags | 0x61b0, 104);
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_acquired_manage, composer, 0), null, TextColorsKt.getTextPrimary(), null,
                    TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262122);
            // Ends the button box, the content column and the card, in that order, so the spacer
            // and close button that follow land in the outer column below the card.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(ComposeJ.height(companion, 18), composer, 6);
            // dirty >> 3 & 0xe moves onDismiss's slot from bits 4–6 into bits 1–3, CloseButton's
            // only parameter slot.
            CloseButton(onDismiss, composer, dirty >> 3 & 0xe);
            // Ends the outer column and then the overlay box. Five nodes were started in this body
            // and five are ended.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the group can cause recomposition.
        // Otherwise the lambda records how to run this function again with the same arguments and
        // the original changed word.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeAcquiredMedalOverlayRestart(medal, onDismiss, onManage, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Read-only access to magentaAccent for code outside this class.
     */
    public static final long getMagentaAccent() {
        return magentaAccent;
    }

    /**
     * Runs AcquiredMedalOverlay again for a restart. changed | 1 sets bit 0, which the skip mask
     * 0x93 tests, so the rerun can't skip; the word goes through
     * RecomposeScopeImplKt.updateChangedFlags first.
     */
    private static final Unit acquiredMedalOverlayRestart(MedalItem medal, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onManage,
            int changed, Composer composer, int force) {
        AcquiredMedalOverlay(medal, onDismiss, onManage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Read-only access to orangeAccent for code outside this class.
     */
    public static final long getOrangeAccent() {
        return orangeAccent;
    }

    /**
     * A 31 dp close icon that runs onClose when tapped. The acquired-medal overlay and the
     * honorary activation overlay both use it below their cards, passing their own onDismiss.
     */
    private static final void CloseButton(kotlin.jvm.functions.Function0 onClose, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-917707854);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        // Single-slot skip test: mask 3 keeps bit 0 and the low bit pair of onClose's slot, and 2
        // means the same lambda instance with no forced restart.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-917707854, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.CloseButton (MedalCenterScreen.kt:818)");
            }
            // The close string is the content description, so screen readers announce the icon.
            // 120 is Image's defaults mask for the alignment, content scale, alpha and color
            // filter arguments left unset.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.close, composer, 0),
                    ComposeJ.clickable(ComposeJ.size(Modifier.Companion, 31), true, null, null, onClose), null, null, 0.0F,
                    null, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeCloseButtonRestart(onClose, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    // True when the text holds a character of the CJK ideograph blocks.
    public static final boolean containsCjk(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Returns at the first match, so the scan stops at the position of the first CJK
        // character. An empty string returns false.
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if ('\u3400' <= ch && ch < '\ua000') {
                return true;
            }
        }
        return false;
    }

    /**
     * Restart path for CloseButton; bit 0 makes the rerun fail its skip test.
     */
    private static final Unit closeButtonRestart(kotlin.jvm.functions.Function0 onClose, int changed, Composer composer, int force) {
        CloseButton(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Color filter that grays out an image, or none.
    private static final ColorFilter grayscaleFilter(boolean grayscale) {
        // false returns null, which Image treats as no color filter, so callers can pass the
        // result straight through as the colorFilter argument.
        if (!grayscale) {
            return null;
        }
        ColorFilter.Companion filterCompanion = ColorFilter.Companion;
        // Starts from an identity color matrix and sets its saturation to 0, which maps each
        // pixel's color to a gray level while leaving alpha as it was.
        float[] matrix = ComposeJ.identityColorMatrix();
        ComposeJ.setToSaturation(matrix, 0.0F);
        return ComposeJ.colorMatrixFilter(matrix);
    }

    /**
     * A centered empty-state logo and message. modifier falls back to Modifier.Companion when
     * defaults bit 2 is set.
     */
    private static final void EmptyContent(String message, Modifier modifier, Composer parentComposer, int changed,
            int defaults) {
        Composer composer = parentComposer.startRestartGroup(988508106);
        int dirty;
        // Defaults bit value 1 marks message's slot as 6 without a check. Both callers in this
        // class pass defaults 0, so message is compared with composer.changed, which uses equals.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Defaults bit value 2 selects the default modifier. The swap to Modifier.Companion
        // happens only once the body runs, so a skipped pass keeps the caller's value.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 keeps bit 0 and the low bit pairs of both slots; 18 (0x12) means message and
        // modifier both read unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(988508106, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.EmptyContent (MedalCenterScreen.kt:829)");
            }
            // Full width of the given modifier with status bar padding. Both callers pass a
            // weight-1 column modifier, so the empty state fills the space under the tabs.
            Modifier boxModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(actualModifier, 1f));
            Alignment.Companion alignment = Alignment.Companion;
            // A centered box holds a horizontally centered column, so the logo and the text sit in
            // the middle of the area in both directions.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // EmptyStateLogo with both optional arguments left at their defaults (defaults 3).
            EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, composer, 0, 3);
            SpacerKt.Spacer(ComposeJ.height(companion, 16), composer, 6);
            // dirty & 0xe hands message's slot to the text's first slot. 0x6180 marks the constant
            // color and font size slots with 6.
            ComposeJ.text(message, null, mutedText, null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier the body used or skipped with, so a restart
            // rebuilds with the same value.
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeEmptyContentRestart(message, restartModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Joins a tier and a title through a format string after trimming both. When either one trims
     * to empty, the other is returned alone and format is not applied. Example: tier " Lv.3 ",
     * title "Guardian" and a format such as "%1$s %2$s" give "Lv.3 Guardian"; an empty tier gives
     * "Guardian"; both empty give "". The tier is the first format argument and the title the
     * second, and String.format throws on a malformed format.
     */
    public static final String formatTierTitle(String tier, String title, String format) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(format, "format");
        String trimmedTier = kotlin.text.StringsKt.trim(tier).toString();
        String trimmedTitle = kotlin.text.StringsKt.trim(title).toString();
        // An empty tier returns the trimmed title alone, so the separator text from format never
        // appears around a missing tier.
        if (trimmedTier.length() == 0) {
            return trimmedTitle;
        }
        if (trimmedTitle.length() == 0) {
            return trimmedTier;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String formatted = String.format(format, Arrays.copyOf(new Object[]{trimmedTier, trimmedTitle}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Restart path for EmptyContent. defaults is forwarded as it was, so a defaulted modifier
     * stays defaulted on the rerun.
     */
    private static final Unit emptyContentRestart(String message, Modifier modifier, int changed, int defaults,
            Composer composer, int force) {
        EmptyContent(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Chooses between server text and a string resource. value is returned as given unless it is
     * blank, or holds CJK text on a device whose language is not Chinese; in either case the
     * string for fallbackRes replaces it. Example: "  " returns the fallback on any device, and a
     * CJK getWay on an English device returns it as well.
     */
    public static final String localizedDynamicText(String value, int fallbackRes, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The outer replace group wraps the helper's work so its slots stay in a stable place
        // whether or not the fallback branch runs. Any new return path has to pass both
        // endReplaceGroup calls.
        composer.startReplaceGroup(1862576278);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1862576278, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedDynamicText (MedalCenterScreen.kt:916)");
        }
        composer.startReplaceGroup(216717167);
        // The fallback is used when StringsKt.isBlank(value) is true, or when the value holds CJK
        // text on a non-Chinese device. needsLocalizedServerText runs only when isBlank is false,
        // and its group sits inside the 216717167 group for that reason.
        int useFallback = !kotlin.text.StringsKt.isBlank(value) && !needsLocalizedServerText(value, composer, changed & 0xe) ? 0 : 1;
        composer.endReplaceGroup();
        if (useFallback != 0) {
            // changed >> 3 & 0xe hands fallbackRes's slot to
            // StringResources_androidKt.stringResource.
            value = androidx.compose.ui.res.StringResources_androidKt.stringResource(fallbackRes, composer, changed >> 3 & 0xe);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return value;
    }

    /**
     * A bold title in titleColor above a body paragraph in a fixed color. WealthHelpOverlay uses
     * it three times, once per help topic.
     */
    private static final void HelpParagraph(String title, String body, long titleColor, Composer parentComposer,
            int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1970476800);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(body) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(titleColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1970476800, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HelpParagraph (MedalCenterScreen.kt:811)");
            }
            // dirty & 0xe forwards title's slot and dirty & 0x380 forwards titleColor's slot. They
            // line up with the text call's first and third slots. 0x186000 marks the fixed 17 sp
            // size and bold weight with 6.
            ComposeJ.text(title, null, titleColor, null, TextUnitKt.getSp(17), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x186000 | dirty & 0x380, 0, 262058);
            // 5 dp gap between title and body.
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, 5), composer, 6);
            // Body at 14 sp with 22 sp line height in a fixed color. 0xe & dirty >> 3 moves body's
            // slot from bits 4–6 into the text slot.
            ComposeJ.text(body, null, ColorKt.Color(4291413202L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(22), 0,
                    false, 0, 0, null, null, composer, 0xe & dirty >> 3 | 0x6180, 48, 260074);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeHelpParagraphRestart(title, body, titleColor, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Maps an honorary category to the string used as its tab label. The replace group around the
     * lookup keeps the slot layout stable whichever branch is taken.
     */
    private static final String localizedHonoraryCategory(HonoraryCategory category, Composer composer, int changed) {
        composer.startReplaceGroup(-730281932);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-730281932, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedHonoraryCategory (MedalCenterScreen.kt:856)");
        }
        int labelRes;
        // Every HonoraryCategory entry needs a case. A new entry reaches default and throws
        // NoWhenBranchMatchedException, and HonoraryCatalogContent calls this for every entry while
        // building its tabs.
        switch (category) {
            case CP:
                labelRes = StringRes.medal_cp;
                break;
            case ACTIVITY:
                labelRes = StringRes.medal_category_activity;
                break;
            case ACHIEVEMENT:
                labelRes = StringRes.medal_category_achievement;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Restart path for HelpParagraph; bit 0 forces the body to run again.
     */
    private static final Unit helpParagraphRestart(String title, String body, long titleColor, int changed,
            Composer composer, int force) {
        HelpParagraph(title, body, titleColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Display title for an honorary item: the server title with a fixed suffix removed, or the
     * category label when that text holds CJK characters on a device whose language is not
     * Chinese. Example: a CJK title shown on an English device becomes the CP label for a CP item.
     */
    private static final String localizedHonoraryTitle(HonoraryCatalogUiState item, Composer composer, int changed) {
        composer.startReplaceGroup(-1771595626);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1771595626, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedHonoraryTitle (MedalCenterScreen.kt:865)");
        }
        // The result of removeSuffix replaces the server title unless StringsKt.isBlank is true for
        // it, in which case the full title is kept.
        String title = kotlin.text.StringsKt.removeSuffix(item.getTitle(), "\u79f0\u53f7");
        if (kotlin.text.StringsKt.isBlank(title)) {
            title = item.getTitle();
        }
        // The check runs on the shortened title. Both suffix characters fall inside containsCjk's
        // range, so a title restored in full because the shortened one was blank is flagged on
        // non-Chinese devices.
        if (needsLocalizedServerText(title, composer, 0)) {
            title = localizedHonoraryCategory(item.getCategory(), composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return title;
    }

    /**
     * Top bar of the screen, 66 dp tall with horizontal padding. It holds a back icon at
     * center-start, the honor title in the center and a manage icon at center-end, each placed by
     * BoxScope.align inside one box.
     */
    private static final void HonorHeader(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onManage, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1755877621);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onManage) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the two callback slots; 18 means both lambdas are the same
        // instances as on the last pass.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1755877621, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonorHeader (MedalCenterScreen.kt:152)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = ComposeJ.padding(ComposeJ.height(SizeKt.fillMaxWidth(companion, 1f), 66), 18, 0f);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = composer;
            ComposeJ.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(headerUpdater, headerMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope headerScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter backIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_back, composer, 0);
            String backDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.back, composer, 0);
            // 24 dp back icon. Its click runs onBack, which MedalCenterScreen wires to
            // onBackClick.
            Modifier backModifier = ComposeJ.clickable(ComposeJ.size(headerScope.align(companion, alignment.getCenterStart()), 24), true, null, null, onBack);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(backIcon, backDescription, backModifier, null, null, 0.0F, null, composer, painterFlags, 120);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_honor_title, composer, 0);
            long titleColor = TextColorsKt.getTextPrimary();
            long titleSize = TextUnitKt.getSp(23);
            androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The title is centered in the whole bar. The box overlays its children, so the icon
            // widths do not move it.
            ComposeJ.text(title, headerScope.align(companion, alignment.getCenter()), titleColor, null, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            // 32 dp manage icon at the end of the bar; a click runs onManage.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_manage, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_manage, composer, 0),
                    ComposeJ.clickable(ComposeJ.size(headerScope.align(companion, alignment.getCenterEnd()), 32), true, null, null, onManage), null, null,
                    0.0F, null, composer, painterFlags, 120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeHonorHeaderRestart(onBack, onManage, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Label for a numeric medal category code, read inside its own replace group.
     */
    private static final String localizedMedalCategory(int category, Composer composer, int changed) {
        composer.startReplaceGroup(1613616808);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1613616808, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalCategory (MedalCenterScreen.kt:845)");
        }
        // Nested tests: 1 gives the achievement label, 2 the second, 3 the third, 4 the fourth,
        // and any other code, such as 0 or 5, gives the activity label. Example: code 3 passes
        // category != 1 and category != 2, then fails category != 3, which selects
        // medal_category_third.
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(category != 1 ? category != 2 ? category != 3 ? category != 4
                ? StringRes.medal_category_activity : StringRes.medal_category_fourth
                : StringRes.medal_category_third : StringRes.medal_category_second
                : StringRes.medal_category_achievement, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Restart path for HonorHeader; bit 0 forces the body to run again.
     */
    private static final Unit honorHeaderRestart(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onManage, int changed, Composer composer,
            int force) {
        HonorHeader(onBack, onManage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full medal name: medalTierText supplies a tier part, which formatTierTitle joins with the
     * localized series title through the medal_name_format string. Example: thresholdValue 3 and
     * series code "wealth" join "Lv.3" with the wealth series label; thresholdValue 0 with a CJK
     * tier label gives an empty tier, so only the series title comes back.
     */
    public static final String localizedMedalName(MedalItem medal, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(medal, "medal");
        composer.startReplaceGroup(312391088);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(312391088, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalName (MedalCenterScreen.kt:899)");
        }
        String seriesCode = medal.getSeriesCode();
        // A null series code or medal title becomes empty before the lookup, because
        // localizedMedalSeriesTitle rejects null through checkNotNullParameter.
        String series = seriesCode == null ? "" : seriesCode;
        String medalTitle = medal.getMedalTitle();
        String seriesTitle = localizedMedalSeriesTitle(series, medalTitle != null ? medalTitle : "", composer, 0);
        String name = formatTierTitle(medalTierText(medal.getThresholdValue(), medal.getTierLabel()), seriesTitle,
                androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_name_format, composer, 0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return name;
    }

    /**
     * Modal card for one honorary item over a dimmed screen: its title, image, how-to-get text and
     * an activate button, with a close button under the card. The button's label depends on
     * item.getUnlocked(), but its click runs onActivate in both states.
     */
    private static final void HonoraryActivationOverlay(HonoraryCatalogUiState item, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onActivate,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-287655558);
        // item is compared with composer.changed, which uses equals. The two callbacks are
        // compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onActivate) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-287655558, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryActivationOverlay (MedalCenterScreen.kt:607)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Black at 78% opacity covers the whole screen. The padding from ComposeJ.padding(42,
            // 0) comes after the background, so it narrows the children's space without shrinking
            // the tint.
            Modifier overlayModifier = ComposeJ.padding(ComposeJ.background(SizeKt.fillMaxSize(companion, 1f), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.78F), RectangleShapeKt.getRectangleShape()), 42, 0f);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int overlayKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 overlayFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayFactory);
            } else {
                composer.useNode();
            }
            Composer overlayUpdater = composer;
            ComposeJ.set(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(overlayUpdater, overlayKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(overlayUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(overlayUpdater, overlayMaterialized, node.getSetModifier());
            BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier cardWidth = SizeKt.fillMaxWidth(companion, 1f);
            float largeSpacing = 24;
            // The clip, gradient background and border all use the same 24 dp rounded shape, so
            // the gradient stays inside the outline's corners.
            Modifier clippedCard = androidx.compose.ui.draw.ClipKt.clip(cardWidth, ComposeJ.roundedCorners(largeSpacing));
            Brush.Companion brushCompanion = Brush.Companion;
            // Vertical gradient between two fixed colors, outlined by a 1 dp border in
            // borderPurple.
            Modifier borderedCard = ComposeJ.border(BackgroundKt.background(clippedCard,
                    ComposeJ.verticalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4281603168L)), ComposeJ.color(ColorKt.Color(4279569198L))})), RectangleShapeKt.getRectangleShape(), 1.0F), 1, borderPurple, ComposeJ.roundedCorners(largeSpacing));
            float mediumSpacing = 22;
            // Inner padding of 22 and 26 for the card column, given to ComposeJ.padding.
            Modifier cardModifier = ComposeJ.padding(borderedCard, mediumSpacing, 26);
            Alignment.Horizontal cardAlignment = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), cardAlignment, composer, 48);
            int cardKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = composer;
            ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());
            // The fixed prefix is joined with the localized honorary title. dirty & 0xe hands
            // item's slot to the helper, which uses it only for tracing.
            ComposeJ.text("ACME " + localizedHonoraryTitle(item, composer, dirty & 0xe), null, TextColorsKt.getTextPrimary(),
                    null, TextUnitKt.getSp(22), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            SpacerKt.Spacer(ComposeJ.height(companion, mediumSpacing), composer, 6);
            // 96 dp tall, full-width image fitted inside its box. Its content description is the
            // raw server title, not the localized one.
            ComposeJ.asyncImage(item.getImageUrl(), item.getTitle(), ComposeJ.height(SizeKt.fillMaxWidth(companion, 1f), 96), null,
                    null, null, ContentScale.Companion.getFit(), 0.0F,
                    null, 0, false, composer, 1573248, 0, 1976);
            SpacerKt.Spacer(ComposeJ.height(companion, 18), composer, 6);
            // How-to-get text goes through localizedDynamicText, so a blank getWay, or a CJK one
            // on a non-Chinese device, shows the honorary_description_fallback string. The text is
            // centered at 14 sp.
            ComposeJ.text(localizedDynamicText(item.getGetWay(), StringRes.honorary_description_fallback, composer, 0),
                    null, ColorKt.Color(4291873760L), null, TextUnitKt.getSp(14), null, null, null, 0L, null,
                    ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
            SpacerKt.Spacer(ComposeJ.height(companion, mediumSpacing), composer, 6);
            // 44 dp full-width button clipped to the 24 dp rounded shape and filled with a
            // horizontal gradient; clicking it runs onActivate.
            Modifier buttonModifier = ComposeJ.clickable(BackgroundKt.background(androidx.compose.ui.draw.ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(companion, 1f), 44),
                    ComposeJ.roundedCorners(largeSpacing)),
                    ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4283307173L)), ComposeJ.color(ColorKt.Color(4289940735L))})), RectangleShapeKt.getRectangleShape(), 1.0F), true, null, null, onActivate);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonModifier);
            kotlin.jvm.functions.Function0 buttonFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            Composer buttonUpdater = composer;
            ComposeJ.set(buttonUpdater, buttonPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(buttonUpdater, buttonLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(buttonUpdater, buttonKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(buttonUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(buttonUpdater, buttonMaterialized, node.getSetModifier());
            // Unlocked items show honorary_button_active and locked ones honorary_activate.
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(item.getUnlocked() ? StringRes.honorary_button_active : StringRes.honorary_activate,
                    composer, 0), null, TextColorsKt.getTextPrimary(), null, TextUnitKt.getSp(19), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // Ends the button box and the card column; the spacer and close button that follow are
            // placed in the outer column.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(ComposeJ.height(companion, largeSpacing), composer, 6);
            // Moves onDismiss's slot from bits 4–6 into CloseButton's bits 1–3.
            CloseButton(onDismiss, composer, dirty >> 3 & 0xe);
            composer.endNode();
            // Ends the outer column and then the overlay box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeHonoraryActivationOverlayRestart(item, onDismiss, onActivate,
                    changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Display title for a medal series. A known series code maps straight to its string resource;
     * any other code, including an empty one, falls back to the server title passed as fallback.
     */
    public static final String localizedMedalSeriesTitle(String seriesCode, String fallback, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(seriesCode, "seriesCode");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        composer.startReplaceGroup(178076596);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(178076596, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalSeriesTitle (MedalCenterScreen.kt:871)");
        }
        // null marks an unknown code. A Java string switch compares with hashCode and equals, so a
        // code matches only when spelled exactly, including case and spacing.
        Integer titleRes;
        switch (seriesCode) {
            case "invite_share_day":
                titleRes = StringRes.medal_series_invite_share_day;
                break;
            case "guardian":
                titleRes = StringRes.medal_series_guardian;
                break;
            case "wealth":
                titleRes = StringRes.medal_series_wealth;
                break;
            case "pretty_number":
                titleRes = StringRes.medal_series_pretty_number;
                break;
            case "gift_received":
                titleRes = StringRes.medal_series_gift_received;
                break;
            case "cp":
                titleRes = StringRes.medal_cp;
                break;
            case "pet":
                titleRes = StringRes.medal_series_pet;
                break;
            case "charm":
                titleRes = StringRes.medal_series_charm;
                break;
            case "skill":
                titleRes = StringRes.medal_series_skill;
                break;
            case "online_time":
                titleRes = StringRes.medal_series_online_time;
                break;
            case "gift_sent":
                titleRes = StringRes.medal_series_gift_sent;
                break;
            case "mini_game_play":
                titleRes = StringRes.medal_series_mini_game_play;
                break;
            case "red_packet_send":
                titleRes = StringRes.medal_series_red_packet_send;
                break;
            case "coin_game_spend":
                titleRes = StringRes.medal_series_coin_game_spend;
                break;
            case "world_plant":
                titleRes = StringRes.medal_series_world_plant;
                break;
            case "share_popularity":
                titleRes = StringRes.medal_series_share_popularity;
                break;
            case "launch_recharge":
                titleRes = StringRes.medal_series_launch_recharge;
                break;
            case "sign_in":
                titleRes = StringRes.medal_series_sign_in;
                break;
            default:
                titleRes = null;
                break;
        }
        // Both paths close the -295232274 group before going on. The early return also closes the
        // outer 178076596 group, so any new return added here needs both endReplaceGroup calls.
        composer.startReplaceGroup(-295232274);
        if (titleRes != null) {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return title;
        }
        composer.endReplaceGroup();
        // Unknown series: use the server title, localized when it can't be shown in this language.
        String trimmed = kotlin.text.StringsKt.removeSuffix(fallback, "\u52cb\u7ae0");
        // The shortened text replaces fallback only when StringsKt.isBlank is false for it.
        // Otherwise the full server title is kept.
        if (!kotlin.text.StringsKt.isBlank(trimmed)) {
            fallback = trimmed;
        }
        if (needsLocalizedServerText(fallback, composer, 0)) {
            fallback = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal, composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return fallback;
    }

    /**
     * Restart path for HonoraryActivationOverlay; bit 0 forces the body to run again.
     */
    private static final Unit honoraryActivationOverlayRestart(HonoraryCatalogUiState item, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onActivate, int changed, Composer composer, int force) {
        HonoraryActivationOverlay(item, onDismiss, onActivate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // "Lv.N" for a positive threshold, else the tier label unless it holds CJK text.
    public static final String medalTierText(long thresholdValue, String tierLabel) {
        // Example: thresholdValue 5 returns "Lv.5" and ignores the label. Zero and negative values
        // fall through to the label.
        if (thresholdValue > 0L) {
            return "Lv." + thresholdValue;
        }
        // A null label counts as empty before trimming; "  Gold " becomes "Gold".
        String label = kotlin.text.StringsKt.trim(tierLabel == null ? "" : tierLabel).toString();
        // A label holding any CJK character becomes "", which formatTierTitle treats as no tier,
        // leaving only the title.
        if (containsCjk(label)) {
            return "";
        }
        return label;
    }

    /**
     * Grid card for one honorary item. It shows a background image chosen by the caller, the item
     * image grayed when the item is locked, and a one-line title whose color also follows the
     * unlock state. The whole clipped card is clickable through onClick.
     */
    private static final void HonoraryCard(HonoraryCatalogUiState item, int backgroundRes, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(2095244684);
        // Defaults bit values 1, 2 and 4 mark the item, backgroundRes and onClick slots as 6
        // without checks. Only value 8, for modifier, changes what the body uses.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backgroundRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 keeps bit 0 plus the low bit pairs of the four slots; 1170 (0x492) means all four
        // read unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2095244684, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryCard (MedalCenterScreen.kt:442)");
            }
            // Aspect ratio 0.9937107 makes the card slightly taller than wide; 160 dp wide gives
            // about 161 dp tall. The clip comes before clickable, so the click ripple is drawn
            // inside the rounded 16 dp shape.
            Modifier cardModifier = ComposeJ.clickable(androidx.compose.ui.draw.ClipKt.clip(AspectRatioKt.aspectRatio(actualModifier, 0.9937107F, false),
                    ComposeJ.roundedCorners(16)), true, null, null, onClick);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int cardKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = composer;
            ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());
            BoxScopeInstance cardScope = BoxScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe hands backgroundRes's slot to
            // PainterResources_androidKt.painterResource.
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(backgroundRes, composer, dirty >> 3 & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ImageKt.Image(background, null, fillModifier, null, contentScale.getCrop(), 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0,
                    104);
            // 10 dp padding on every side for the content column.
            Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxSize(companion, 1f), 10);
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = composer;
            ComposeJ.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance contentScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The item image takes the column's leftover height at 94% of its width.
            // grayscaleFilter(!item.getUnlocked()) grays it only for locked items.
            ComposeJ.asyncImage(item.getImageUrl(), item.getTitle(),
                    SizeKt.fillMaxWidth(contentScope.weight(companion, 1.0F, true), 0.94F), null, null, null,
                    contentScale.getFit(), 0.0F, grayscaleFilter(!item.getUnlocked()), 0, false, composer, 1572864, 0,
                    1720);
            // Locked items draw the title in a fixed muted color. Ellipsis overflow, with 1 passed
            // as the line limit, keeps it to one line.
            ComposeJ.text(localizedHonoraryTitle(item, composer, dirty & 0xe), null,
                    item.getUnlocked() ? TextColorsKt.getTextPrimary() : ColorKt.Color(4289373634L), null, TextUnitKt.getSp(15), null,
                    null, null, 0L, null, null, 0L, ComposeJ.overflowEllipsis(), false, 1, 0, null, null, composer, 24576, 24960,
                    241642);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier in use after the default was applied.
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeHonoraryCardRestart(item, backgroundRes, onClick, restartModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Composable form of needsLocalizedText that reads the language of the first locale in
     * LocalConfiguration.
     */
    public static final boolean needsLocalizedServerText(String value, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.startReplaceGroup(369351351);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(369351351, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.needsLocalizedServerText (MedalCenterScreen.kt:927)");
        }
        // Reading LocalConfiguration through consume makes the calling scope recompose when the
        // configuration changes, so a language switch runs this decision again.
        String language = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0)
                .getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        boolean result = needsLocalizedText(language, value);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Restart path for HonoraryCard; defaults is forwarded as it was.
     */
    private static final Unit honoraryCardRestart(HonoraryCatalogUiState item, int backgroundRes, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        HonoraryCard(item, backgroundRes, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // CJK server text is only shown as-is to Chinese-language users.
    public static final boolean needsLocalizedText(String language, String value) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(value, "value");
        // equals with ignoreCase true accepts "zh" and "ZH". Locale.getLanguage carries no region,
        // so any Chinese locale matches. Example: language "ja" with a CJK value returns true, so
        // Japanese devices get the fallback too.
        return !kotlin.text.StringsKt.equals(language, "zh", true) && containsCjk(value);
    }

    /**
     * Honorary tab body: secondary tabs, one per HonoraryCategory entry, then either an empty
     * message for the selected category or a two-column grid of that category's items.
     */
    private static final void HonoraryCatalogContent(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onHonoraryClick, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1615731650);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onHonoraryClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1615731650, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryCatalogContent (MedalCenterScreen.kt:250)");
            }
            // Tab order comes from the enum entries, so tab position i is entry i, and
            // selectHonoraryCategory maps a clicked index back the same way.
            kotlin.enums.EnumEntries categories = HonoraryCategory.getCategoryInfos();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1918331954);
            // Labels are rebuilt on each body pass. Each localizedHonoraryCategory call opens its
            // own replace group inside the one started above.
            ArrayList labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                labels.add(localizedHonoraryCategory((HonoraryCategory) iterator.next(), composer, 0));
            }
            composer.endReplaceGroup();
            // indexOf returns -1 when the selected category is not among the entries;
            // SecondaryTabs then highlights no tab, because no index equals -1.
            int selectedIndex = categories.indexOf(state.getSelectedHonoraryCategory());
            composer.startReplaceGroup(-1918327254);
            // The select lambda is rebuilt when onCategorySelected's slot (bits 4–6) reads changed
            // (32) or when composer.changedInstance(categories) is true.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(categories);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) index -> invokeSelectHonoraryCategory(categories, onCategorySelected,
                        (Integer) index);
                composer.updateRememberedValue(cached);
            }
            Function1 onSelect = (Function1) cached;
            composer.endReplaceGroup();
            // spacious true widens the tab padding. 3072 (0xc00) marks that constant argument's
            // slot with 6, and SecondaryTabs checks the other slots itself.
            SecondaryTabs(labels, selectedIndex, onSelect, true, composer, 3072, 0);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeJ.height(companion, 16), composer, 6);
            // Only the selected category's items. While loading with no items, the grid branch
            // runs with an empty list, and MedalCenterScreen's loading veil covers it only when
            // both catalogs are empty.
            List items = state.getHonoraryStatesInSelectedCategory();
            if (items.isEmpty() && !state.isHonoraryLoading()) {
                composer.startReplaceGroup(661662508);
                HonoraryCategory category = state.getSelectedHonoraryCategory();
                String message;
                // Each HonoraryCategory entry needs its own message here. Any other entry reaches
                // default, which closes its group and throws NoWhenBranchMatchedException.
                switch (category) {
                    case CP:
                        composer.startReplaceGroup(-1918315658);
                        message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.honorary_empty_cp, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case ACTIVITY:
                        composer.startReplaceGroup(-1918312740);
                        message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.honorary_empty_activity, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case ACHIEVEMENT:
                        composer.startReplaceGroup(-1918309537);
                        message = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.honorary_empty_achievement, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(-1918317955);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // EmptyContent takes the column's leftover height through weight 1.
                EmptyContent(message, columnScope.weight(companion, 1.0F, true), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(662083178);
                // dirty >> 3 & 0x70 moves onHonoraryClick's slot from bits 7–9 to HonoraryGrid's
                // onItemClick slot at bits 4–6.
                HonoraryGrid(items, onHonoraryClick, columnScope.weight(companion, 1.0F, true), composer,
                        dirty >> 3 & 0x70, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeHonoraryCatalogContentRestart(state, onCategorySelected,
                    onHonoraryClick, restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * getOrNull returns null for an index outside the entries, -1 included, and then nothing is
     * sent. Otherwise the callback receives the enum entry itself, not the index.
     */
    private static final Unit selectHonoraryCategory(kotlin.enums.EnumEntries categories, Function1 onCategorySelected, int index) {
        HonoraryCategory category = (HonoraryCategory) kotlin.collections.CollectionsKt.getOrNull(categories, index);
        if (category != null) {
            onCategorySelected.invoke(category);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path for HonoraryCatalogContent; bit 0 forces the body to run again.
     */
    private static final Unit honoraryCatalogContentRestart(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onHonoraryClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        HonoraryCatalogContent(state, onCategorySelected, onHonoraryClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lazy vertical list that lays the items out two per row. MedalPairContent renders each row
     * and receives onItemClick for the clicks.
     */
    private static final void HonoraryGrid(List items, Function1 onItemClick, Modifier modifier, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(891806504);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(891806504, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryGrid (MedalCenterScreen.kt:409)");
            }
            // Two cards per row.
            List rows = kotlin.collections.CollectionsKt.chunked(items, 2);
            // Status bar padding goes on the caller's modifier directly; unlike SeriesGrid, no
            // fillMaxWidth is added.
            Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(actualModifier);
            // Content padding of 16 and 4 from ComposeJ.paddingValues, with 18 dp between rows.
            PaddingValues contentPadding = ComposeJ.paddingValues(16, 4);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = ComposeJ.spacedBy(18);
            composer.startReplaceGroup(-802282679);
            // The list content is rebuilt when onItemClick's slot reads changed (32) or when
            // composer.changedInstance(rows) is true. rows is a new list made on every pass of the
            // body.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(rows);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) listScope -> invokeHonoraryGridItems(rows, onItemClick, (LazyListScope) listScope);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            // LazyColumn receives the remembered content lambda; 24960 and 490 are its changed and
            // defaults words for the constant arguments.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(gridModifier, null, contentPadding, false, rowSpacing, null, null, false, null, content, composer,
                    24960, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeHonoraryGridRestart(items, onItemClick, restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * One lazy item per row, with a null key so items are tracked by position. The content type
     * comes from IndexedMapper over the same rows.
     */
    private static final Unit honoraryGridItems(List rows, Function1 onItemClick, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        NoOpConsumer nullType = NoOpConsumer.INSTANCE;
        $this$LazyColumn.items(rows.size(), null, new IndexedMapper(nullType, rows),
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new MedalPairContent(rows, onItemClick)));
        return Unit.INSTANCE;
    }

    /**
     * Restart path for HonoraryGrid; defaults is forwarded as it was.
     */
    private static final Unit honoraryGridRestart(List items, Function1 onItemClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        HonoraryGrid(items, onItemClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * One row of a level table: text cells on the left and right and a middle cell that shows
     * middleText in header rows or the icon in data rows. The three cells share the width equally
     * through weight 1.
     */
    private static final void LevelRow(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1312405816);
        // Each defaults bit marks its slot as 6 without a check. Only value 64 also changes the
        // body, by forcing header to false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(firstText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(middleText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(lastText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(borderColor) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        int headerDefault = defaults & 0x40;
        if (headerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(header) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit pairs of the seven slots; 599186 (0x92492) means all
        // seven read unchanged.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (headerDefault != 0) {
                header = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1312405816, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.LevelRow (MedalCenterScreen.kt:565)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Header rows are 34 dp tall and data rows 36 dp, outlined with a 0.5 dp border.
            Modifier rowSize = ComposeJ.height(SizeKt.fillMaxWidth(companion, 1f), header ? 34 : 36);
            float borderWidth = (float) 0.5;
            Modifier rowModifier = ComposeJ.border(rowSize, borderWidth, borderColor, RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Children are centered vertically in the row, and each cell fills the row's height
            // itself.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier firstCellModifier = rowScope.weight(companion, 1.0F, true);
            // textColor's slot moves from bits 16–18 to bits 7–9 and borderColor's from bits 13–15
            // to bits 10–12, the slots of TableCell's third and fourth parameters.
            int textColorFlags = dirty >> 9 & 0x380;
            int shifted = dirty >> 3;
            int borderColorFlags = shifted & 0x1c00;
            // dirty & 0xe hands firstText's slot to TableCell's text slot.
            TableCell(firstText, firstCellModifier, textColor, borderColor, composer,
                    dirty & 0xe | textColorFlags | borderColorFlags);
            // The middle cell takes an equal share of the width, fills the row's height, has its
            // own 0.5 dp border and centers its content.
            Modifier middleModifier = ComposeJ.border(SizeKt.fillMaxSize(rowScope.weight(companion, 1.0F, true), 1f), borderWidth, borderColor, RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy middlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int middleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap middleLocals = composer.getCurrentCompositionLocalMap();
            Modifier middleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, middleModifier);
            kotlin.jvm.functions.Function0 middleFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(middleFactory);
            } else {
                composer.useNode();
            }
            Composer middleUpdater = composer;
            ComposeJ.set(middleUpdater, middlePolicy, node.getSetMeasurePolicy());
            ComposeJ.set(middleUpdater, middleLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(middleUpdater, middleKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(middleUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(middleUpdater, middleMaterialized, node.getSetModifier());
            BoxScopeInstance middleScope = BoxScopeInstance.INSTANCE;
            if (header) {
                composer.startReplaceGroup(1745564117);
                // Header middle cell: middleText in semibold at 14 sp. shifted & 0xe is
                // middleText's slot moved from bits 4–6.
                ComposeJ.text(middleText, null, textColor, null, TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0x186000 | shifted & 0xe | textColorFlags, 0, 262058);
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(-1721964645);
                // Data rows show a 28 dp icon fitted into the cell. A null iconRes leaves the cell
                // empty but still bordered.
                if (iconRes != null) {
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes.intValue(), composer, 0), null, ComposeJ.size(companion, 28), null,
                            ContentScale.Companion.getFit(), 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            // dirty >> 6 & 0xe moves lastText's slot from bits 7–9 into TableCell's text slot.
            TableCell(lastText, rowScope.weight(companion, 1.0F, true), textColor, borderColor, composer,
                    dirty >> 6 & 0xe | textColorFlags | borderColorFlags);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures header after the default was applied, so a restart keeps the same value.
            boolean restartHeader = header;
            scope.updateScope((nextComposer, force) -> invokeLevelRowRestart(firstText, middleText, lastText, iconRes,
                    borderColor, textColor, restartHeader, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart path for LevelRow; defaults is forwarded as it was.
     */
    private static final Unit levelRowRestart(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, int changed, int defaults, Composer composer, int force) {
        LevelRow(firstText, middleText, lastText, iconRes, borderColor, textColor, header, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bordered table of eight level ranges: a header row with range, icon and value labels, then
     * one data row per range with its value from values and its icon from icons.
     */
    private static final void LevelTable(long borderColor, long textColor, List values, List icons,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(299324112);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(borderColor) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(values) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icons) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(299324112, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.LevelTable (MedalCenterScreen.kt:538)");
            }
            // Eight fixed range labels covering 0 through 80. Their count, not values.size(), sets
            // the number of data rows.
            Iterable ranges = kotlin.collections.CollectionsKt.listOf(new String[]{"0\u201310", "11\u201320", "21\u201330", "31\u201340",
                    "41\u201350", "51\u201360", "61\u201370", "71\u201380"});
            // 1 dp border around the whole column of rows.
            Modifier tableModifier = ComposeJ.border(Modifier.Companion, 1, borderColor, RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            String rangeHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.level_table_range, composer, 0);
            String iconHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.level_table_icon, composer, 0);
            String valueHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.level_table_value, composer, 0);
            // dirty << 12 moves borderColor's slot from bits 1–3 to bits 13–15 and textColor's
            // from bits 4–6 to bits 16–18, the matching LevelRow slots.
            int shifted = dirty << 12;
            int borderFlags = shifted & 0xe000;
            int textFlags = shifted & 0x70000;
            // 0xc00 marks the null iconRes slot and 0x180000 the constant true header slot with 6,
            // so LevelRow doesn't check them.
            LevelRow(rangeHeader, iconHeader, valueHeader, null, borderColor, textColor, true, composer,
                    borderFlags | 0x180c00 | textFlags, 0);
            composer.startReplaceGroup(750837003);
            int index = 0;
            for (Object range : ranges) {
                int next = index + 1;
                // index starts at 0 and counts to 7 here, so the overflow check does not fire.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                // values.get needs an entry for each of the eight ranges. A shorter list throws
                // IndexOutOfBoundsException at the first missing index, and entries past the eighth
                // are never shown. icons is read through CollectionsKt.getOrNull, and a null from
                // it leaves the middle cell empty. 0x30 marks the constant "" middle text, and
                // defaults 64 (0x40) makes header false.
                LevelRow((String) range, "", (String) values.get(index), (Integer) kotlin.collections.CollectionsKt.getOrNull(icons, index),
                        borderColor, textColor, false, composer, borderFlags | 0x30 | textFlags, 64);
                index = next;
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeLevelTableRestart(borderColor, textColor, values, icons, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for SeriesGrid's restart lambda to seriesGridRestart.
     */
    public static Unit invokeSeriesGridRestart(List series, Function1 onSeriesClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return seriesGridRestart(series, onSeriesClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Restart path for LevelTable; bit 0 forces the body to run again.
     */
    private static final Unit levelTableRestart(long borderColor, long textColor, List values, List icons,
            int changed, Composer composer, int force) {
        LevelTable(borderColor, textColor, values, icons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge for SecondaryTabs' restart lambda to secondaryTabsRestart.
     */
    public static Unit invokeSecondaryTabsRestart(List labels, int selectedIndex, Function1 onSelect, boolean spacious,
            int changed, int defaults, Composer composer, int force) {
        return secondaryTabsRestart(labels, selectedIndex, onSelect, spacious, changed, defaults, composer, force);
    }

    /**
     * Medal tab body: secondary tabs labelled from each MedalCategoryUiState's numeric category,
     * then either an empty message or a two-column grid of the series in state.getMedalListView().
     */
    private static final void MedalCatalogContent(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onSeriesClick, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-245750881);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCategorySelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSeriesClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // This is the same skip test as in the other functions with the branches swapped. The body
        // runs unless all four slots read unchanged, bit 0 is clear and composer.getSkipping()
        // agrees.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-245750881, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalCatalogContent (MedalCenterScreen.kt:227)");
            }
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(-1085439787);
            Iterable categories = state.getMedalCategories();
            ArrayList labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
            // One label per category in list order. Codes outside 1–4 all get the activity label,
            // so two tabs can show the same label.
            for (MedalCategoryUiState category : (Iterable<MedalCategoryUiState>) categories) {
                labels.add(localizedMedalCategory(category.getCategory(), composer, 0));
            }
            composer.endReplaceGroup();
            // Linear search for the first category whose code equals getSelectedMedalCategory().
            // foundIndex ends at that match's position, or at -1 when nothing matches. Example:
            // codes [2, 1, 4] with selected 1 give 1.
            Iterator iterator = state.getMedalCategories().iterator();
            int foundIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = -1;
                    break;
                }
                if (((MedalCategoryUiState) iterator.next()).getCategory() == state.getSelectedMedalCategory()) {
                    break;
                }
                foundIndex++;
            }
            // Unlike the honorary tabs, which pass indexOf's raw result, the -1 here goes through
            // RangesKt.coerceAtLeast(foundIndex, 0) before reaching SecondaryTabs.
            int selectedIndex = kotlin.ranges.RangesKt.coerceAtLeast(foundIndex, 0);
            composer.startReplaceGroup(-1085432728);
            // The callback reads state when it runs, so it is rebuilt whenever
            // composer.changedInstance(state) is true as well as when onCategorySelected's slot
            // reads changed.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(state);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) index -> invokeSelectMedalCategory(state, onCategorySelected, (Integer) index);
                composer.updateRememberedValue(cached);
            }
            Function1 onSelect = (Function1) cached;
            composer.endReplaceGroup();
            // spacious is left to its default (defaults 8), so SecondaryTabs uses the narrower
            // padding. changed 0 makes it check each of its other slots itself.
            SecondaryTabs(labels, selectedIndex, onSelect, false, composer, 0, 8);
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeJ.height(companion, 16), composer, 6);
            // The empty message shows only when the list is empty and not loading. During loading
            // the grid is built with an empty list.
            if (state.getMedalListView().isEmpty() && !state.isMedalLoading()) {
                composer.startReplaceGroup(711536369);
                EmptyContent(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal_empty, composer, 0),
                        columnScope.weight(companion, 1.0F, true), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(711644125);
                // dirty >> 3 & 0x70 moves onSeriesClick's slot from bits 7–9 to SeriesGrid's bits
                // 4–6.
                SeriesGrid(state.getMedalListView(), onSeriesClick,
                        columnScope.weight(companion, 1.0F, true), composer, dirty >> 3 & 0x70, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All four slots read unchanged and the composer allows skipping, so the body's groups
            // are skipped as a whole.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeMedalCatalogContentRestart(state, onCategorySelected,
                    onSeriesClick, restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for HonoraryActivationOverlay's restart lambda to honoraryActivationOverlayRestart.
     */
    public static Unit invokeHonoraryActivationOverlayRestart(HonoraryCatalogUiState item, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onActivate, int changed, Composer composer, int force) {
        return honoraryActivationOverlayRestart(item, onDismiss, onActivate, changed, composer, force);
    }

    private static final Unit selectMedalCategory(MedalCenterUiState state, Function1 onCategorySelected, int index) {
        // The index comes from a tab click and may no longer fit the current category list. A null
        // from CollectionsKt.getOrNull sends nothing. The callback receives the category's type,
        // not its position.
        MedalCategoryUiState category = (MedalCategoryUiState) kotlin.collections.CollectionsKt.getOrNull(state.getMedalCategories(), index);
        if (category != null) {
            onCategorySelected.invoke(category.getCategory());
        }
        return Unit.INSTANCE;
    }

    /**
     * Bridge for MedalCatalogContent's restart lambda to medalCatalogContentRestart.
     */
    public static Unit invokeMedalCatalogContentRestart(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onSeriesClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return medalCatalogContentRestart(state, onCategorySelected, onSeriesClick, modifier, changed, defaults,
                composer, force);
    }

    /**
     * Restart path for MedalCatalogContent; bit 0 forces the body to run again.
     */
    private static final Unit medalCatalogContentRestart(MedalCenterUiState state, Function1 onCategorySelected,
            Function1 onSeriesClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        MedalCatalogContent(state, onCategorySelected, onSeriesClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for the remembered honorary tab click lambda to selectHonoraryCategory.
     */
    public static Unit invokeSelectHonoraryCategory(kotlin.enums.EnumEntries categories, Function1 onCategorySelected, int index) {
        return selectHonoraryCategory(categories, onCategorySelected, index);
    }

    /**
     * Entry composable for the medal center. It draws the background, header, primary tabs and the
     * selected tab's body, then a loading veil and up to three overlays, all driven by uiState.
     * Clicks go out through the callbacks, and the only thing it remembers is the click lambdas,
     * so the caller has to update uiState to change what is shown.
     */
    public static final void MedalCenterScreen(MedalCenterUiState uiState, kotlin.jvm.functions.Function0 onBackClick,
            Function1 onPrimaryTabSelected, Function1 onMedalCategorySelected, Function1 onHonoraryCategorySelected,
            kotlin.jvm.functions.Function0 onManageClick, Function1 onSeriesClick, Function1 onHonoraryClick, kotlin.jvm.functions.Function0 onDismissHonorary,
            Function1 onActivateHonorary, kotlin.jvm.functions.Function0 onWealthHelpClick, kotlin.jvm.functions.Function0 onDismissWealthHelp,
            kotlin.jvm.functions.Function0 onDismissAcquiredMedal, Function1 onManageAcquiredMedal, Modifier modifier, Composer parentComposer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        // dismissHelpMark (32) and helpClickMark (4) are the changed marks for the
        // onDismissWealthHelp and onWealthHelpClick slots in dirty1.
        int dismissHelpMark = 32;
        // Non-null checks for all fourteen required parameters, run before any group starts; a
        // null argument throws here.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Intrinsics.checkNotNullParameter(onPrimaryTabSelected, "onPrimaryTabSelected");
        Intrinsics.checkNotNullParameter(onMedalCategorySelected, "onMedalCategorySelected");
        Intrinsics.checkNotNullParameter(onHonoraryCategorySelected, "onHonoraryCategorySelected");
        Intrinsics.checkNotNullParameter(onManageClick, "onManageClick");
        Intrinsics.checkNotNullParameter(onSeriesClick, "onSeriesClick");
        Intrinsics.checkNotNullParameter(onHonoraryClick, "onHonoraryClick");
        Intrinsics.checkNotNullParameter(onDismissHonorary, "onDismissHonorary");
        Intrinsics.checkNotNullParameter(onActivateHonorary, "onActivateHonorary");
        Intrinsics.checkNotNullParameter(onWealthHelpClick, "onWealthHelpClick");
        Intrinsics.checkNotNullParameter(onDismissWealthHelp, "onDismissWealthHelp");
        Intrinsics.checkNotNullParameter(onDismissAcquiredMedal, "onDismissAcquiredMedal");
        Intrinsics.checkNotNullParameter(onManageAcquiredMedal, "onManageAcquiredMedal");
        Composer composer = parentComposer.startRestartGroup(-293446217);
        int helpClickMark = 4;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(uiState) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimaryTabSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMedalCategorySelected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onHonoraryCategorySelected) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onManageClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSeriesClick) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onHonoraryClick) ? 8388608 : 4194304;
        }
        // Slot 9, bits 25–27, belongs to onDismissHonorary: 100663296 is 6 << 24 for a default,
        // and 67108864 and 33554432 are 4 << 24 and 2 << 24.
        int dismissBits;
        if ((defaults & 0x100) != 0) {
            dismissBits = 100663296;
            dirty |= dismissBits;
        } else if ((changed & 0x6000000) == 0) {
            dismissBits = composer.changedInstance(onDismissHonorary) ? 67108864 : 33554432;
            dirty |= dismissBits;
        }
        // Slot 10, bits 28–30, belongs to onActivateHonorary: 805306368, 536870912 and 268435456
        // are 6, 4 and 2 shifted left by 27.
        int activateBits;
        if ((defaults & 0x200) != 0) {
            activateBits = 805306368;
            dirty |= activateBits;
        } else if ((changed & 0x30000000) == 0) {
            activateBits = composer.changedInstance(onActivateHonorary) ? 536870912 : 268435456;
            dirty |= activateBits;
        }
        // dirty1 starts the slot layout again at bit 1 for the remaining five parameters and takes
        // the caller's bits from changed1.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changedInstance(onWealthHelpClick) ? 2 : helpClickMark);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changedInstance(onDismissWealthHelp) ? 16 : dismissHelpMark;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onDismissAcquiredMedal) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onManageAcquiredMedal) ? 2048 : 1024;
        }
        // Defaults bit value 0x4000 is the fifteenth parameter, modifier.
        int modifierDefault = defaults & 0x4000;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty1 |= 0x6000;
            actualModifier = modifier;
        } else if ((changed1 & 0x6000) == 0) {
            actualModifier = modifier;
            dirty1 |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // dirty holds ten three-bit slots in bits 1–30, one per parameter from uiState to
        // onActivateHonorary, and dirty1 holds five more in bits 1–15. A slot reads 2 when its
        // value is unchanged, 4 when it changed and 6 when it took a default. 306783378 is
        // 0x12492492 and 9362 is 0x2492, so the body is skipped only when every slot in both words
        // reads unchanged, bit 0 of each word is clear and composer.getSkipping() also agrees.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-293446217, dirty, dirty1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalCenterScreen (MedalCenterScreen.kt:83)");
            }
            // The root box fills the caller's modifier area. It stacks children in emission order,
            // so each overlay emitted later is drawn above the earlier content.
            Modifier rootModifier = SizeKt.fillMaxSize(actualModifier, 1f);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int rootKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = composer;
            ComposeJ.set(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rootUpdater, rootKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rootUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rootUpdater, rootMaterialized, node.getSetModifier());
            BoxScopeInstance rootScope = BoxScopeInstance.INSTANCE;
            // The page background is emitted first, so it lies under everything else in the root
            // box.
            MedalBackgroundComponents.medalPageBackground(null, true, composer, 48, 1);
            Modifier.Companion companion = Modifier.Companion;
            // The main column applies only navigation bar padding. The list and empty-state bodies
            // add status bar padding on their own modifiers.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(companion, 1f));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            int dirtyShift3 = dirty >> 3;
            int dirtyShift12 = dirty >> 12;
            // onBackClick's slot moves from bits 4–6 to 1–3 and onManageClick's from bits 16–18 to
            // 4–6, matching HonorHeader's two parameters.
            HonorHeader(onBackClick, onManageClick, composer, dirtyShift3 & 0xe | dirtyShift12 & 0x70);
            // Only onPrimaryTabSelected's slot is forwarded, from bits 7–9 to 4–6; PrimaryTabs
            // checks the selected tab itself.
            PrimaryTabs(uiState.getPrimaryTab(), onPrimaryTabSelected, composer, dirtyShift3 & 0x70);
            SpacerKt.Spacer(ComposeJ.height(companion, 14), composer, 6);
            MedalWearItemType selectedTab = uiState.getPrimaryTab();
            int tabOrdinal = selectedTab.ordinal();
            // Ordinals 0, 1 and 2 choose the medal, honorary and wealth/charm content. Reordering
            // MedalWearItemType's entries changes which content each tab shows, and any further
            // ordinal throws NoWhenBranchMatchedException.
            switch (tabOrdinal) {
                case 0:
                    {
                        composer.startReplaceGroup(1562505407);
                        // uiState stays in bits 1–3, onMedalCategorySelected moves from 10–12 to
                        // 4–6 and onSeriesClick from 19–21 to 7–9. The body takes the column's
                        // leftover height.
                        MedalCatalogContent(uiState, onMedalCategorySelected, onSeriesClick,
                                columnScope.weight(companion, 1.0F, true), composer,
                                dirty & 0xe | dirty >> 6 & 0x70 | dirtyShift12 & 0x380, 0);
                        composer.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceGroup(1562514629);
                        // onHonoraryCategorySelected moves from bits 13–15 to 4–6 and
                        // onHonoraryClick from 22–24 to 7–9.
                        HonoraryCatalogContent(uiState, onHonoraryCategorySelected, onHonoraryClick,
                                columnScope.weight(companion, 1.0F, true), composer,
                                dirty & 0xe | dirty >> 9 & 0x70 | dirty >> 15 & 0x380, 0);
                        composer.endReplaceGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                default:
                    switch (tabOrdinal) {
                        case 2:
                            {
                                composer.startReplaceGroup(1562524190);
                                // onWealthHelpClick's slot moves from dirty1 bits 1–3 to bits 4–6.
                                // uiState's slot is passed along, but WealthCharmContent doesn't
                                // test it.
                                WealthCharmContent(uiState, onWealthHelpClick,
                                        columnScope.weight(companion, 1.0F, true), composer,
                                        dirty1 << 3 & 0x70 | dirty & 0xe, 0);
                                composer.endReplaceGroup();
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                        default:
                            composer.startReplaceGroup(1562503806);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    break;
            }
            // Ends the main column; the blocks that follow are siblings of it in the root box.
            composer.endNode();
            composer.startReplaceGroup(-161702863);
            // The spinner veil shows only while loading with both the medal list and the honorary
            // list empty. Once either has data, loading goes on without it.
            if (uiState.isLoading() && uiState.getMedalListView().isEmpty() && uiState.buildHonoraryList().isEmpty()) {
                // Black at 26% opacity over the whole screen, with a circular progress indicator
                // centered by the box.
                Modifier loadingModifier = ComposeJ.background(SizeKt.fillMaxSize(companion, 1f), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.26F), RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.layout.MeasurePolicy loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int loadingKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, loadingModifier);
                kotlin.jvm.functions.Function0 loadingFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                Composer loadingUpdater = composer;
                ComposeJ.set(loadingUpdater, loadingPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(loadingUpdater, loadingLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(loadingUpdater, loadingKeyHash, node.getSetCompositeKeyHash());
                ComposeJ.init(loadingUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(loadingUpdater, loadingMaterialized, node.getSetModifier());
                ComposeJ.circularProgress(Modifier.Companion, TextColorsKt.getTextPrimary(), 4.0F, composer, 48);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The activation overlay is emitted for as long as getSelectedHonorary() returns
            // non-null.
            HonoraryCatalogUiState pendingHonorary = uiState.getSelectedHonorary();
            composer.startReplaceGroup(-161689399);
            if (pendingHonorary != null) {
                composer.startReplaceGroup(1562549834);
                // Bits 28–30 of dirty hold onActivateHonorary's slot, and 536870912 is 4 << 27, its
                // changed mark. The cached activation lambda is rebuilt when that flag is set, when
                // composer.changed(pendingHonorary) is true, or when composer.rememberedValue()
                // returns the Composer.Companion.getEmpty() marker.
                boolean activateChanged = (dirty & 0x70000000) == 536870912;
                boolean invalid = composer.changed(pendingHonorary) | activateChanged;
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // The lambda captures this exact pendingHonorary, which is why
                    // composer.changed(pendingHonorary) is part of the rebuild test above.
                    cached = (kotlin.jvm.functions.Function0) () -> activateHonorary(onActivateHonorary, pendingHonorary);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onActivate = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                // dirty >> 21 & 0x70 moves onDismissHonorary's slot from bits 25–27 to bits 4–6.
                // The remembered onActivate gets slot 0, so the overlay checks that lambda itself.
                HonoraryActivationOverlay(pendingHonorary, onDismissHonorary, onActivate, composer,
                        dirty >> 21 & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-161682095);
            // dirty1 >> 3 & 0xe moves onDismissWealthHelp's slot from bits 4–6 to
            // WealthHelpOverlay's bits 1–3.
            if (uiState.getShowWealthHelp()) {
                WealthHelpOverlay(onDismissWealthHelp, composer, dirty1 >> 3 & 0xe);
            }
            composer.endReplaceGroup();
            MedalItem acquiredMedal = uiState.getAcquiredMedal();
            composer.startReplaceGroup(-161677645);
            if (acquiredMedal != null) {
                composer.startReplaceGroup(1562561371);
                // onManageAcquiredMedal's slot is dirty1 bits 10–12, and 2048 is 4 << 9, the
                // changed mark. The lambda is also rebuilt whenever
                // composer.changedInstance(acquiredMedal) is true, because it captures that medal.
                boolean manageChanged = (dirty1 & 0x1c00) == 2048;
                boolean invalid = composer.changedInstance(acquiredMedal) | manageChanged;
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> manageAcquiredMedal(onManageAcquiredMedal, acquiredMedal);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onManage = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                // onDismissAcquiredMedal's slot moves from dirty1 bits 7–9 to bits 4–6. Emitted
                // last, this overlay sits above the help and activation overlays.
                AcquiredMedalOverlay(acquiredMedal, onDismissAcquiredMedal, onManage, composer, dirty1 >> 3 & 0x70);
            }
            composer.endReplaceGroup();
            // Ends the root box.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            // The restart lambda captures both changed words and the defaults word along with
            // every argument.
            scope.updateScope((nextComposer, force) -> invokeMedalCenterScreenRestart(uiState, onBackClick,
                    onPrimaryTabSelected, onMedalCategorySelected, onHonoraryCategorySelected, onManageClick,
                    onSeriesClick, onHonoraryClick, onDismissHonorary, onActivateHonorary, onWealthHelpClick,
                    onDismissWealthHelp, onDismissAcquiredMedal, onManageAcquiredMedal, restartModifier, changed,
                    changed1, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for MedalCenterScreen's restart lambda to medalCenterScreenRestart.
     */
    public static Unit invokeMedalCenterScreenRestart(MedalCenterUiState uiState, kotlin.jvm.functions.Function0 onBackClick,
            Function1 onPrimaryTabSelected, Function1 onMedalCategorySelected, Function1 onHonoraryCategorySelected,
            kotlin.jvm.functions.Function0 onManageClick, Function1 onSeriesClick, Function1 onHonoraryClick, kotlin.jvm.functions.Function0 onDismissHonorary,
            Function1 onActivateHonorary, kotlin.jvm.functions.Function0 onWealthHelpClick, kotlin.jvm.functions.Function0 onDismissWealthHelp,
            kotlin.jvm.functions.Function0 onDismissAcquiredMedal, Function1 onManageAcquiredMedal, Modifier modifier, int changed, int changed1,
            int defaults, Composer composer, int force) {
        return medalCenterScreenRestart(uiState, onBackClick, onPrimaryTabSelected, onMedalCategorySelected,
                onHonoraryCategorySelected, onManageClick, onSeriesClick, onHonoraryClick, onDismissHonorary,
                onActivateHonorary, onWealthHelpClick, onDismissWealthHelp, onDismissAcquiredMedal,
                onManageAcquiredMedal, modifier, changed, changed1, defaults, composer, force);
    }

    /**
     * Sends the item captured when the activation lambda was remembered, which need not be the
     * current selection if that lambda was not rebuilt.
     */
    private static final Unit activateHonorary(Function1 onActivateHonorary, HonoraryCatalogUiState item) {
        onActivateHonorary.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Sends the medal's id widened to long; onManageAcquiredMedal receives the id, not the
     * MedalItem.
     */
    private static final Unit manageAcquiredMedal(Function1 onManageAcquiredMedal, MedalItem medal) {
        onManageAcquiredMedal.invoke((long) medal.getMedalId());
        return Unit.INSTANCE;
    }

    /**
     * Bridge for the SeriesGrid content lambda to seriesGridItems.
     */
    public static Unit invokeSeriesGridItems(List rows, Function1 onSeriesClick, LazyListScope listScope) {
        return seriesGridItems(rows, onSeriesClick, listScope);
    }

    /**
     * Restart path for MedalCenterScreen. Bit 0 is set only in the first changed word, which is
     * enough to fail the combined skip test; changed1 goes through updateChangedFlags without it.
     */
    private static final Unit medalCenterScreenRestart(MedalCenterUiState uiState, kotlin.jvm.functions.Function0 onBackClick,
            Function1 onPrimaryTabSelected, Function1 onMedalCategorySelected, Function1 onHonoraryCategorySelected,
            kotlin.jvm.functions.Function0 onManageClick, Function1 onSeriesClick, Function1 onHonoraryClick, kotlin.jvm.functions.Function0 onDismissHonorary,
            Function1 onActivateHonorary, kotlin.jvm.functions.Function0 onWealthHelpClick, kotlin.jvm.functions.Function0 onDismissWealthHelp,
            kotlin.jvm.functions.Function0 onDismissAcquiredMedal, Function1 onManageAcquiredMedal, Modifier modifier, int changed, int changed1,
            int defaults, Composer composer, int force) {
        MedalCenterScreen(uiState, onBackClick, onPrimaryTabSelected, onMedalCategorySelected,
                onHonoraryCategorySelected, onManageClick, onSeriesClick, onHonoraryClick, onDismissHonorary,
                onActivateHonorary, onWealthHelpClick, onDismissWealthHelp, onDismissAcquiredMedal,
                onManageAcquiredMedal, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Segmented strip of three equal tabs for MEDAL, TITLE and WEALTH_CHARM. The tab equal to
     * selectedTab gets selectedTabColor, the primary text color and semibold weight, and a click
     * reports the tab's enum entry through onTabSelected.
     */
    private static final void PrimaryTabs(MedalWearItemType selectedTab, Function1 onTabSelected, Composer parentComposer,
            int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-409499449);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selectedTab) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and both slots; 18 means the selected tab and the callback both read
        // unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-409499449, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.PrimaryTabs (MedalCenterScreen.kt:186)");
            }
            // This list sets the display order of the tabs. Each entry pairs a MedalWearItemType with its
            // label.
            Iterable tabs = kotlin.collections.CollectionsKt.listOf(new Pair[]{TuplesKt.to(MedalWearItemType.MEDAL, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.medal, composer, 0)),
                    TuplesKt.to(MedalWearItemType.TITLE, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.title_tab, composer, 0)),
                    TuplesKt.to(MedalWearItemType.WEALTH_CHARM, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_charm, composer, 0))});
            // 31 dp tall strip, inset at the sides by ComposeJ.padding(48, 0).
            Modifier tabsSize = ComposeJ.height(ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 48, 0f), 31);
            float cornerRadius = 18;
            // Clipped and bordered with the same 18 dp rounded shape, so the tab fills stay inside
            // the 0.8 dp outline.
            Modifier tabsModifier = ComposeJ.border(androidx.compose.ui.draw.ClipKt.clip(tabsSize, ComposeJ.roundedCorners(cornerRadius)), (float) 0.8, borderPurple, ComposeJ.roundedCorners(cornerRadius));
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabsModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(692270325);
            // One weighted box per pair, in list order. The selection test compares enum entries
            // by identity.
            for (Pair entry : (Iterable<Pair>) tabs) {
                MedalWearItemType tab = (MedalWearItemType) entry.component1();
                String label = (String) entry.component2();
                // The selected tab is filled with selectedTabColor and the others with Color.Gray.
                Modifier tabBackground = ComposeJ.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxSize(rowScope.weight(Modifier.Companion, 1.0F, true), 1f), ComposeJ.roundedCorners(cornerRadius)), selectedTab == tab ? selectedTabColor : ComposeJ.colorGray(), RectangleShapeKt.getRectangleShape());
                composer.startReplaceGroup(-1381206267);
                // The click lambda is rebuilt when onTabSelected's slot (bits 4–6) reads changed
                // or composer.changed(tab) is true.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(tab);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> selectPrimaryTab(onTabSelected, tab);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                // The whole tab box is the click target.
                Modifier tabModifier = ComposeJ.clickable(tabBackground, true, null, null, onClick);
                androidx.compose.ui.layout.MeasurePolicy tabPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int tabKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabModifier);
                ComposeUiNode.Companion tabNode = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 tabFactory = tabNode.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                Composer tabUpdater = composer;
                ComposeJ.set(tabUpdater, tabPolicy, tabNode.getSetMeasurePolicy());
                ComposeJ.set(tabUpdater, tabLocals, tabNode.getSetResolvedCompositionLocals());
                ComposeJ.set(tabUpdater, tabKeyHash, tabNode.getSetCompositeKeyHash());
                ComposeJ.init(tabUpdater, tabNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(tabUpdater, tabMaterialized, tabNode.getSetModifier());
                BoxScopeInstance tabScope = BoxScopeInstance.INSTANCE;
                ComposeJ.text(label, null, selectedTab == tab ? TextColorsKt.getTextPrimary() : mutedText, null, TextUnitKt.getSp(15),
                        null, selectedTab == tab ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24576, 0, 262058);
                // Ends this tab's box before the next pair.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokePrimaryTabsRestart(selectedTab, onTabSelected, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for SeriesCard's restart lambda to seriesCardRestart.
     */
    public static Unit invokeSeriesCardRestart(MedalSeriesUiModel series, int backgroundRes, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return seriesCardRestart(series, backgroundRes, onClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Reports the clicked tab's enum entry.
     */
    private static final Unit selectPrimaryTab(Function1 onTabSelected, MedalWearItemType tab) {
        onTabSelected.invoke(tab);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for HonoraryGrid's restart lambda to honoraryGridRestart.
     */
    public static Unit invokeHonoraryGridRestart(List items, Function1 onItemClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return honoraryGridRestart(items, onItemClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Restart path for PrimaryTabs; bit 0 forces the body to run again.
     */
    private static final Unit primaryTabsRestart(MedalWearItemType selectedTab, Function1 onTabSelected, int changed,
            Composer composer, int force) {
        PrimaryTabs(selectedTab, onTabSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge for LevelRow's restart lambda to levelRowRestart.
     */
    public static Unit invokeLevelRowRestart(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, int changed, int defaults, Composer composer, int force) {
        return levelRowRestart(firstText, middleText, lastText, iconRes, borderColor, textColor, header, changed,
                defaults, composer, force);
    }

    /**
     * Row of text tabs spread across the width. The tab at selectedIndex shows primary-colored
     * semibold text with an indicator image beneath it, and a click reports the tab's position
     * through onSelect.
     */
    private static final void SecondaryTabs(List labels, int selectedIndex, Function1 onSelect, boolean spacious,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1150271276);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(labels) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int spaciousDefault = defaults & 8;
        if (spaciousDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(spacious) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted spacious becomes false, giving the narrower paddings.
            if (spaciousDefault != 0) {
                spacious = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1150271276, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SecondaryTabs (MedalCenterScreen.kt:280)");
            }
            // Row padding of 26 when spacious, else 12. SpaceBetween pushes the first and last
            // tabs to the padded edges.
            Modifier rowModifier = ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), spacious ? 26 : 12, 0f);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(302874475);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // Overflow check on the running index; it fires only once the index has wrapped
                // past Int.MAX_VALUE.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                String label = (String) item;
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Modifier.Companion companion = Modifier.Companion;
                // Per-tab padding of 14 when spacious, else 4.
                Modifier tabPadding = ComposeJ.padding(companion, spacious ? (float) 14 : 4, 0f);
                composer.startReplaceGroup(-1380491783);
                // onSelect's slot is bits 7–9, and 256 is its changed mark. Each tab's click
                // lambda is also rebuilt when composer.changed(index) reports its position as new.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(index);
                Object cached = composer.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    // tabIndex copies the loop index, so each remembered lambda keeps its own
                    // position.
                    int tabIndex = index;
                    cached = (kotlin.jvm.functions.Function0) () -> selectSecondaryTab(onSelect, tabIndex);
                    composer.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                composer.endReplaceGroup();
                Modifier tabModifier = ComposeJ.clickable(tabPadding, true, null, null, onClick);
                androidx.compose.ui.layout.MeasurePolicy tabPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                int tabKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap tabLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tabModifier);
                ComposeUiNode.Companion tabNode = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 tabFactory = tabNode.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                Composer tabUpdater = composer;
                ComposeJ.set(tabUpdater, tabPolicy, tabNode.getSetMeasurePolicy());
                ComposeJ.set(tabUpdater, tabLocals, tabNode.getSetResolvedCompositionLocals());
                ComposeJ.set(tabUpdater, tabKeyHash, tabNode.getSetCompositeKeyHash());
                ComposeJ.init(tabUpdater, tabNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(tabUpdater, tabMaterialized, tabNode.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance tabScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Selection is by position: a selectedIndex of -1, or one past the end, highlights
                // no tab.
                long labelColor = selectedIndex == index ? TextColorsKt.getTextPrimary() : mutedText;
                long labelSize = TextUnitKt.getSp(18);
                androidx.compose.ui.text.font.FontWeight.Companion weights = androidx.compose.ui.text.font.FontWeight.Companion;
                ComposeJ.text(label, null, labelColor, null, labelSize, null,
                        selectedIndex == index ? weights.getSemiBold() : weights.getNormal(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24576, 0, 262058);
                // Unselected tabs get a 23 dp spacer as tall as the indicator, so every tab keeps
                // the same height and the labels stay aligned.
                if (selectedIndex == index) {
                    composer.startReplaceGroup(-2013084968);
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.medal_tab_indicator, composer, 0), null,
                            ComposeJ.height(ComposeJ.width(companion, 66), 23), null, ContentScale.Companion.getFit(),
                            0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2012701095);
                    SpacerKt.Spacer(ComposeJ.height(companion, 23), composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                index = next;
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures spacious after the default was applied.
            boolean restartSpacious = spacious;
            scope.updateScope((nextComposer, force) -> invokeSecondaryTabsRestart(labels, selectedIndex, onSelect,
                    restartSpacious, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for WealthCharmContent's restart lambda to wealthCharmContentRestart.
     */
    public static Unit invokeWealthCharmContentRestart(MedalCenterUiState state, kotlin.jvm.functions.Function0 onHelpClick, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        return wealthCharmContentRestart(state, onHelpClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Forwards the tab's position. The catalog callbacks map it back to a category.
     */
    private static final Unit selectSecondaryTab(Function1 onSelect, int index) {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for EmptyContent's restart lambda to emptyContentRestart.
     */
    public static Unit invokeEmptyContentRestart(String message, Modifier modifier, int changed, int defaults,
            Composer composer, int force) {
        return emptyContentRestart(message, modifier, changed, defaults, composer, force);
    }

    /**
     * Restart path for SecondaryTabs; defaults is forwarded as it was.
     */
    private static final Unit secondaryTabsRestart(List labels, int selectedIndex, Function1 onSelect, boolean spacious,
            int changed, int defaults, Composer composer, int force) {
        SecondaryTabs(labels, selectedIndex, onSelect, spacious, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Grid card for a medal series, drawn from its representative medal: a background image, the
     * medal's display image grayed for placeholders, and a one-line localized series title colored
     * by unlock state. The clipped card clicks through onClick.
     */
    private static final void SeriesCard(MedalSeriesUiModel series, int backgroundRes, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1011189504);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(series) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(backgroundRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1011189504, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SeriesCard (MedalCenterScreen.kt:364)");
            }
            // The representative medal supplies the image URL, the placeholder test and the unlock
            // state; the title comes from the series itself.
            MedalItem medal = series.getRepresentative();
            Modifier cardModifier = ComposeJ.clickable(androidx.compose.ui.draw.ClipKt.clip(AspectRatioKt.aspectRatio(actualModifier, 0.9937107F, false),
                    ComposeJ.roundedCorners(16)), true, null, null, onClick);
            Alignment.Companion alignment = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int cardKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 cardFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = composer;
            ComposeJ.set(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(cardUpdater, cardKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(cardUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cardUpdater, cardMaterialized, node.getSetModifier());
            BoxScopeInstance cardScope = BoxScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe hands backgroundRes's slot to
            // PainterResources_androidKt.painterResource.
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(backgroundRes, composer, dirty >> 3 & 0xe);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ImageKt.Image(background, null, fillModifier, null, contentScale.getCrop(), 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0,
                    104);
            // Content padding of 8 and 10 from ComposeJ.padding.
            Modifier contentModifier = ComposeJ.padding(SizeKt.fillMaxSize(companion, 1f), 8, 10);
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = composer;
            ComposeJ.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(contentUpdater, contentKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(contentUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(contentUpdater, contentMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance contentScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The gray-out follows MedalImageUtils.isPlaceholder(medal), while the title color
            // below follows medal.getUnlocked(). The two are decided separately.
            ComposeJ.asyncImage(MedalImageUtils.getDisplayImageUrl(medal),
                    localizedMedalSeriesTitle(series.getSeriesCode(), series.getTitle(), composer, 0),
                    SizeKt.fillMaxWidth(contentScope.weight(companion, 1.0F, true), 0.9F),
                    null, null, null, contentScale.getFit(), 0.0F, grayscaleFilter(MedalImageUtils.isPlaceholder(medal)),
                    0, false, composer, 1572864, 0, 1720);
            // The same series title is looked up a second time for the visible text rather than
            // reused. Each lookup opens its own replace group.
            ComposeJ.text(localizedMedalSeriesTitle(series.getSeriesCode(), series.getTitle(), composer, 0), null,
                    medal.getUnlocked() ? TextColorsKt.getTextPrimary() : ColorKt.Color(4289373634L), null,
                    TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, ComposeJ.overflowEllipsis(), false, 1, 0, null, null, composer,
                    24576, 24960, 241642);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeSeriesCardRestart(series, backgroundRes, onClick, restartModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for LevelTable's restart lambda to levelTableRestart.
     */
    public static Unit invokeLevelTableRestart(long borderColor, long textColor, List values, List icons,
            int changed, Composer composer, int force) {
        return levelTableRestart(borderColor, textColor, values, icons, changed, composer, force);
    }

    /**
     * Restart path for SeriesCard; defaults is forwarded as it was.
     */
    private static final Unit seriesCardRestart(MedalSeriesUiModel series, int backgroundRes, kotlin.jvm.functions.Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        SeriesCard(series, backgroundRes, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for CloseButton's restart lambda to closeButtonRestart.
     */
    public static Unit invokeCloseButtonRestart(kotlin.jvm.functions.Function0 onClose, int changed, Composer composer, int force) {
        return closeButtonRestart(onClose, changed, composer, force);
    }

    /**
     * Lazy list of series cards two per row, rendered by BadgePairContent with onSeriesClick.
     */
    private static final void SeriesGrid(List series, Function1 onSeriesClick, Modifier modifier, Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1075135007);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(series) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSeriesClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1075135007, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SeriesGrid (MedalCenterScreen.kt:322)");
            }
            // Two cards per row.
            List rows = kotlin.collections.CollectionsKt.chunked(series, 2);
            // Unlike HonoraryGrid, the modifier is widened to full width before status bar padding
            // is applied.
            Modifier gridModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(actualModifier, 1f));
            PaddingValues contentPadding = ComposeJ.paddingValues(16, 4);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = ComposeJ.spacedBy(18);
            composer.startReplaceGroup(-1509398527);
            // The list content is rebuilt when composer.changedInstance(rows) is true or
            // onSeriesClick's slot reads changed (32).
            boolean invalid = composer.changedInstance(rows) | (dirty & 0x70) == 32;
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) listScope -> invokeSeriesGridItems(rows, onSeriesClick, (LazyListScope) listScope);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(gridModifier, null, contentPadding, false, rowSpacing, null, null, false, null, content, composer,
                    24960, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeSeriesGridRestart(series, onSeriesClick, restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for HonorHeader's restart lambda to honorHeaderRestart.
     */
    public static Unit invokeHonorHeaderRestart(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onManage, int changed, Composer composer,
            int force) {
        return honorHeaderRestart(onBack, onManage, changed, composer, force);
    }

    /**
     * Same structure as honoraryGridItems: one positional lazy item per row, with the content type
     * from IndexedBadgeMapper and the content from BadgePairContent.
     */
    private static final Unit seriesGridItems(List rows, Function1 onSeriesClick, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        NoOpBadgeConsumer nullType = NoOpBadgeConsumer.INSTANCE;
        $this$LazyColumn.items(rows.size(), null, new IndexedBadgeMapper(nullType, rows),
                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(802480018, true, new BadgePairContent(rows, onSeriesClick)));
        return Unit.INSTANCE;
    }

    /**
     * Bridge for the remembered medal tab click lambda to selectMedalCategory.
     */
    public static Unit invokeSelectMedalCategory(MedalCenterUiState state, Function1 onCategorySelected, int index) {
        return selectMedalCategory(state, onCategorySelected, index);
    }

    /**
     * Restart path for SeriesGrid; defaults is forwarded as it was.
     */
    private static final Unit seriesGridRestart(List series, Function1 onSeriesClick, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        SeriesGrid(series, onSeriesClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bordered cell that fills the area given by modifier and centers its text at 14 sp in medium
     * weight.
     */
    private static final void TableCell(String text, Modifier modifier, long textColor, long borderColor,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1330299136);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(borderColor) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1330299136, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.TableCell (MedalCenterScreen.kt:596)");
            }
            Modifier cellModifier = ComposeJ.border(SizeKt.fillMaxSize(modifier, 1f), (float) 0.5, borderColor, RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy cellPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int cellKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
            Modifier cellMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cellModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 cellFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cellFactory);
            } else {
                composer.useNode();
            }
            Composer cellUpdater = composer;
            ComposeJ.set(cellUpdater, cellPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(cellUpdater, cellLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(cellUpdater, cellKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(cellUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(cellUpdater, cellMaterialized, node.getSetModifier());
            BoxScopeInstance cellScope = BoxScopeInstance.INSTANCE;
            // The slots of text (bits 1–3) and textColor (bits 7–9) line up with the text call's
            // own, so they pass through by masking. 0x186000 marks the fixed size and weight with
            // 6.
            ComposeJ.text(text, null, textColor, null, TextUnitKt.getSp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0xe & dirty | 0x186000 | dirty & 0x380, 0, 262058);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeTableCellRestart(text, modifier, textColor, borderColor, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for TableCell's restart lambda to tableCellRestart.
     */
    public static Unit invokeTableCellRestart(String text, Modifier modifier, long textColor, long borderColor,
            int changed, Composer composer, int force) {
        return tableCellRestart(text, modifier, textColor, borderColor, changed, composer, force);
    }

    /**
     * Restart path for TableCell; bit 0 forces the body to run again.
     */
    private static final Unit tableCellRestart(String text, Modifier modifier, long textColor, long borderColor,
            int changed, Composer composer, int force) {
        TableCell(text, modifier, textColor, borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge for PrimaryTabs' restart lambda to primaryTabsRestart.
     */
    public static Unit invokePrimaryTabsRestart(MedalWearItemType selectedTab, Function1 onTabSelected, int changed,
            Composer composer, int force) {
        return primaryTabsRestart(selectedTab, onTabSelected, changed, composer, force);
    }

    /**
     * Wealth and charm tab body: a lazy list with a wealth section that carries the help callback
     * and a charm section, both fed from LevelTiers.INSTANCE.
     */
    private static final void WealthCharmContent(MedalCenterUiState state, kotlin.jvm.functions.Function0 onHelpClick, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1124964927);
        // Defaults bit value 2 belongs to onHelpClick. There is no check for state.
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onHelpClick) ? 32 : 16) | changed;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x91 tests only bit 0 and the onHelpClick and modifier slots. The state slot in
        // bits 1–3 is never filled or compared, because the body takes its levels from
        // LevelTiers.INSTANCE and never reads state.
        if ((dirty & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124964927, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.WealthCharmContent (MedalCenterScreen.kt:486)");
            }
            // Both title lists are read from LevelTiers.INSTANCE on each body pass.
            LevelTiers levels = LevelTiers.INSTANCE;
            List wealthLevels = levels.getWealthTitles();
            List charmLevels = levels.getCharmTitles();
            Modifier listModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(actualModifier, 1f));
            // Content padding of 20 and 6 from ComposeJ.paddingValues, with 18 dp between the two
            // sections.
            PaddingValues contentPadding = ComposeJ.paddingValues(20, 6);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ComposeJ.spacedBy(18);
            composer.startReplaceGroup(1966178458);
            boolean helpChanged = (dirty & 0x70) == 32;
            // The content lambda is rebuilt when either title list is a new instance or
            // onHelpClick's slot reads changed.
            boolean invalid = composer.changedInstance(wealthLevels) | helpChanged | composer.changedInstance(charmLevels);
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = (Function1) listScope -> invokeWealthCharmItems(wealthLevels, onHelpClick, charmLevels,
                        (LazyListScope) listScope);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, content,
                    composer, 24960, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            scope.updateScope((nextComposer, force) -> invokeWealthCharmContentRestart(state, onHelpClick, restartModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Bridge for HonoraryCard's restart lambda to honoraryCardRestart.
     */
    public static Unit invokeHonoraryCardRestart(HonoraryCatalogUiState item, int backgroundRes, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        return honoraryCardRestart(item, backgroundRes, onClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Two lazy items without keys: the wealth section with its help click first, then the charm
     * section.
     */
    private static final Unit wealthCharmItems(List wealthLevels, kotlin.jvm.functions.Function0 onHelpClick, List charmLevels,
            LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(121690188, true, new WealthCharmSection(wealthLevels, onHelpClick)));
        $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-84334283, true, new CharmCountSection(charmLevels)));
        return Unit.INSTANCE;
    }

    /**
     * Bridge for the HonoraryGrid content lambda to honoraryGridItems.
     */
    public static Unit invokeHonoraryGridItems(List rows, Function1 onItemClick, LazyListScope listScope) {
        return honoraryGridItems(rows, onItemClick, listScope);
    }

    /**
     * Restart path for WealthCharmContent; defaults is forwarded as it was.
     */
    private static final Unit wealthCharmContentRestart(MedalCenterUiState state, kotlin.jvm.functions.Function0 onHelpClick, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        WealthCharmContent(state, onHelpClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bridge for AcquiredMedalOverlay's restart lambda to acquiredMedalOverlayRestart.
     */
    public static Unit invokeAcquiredMedalOverlayRestart(MedalItem medal, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onManage,
            int changed, Composer composer, int force) {
        return acquiredMedalOverlayRestart(medal, onDismiss, onManage, changed, composer, force);
    }

    /**
     * Help sheet over a 62% black veil, anchored to the bottom of the screen. A background image
     * is sized by aspect ratio, and over it a scrollable column holds a title, a close icon and
     * three help paragraphs.
     */
    private static final void WealthHelpOverlay(kotlin.jvm.functions.Function0 onDismiss, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(65245386);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(65245386, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.WealthHelpOverlay (MedalCenterScreen.kt:668)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier overlayModifier = ComposeJ.background(SizeKt.fillMaxSize(companion, 1f), ComposeJ.copyAlpha(ComposeJ.colorBlack(), 0.62F), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // Bottom-center alignment sets the sheet against the lower edge of the screen.
            androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getBottomCenter(), false);
            int overlayKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 overlayFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayFactory);
            } else {
                composer.useNode();
            }
            Composer overlayUpdater = composer;
            ComposeJ.set(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(overlayUpdater, overlayKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(overlayUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(overlayUpdater, overlayMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Full width with a ratio of 0.8152174, so 360 dp wide gives about 442 dp tall. Longer
            // text scrolls inside this fixed height.
            Modifier dialogModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1f), 0.8152174F, false);
            androidx.compose.ui.layout.MeasurePolicy dialogPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int dialogKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap dialogLocals = composer.getCurrentCompositionLocalMap();
            Modifier dialogMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, dialogModifier);
            kotlin.jvm.functions.Function0 dialogFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dialogFactory);
            } else {
                composer.useNode();
            }
            Composer dialogUpdater = composer;
            ComposeJ.set(dialogUpdater, dialogPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(dialogUpdater, dialogLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(dialogUpdater, dialogKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(dialogUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(dialogUpdater, dialogMaterialized, node.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter dialogBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.wealth_help_bg, composer, 0);
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
            ContentScale crop = ContentScale.Companion.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(dialogBackground, null, fillModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            // Vertical scroll with a remembered state starting at 0. The status bar padding sits
            // inside the scroll area.
            Modifier scrollModifier = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(companion, 1f)),
                    ScrollKt.rememberScrollState(0, composer, 0, 0), true, null, false);
            float largeSpacing = 24;
            // Column padding of 24 and 18 from ComposeJ.padding.
            Modifier columnModifier = ComposeJ.padding(scrollModifier, largeSpacing, 18);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1f);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = composer;
            ComposeJ.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(headerUpdater, headerMaterialized, node.getSetModifier());
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_title, composer, 0);
            long titleColor = TextColorsKt.getTextPrimary();
            long titleSize = TextUnitKt.getSp(21);
            androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // The title is centered across the header box, and the close icon shares its line at
            // center-end.
            ComposeJ.text(title, boxScope.align(companion, alignment.getCenter()), titleColor, null, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            // 23 dp close icon; tapping it runs onDismiss.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.wealth_help_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.close, composer, 0),
                    ComposeJ.clickable(ComposeJ.size(boxScope.align(companion, alignment.getCenterEnd()), 23), true, null, null, onDismiss), null, null, 0.0F,
                    null, composer, painterFlags, 120);
            composer.endNode();
            SpacerKt.Spacer(ComposeJ.height(companion, largeSpacing), composer, 6);
            String firstTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_first_title, composer, 0);
            String firstBody = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_first_body, composer, 0);
            long orange = MedalCenterScreenKt.orangeAccent;
            // 384 (0x180) marks the titleColor slot with 6, leaving title and body for
            // HelpParagraph to check.
            HelpParagraph(firstTitle, firstBody, orange, composer, 384);
            float smallSpacing = 16;
            SpacerKt.Spacer(ComposeJ.height(companion, smallSpacing), composer, 6);
            HelpParagraph(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_second_title, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_second_body, composer, 0), magentaAccent, composer, 384);
            SpacerKt.Spacer(ComposeJ.height(companion, smallSpacing), composer, 6);
            HelpParagraph(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_third_title, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.wealth_help_third_body, composer, 0), orange, composer, 384);
            // Ends the column, then the sheet box, then the veil box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeWealthHelpOverlayRestart(onDismiss, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Bridge for HelpParagraph's restart lambda to helpParagraphRestart.
     */
    public static Unit invokeHelpParagraphRestart(String title, String body, long titleColor, int changed,
            Composer composer, int force) {
        return helpParagraphRestart(title, body, titleColor, changed, composer, force);
    }

    /**
     * Restart path for WealthHelpOverlay; bit 0 forces the body to run again.
     */
    private static final Unit wealthHelpOverlayRestart(kotlin.jvm.functions.Function0 onDismiss, int changed, Composer composer, int force) {
        WealthHelpOverlay(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
