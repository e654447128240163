/*
 * Builds a language-picker screen by driving the Compose Composer directly. A full-screen box with
 * a background image holds a column with a header (back arrow and title), a lazy list of languages
 * and a bottom confirm button. LanguageActivityContent remembers one fixed list of eleven
 * LanguageItem entries and one MutableIntState holding the chosen item's id. The list rows, built
 * through buildLanguageList with LanguageItemContent and LanguageSelectAction, read and write that
 * state via getSelectedIndex and setSelectedIndex. Tapping confirm runs handleLanguageSelection,
 * which applies the locale through AppLocaleManager, notifies the optional onLanguageChanged
 * callback and then calls either onBack or onConfirm.
 */
package app.mine;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.locale.AppLocaleManager;
import app.resources.DrawableRes;
import app.res.StringRes;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class LanguageScreenKt {

    /**
     * Body of the no-op lambda that is remembered as onBack when bit 1 of $default marks that
     * parameter as omitted.
     */
    private static final Unit returnUnit() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the back-arrow click lambda. It calls whichever onBack was resolved for this
     * composition: the caller's callback or the remembered no-op.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the no-op lambda that is remembered as onConfirm when bit 2 of $default is set.
     */
    private static final Unit returnUnit1() {
        return Unit.INSTANCE;
    }

    /**
     * Every read of the selection state in this code goes through here. The value is a
     * LanguageItem id that is compared against getId() rather than used as a list position; in the
     * built-in list, ids 0 to 10 happen to match positions.
     */
    private static final int readSelectedIndex(androidx.compose.runtime.MutableIntState holder) {
        return holder.getIntValue();
    }

    /**
     * Every write of the selection state in this code goes through here, reached from
     * LanguageSelectAction via setSelectedIndex. Writing the snapshot state makes the composables
     * that read it recompose.
     */
    private static final void writeSelectedIndex(androidx.compose.runtime.MutableIntState holder, int value) {
        holder.setIntValue(value);
    }

    /**
     * Body of each row's click lambda. It forwards to the onClick that LanguageItemRow received,
     * which inside the list is a LanguageSelectAction.
     */
    private static final Unit invokeRowAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with updateScope. It re-runs LanguageActivityContent with the
     * captured arguments, the original $default mask and the original $changed with bit 0 set,
     * passed through updateChangedFlags. The trailing int supplied by the scope is not used.
     */
    private static final Unit recomposeLanguageActivityContent(Function0 onBack, Function0 onConfirm, Function1 onLanguageChanged, int initialSelectedIndex, int $changed, int $default, androidx.compose.runtime.Composer composer, int i) {
        LanguageActivityContent(onBack, onConfirm, onLanguageChanged, initialSelectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for LanguageItemRow, following the same pattern: captured arguments and the
     * original changed flags ORed with 1, fed to updateChangedFlags. The force argument is not
     * used.
     */
    private static final Unit recomposeLanguageItemRow(LanguageItem language, boolean isSelected, Function0 onClick, int changed, androidx.compose.runtime.Composer composer, int force) {
        LanguageItemRow(language, isSelected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public read of the selection state. LanguageItemContent uses it to decide whether a row
     * shows the checked icon.
     */
    public static final int getSelectedIndex(androidx.compose.runtime.MutableIntState holder) {
        return readSelectedIndex(holder);
    }

    /**
     * Public write of the selection state, used by LanguageSelectAction when a row is tapped. It
     * applies no locale; that only happens on confirm.
     */
    public static final void setSelectedIndex(androidx.compose.runtime.MutableIntState holder, int value) {
        writeSelectedIndex(holder, value);
    }

    /**
     * Top-level screen composable. Bits 1, 2, 4 and 8 of $default mark onBack, onConfirm,
     * onLanguageChanged and initialSelectedIndex as omitted. Omitted callbacks become remembered
     * no-ops, the listener becomes null and the index becomes 0. $changed carries two bits per
     * parameter (masks 6, 48, 384 and 3072). Where those bits are zero, the composer is asked: 4,
     * 32, 256 or 2048 records a changed argument, and 2, 16, 128 or 1024 records an unchanged one.
     */
    public static final void LanguageActivityContent(Function0 onBack, Function0 onConfirm, Function1 onLanguageChanged, int initialSelectedIndex, androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        int $changed2 = $changed;
        Function0 voidCallback;
        Function0 voidCallback2;
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1707368131);
        int defaultOnBack = $default & 1;
        if (defaultOnBack != 0) {
            // A defaulted parameter gets both of its bits set. Under the 1171 skip mask only the
            // lower bit (2) survives, so an omitted argument counts as unchanged and never
            // prevents skipping. The same holds for 48, 384 and 3072 below.
            $changed2 = $changed | 6;
            voidCallback = onBack;
        } else if (($changed & 6) == 0) {
            voidCallback = onBack;
            $changed2 = (($composer2.changedInstance(onBack) ? 4 : 2) | $changed);
        } else {
            voidCallback = onBack;
        }
        int defaultOnConfirm = $default & 2;
        if (defaultOnConfirm != 0) {
            $changed2 |= 48;
            voidCallback2 = onConfirm;
        } else if (($changed & 48) == 0) {
            voidCallback2 = onConfirm;
            $changed2 |= $composer2.changedInstance(onConfirm) ? 32 : 16;
        } else {
            voidCallback2 = onConfirm;
        }
        int defaultOnLanguageChanged = $default & 4;
        if (defaultOnLanguageChanged != 0) {
            $changed2 |= 384;
        } else if (($changed & 384) == 0) {
            $changed2 |= $composer2.changedInstance(onLanguageChanged) ? 256 : 128;
        }
        int defaultInitialSelectedIndex = $default & 8;
        if (defaultInitialSelectedIndex != 0) {
            $changed2 |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                $changed2 |= $composer2.changed(initialSelectedIndex) ? 2048 : 1024;
            }
        }
        // The body is skipped only when every parameter reported unchanged and bit 0 is clear:
        // 2+16+128+1024 = 1170, and mask 1171 adds bit 0. If all four arguments match the last
        // call and getSkipping() is true, the previous output stays. A new onBack instance sets 4
        // instead of 2, so the masked value drops to 1168 and the body runs.
        if (($changed2 & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the executing path, after the skip check. Each no-op
            // lambda is kept in the slot table, so later compositions reuse the same instance.
            if (defaultOnBack != 0) {
                $composer2.startReplaceGroup(1380757066);
                Object defaultBack = $composer2.rememberedValue();
                if (defaultBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    defaultBack = (Function0) () -> returnUnit();
                    $composer2.updateRememberedValue(defaultBack);
                }
                voidCallback = (Function0) defaultBack;
                $composer2.endReplaceGroup();
            }
            if (defaultOnConfirm != 0) {
                $composer2.startReplaceGroup(1380758282);
                Object defaultConfirm = $composer2.rememberedValue();
                if (defaultConfirm == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    defaultConfirm = (Function0) () -> returnUnit1();
                    $composer2.updateRememberedValue(defaultConfirm);
                }
                voidCallback2 = (Function0) defaultConfirm;
                $composer2.endReplaceGroup();
            }
            if (defaultOnLanguageChanged != 0) {
                // With no listener, handleLanguageSelection can close through onBack when the
                // selection is unchanged. With a listener, it always ends in onConfirm once a
                // matching item is found.
                onLanguageChanged = null;
            }
            if (defaultInitialSelectedIndex != 0) {
                initialSelectedIndex = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707368131, $changed2, -1, "com.example.app.mine.LanguageActivityContent (LanguageActivity.kt:134)");
            }
            // Android Context read from LocalContext. It supplies the follow-system label, is
            // passed to AppLocaleManager on confirm, and its instance is one of the keys of the
            // confirm lambda.
            Context ctx = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer2.startReplaceGroup(1380763846);
            Object languagesValue = $composer2.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // The language list is built only on the first composition and reused afterwards, so
            // the follow-system label keeps the text it had when first read. Ids run 0 to 10 in
            // list order. Entry 0 takes its name from a string resource; the others are literal
            // names with language and country code pairs such as en and US.
            if (languagesValue == composerCompanion.getEmpty()) {
                String followSystem = ctx.getString(StringRes.followSystem);
                languagesValue = kotlin.collections.CollectionsKt.listOf(new LanguageItem[]{new LanguageItem(0, followSystem, null, null, 12, null), new LanguageItem(1, "\u7b80\u4f53\u4e2d\u6587", "zh", "CN"), new LanguageItem(2, "\u7e41\u9ad4\u4e2d\u6587", "zh", "TW"), new LanguageItem(3, "English", "en", "US"), new LanguageItem(4, "Bahasa Melayu", "ms", "MY"), new LanguageItem(5, "Bahasa Indonesia", "id", "ID"), new LanguageItem(6, "Ti\u1ebfng Vi\u1ec7t", "vi", "VN"), new LanguageItem(7, "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th", "TH"), new LanguageItem(8, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", "SA"), new LanguageItem(9, "\u65e5\u672c\u8a9e", "ja", "JP"), new LanguageItem(10, "\ud55c\uad6d\uc5b4", "ko", "KR")});
                $composer2.updateRememberedValue(languagesValue);
            }
            List languages = (List) languagesValue;
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(1380784665);
            Object selectedIndexValue = $composer2.rememberedValue();
            // The selection holds a LanguageItem id and is seeded from initialSelectedIndex only
            // when first created. A later call with a different initialSelectedIndex does not
            // reset it, although the confirm handler compares against the new parameter value.
            if (selectedIndexValue == composerCompanion.getEmpty()) {
                selectedIndexValue = SnapshotIntStateKt.mutableIntStateOf(initialSelectedIndex);
                $composer2.updateRememberedValue(selectedIndexValue);
            }
            androidx.compose.runtime.MutableIntState selectedIndex = (androidx.compose.runtime.MutableIntState) selectedIndexValue;
            $composer2.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Root Box that fills the screen with top-start alignment. Its children are the
            // background image and then the column; a Box draws later children on top, so the
            // column appears over the image.
            Modifier rootModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // The long composite key is folded to an int with Long.hashCode before it is stored on
            // the node. Each of the six nodes computes its own key at its position.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, rootModifier);
            ComposeUiNode.Companion composeCompanion = ComposeUiNode.Companion;
            Function0 ctor = composeCompanion.getConstructor();
            // A missing applier is reported through invalidApplier before the node is emitted. The
            // same check precedes each node below.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Every node opened with startReusableNode() is closed by an endNode(). The header box
            // closes right after its title; the other five close in the run of endNode() calls at
            // the end, innermost first.
            $composer2.startReusableNode();
            // While inserting, a fresh layout node is created with ComposeUiNode's constructor.
            // Otherwise the node already at this position is reused and only the values set below
            // are updated.
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer2;
            // Every node is configured in the same order: measure policy, resolved composition
            // locals, composite key hash, the deactivated-node step, then the materialized
            // modifier. Each value is passed to ComposeJ with the matching ComposeUiNode setter.
            ComposeJ.set(updater, measurePolicy, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, compositeKeyHash, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, composeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter backgroundPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.screenBackground, $composer2, 0);
            Modifier backgroundModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale backgroundScale = contentScaleCompanion.getCrop();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The background fills the box using Crop, so it covers the whole screen at its own
            // aspect ratio and anything that overflows is cut off. No content description is
            // given.
            ImageKt.Image(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer2, painterFlags | 0x61b0, 104);
            // The outer column fills the screen minus the navigation bar insets. Its only child is
            // the weighted inner column.
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer2, 0);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 ctor2 = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor2);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater2 = $composer2;
            ComposeJ.set(updater2, measurePolicy2, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater2, localMap2, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater2, compositeKeyHash2, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater2, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater2, materialized2, composeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true makes the inner column take all the height of the outer
            // column. It holds the header, the list and the bottom button box in that order.
            Modifier contentModifier = columnScope.weight(modifierCompanion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer2, 0);
            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier($composer2, contentModifier);
            Function0 ctor3 = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor3);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater3 = $composer2;
            ComposeJ.set(updater3, measurePolicy3, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater3, localMap3, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater3, compositeKeyHash3, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater3, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater3, materialized3, composeCompanion.getSetModifier());
            // Header box: full width and 50 high. It uses a top-start Box policy, and each child
            // positions itself with align, so the arrow and the title are placed independently.
            Modifier headerModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 50);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            Function0 ctor4 = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor4);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater4 = $composer2;
            ComposeJ.set(updater4, measurePolicy4, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater4, localMap4, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater4, compositeKeyHash4, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater4, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater4, materialized4, composeCompanion.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter arrowPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.backArrow, $composer2, 0);
            float horizontalPadding = 16;
            Modifier arrowPadding = ComposeJ.padding(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F);
            float largeSpacing = 24;
            // The arrow is padded by 16 on one side, sized 24 and aligned to the header's
            // centre-start.
            Modifier arrowModifier = boxScope.align(ComposeJ.size(arrowPadding, largeSpacing), alignmentCompanion.getCenterStart());
            $composer2.startReplaceGroup(-1197419691);
            // onBackBits holds onBack's two changed bits, where 4 means the caller passed a
            // different onBack instance. The same test is reused as a key of the confirm lambda.
            int onBackBits = $changed2 & 0xe;
            boolean onBackChanged = onBackBits == 4;
            Object backClick = $composer2.rememberedValue();
            // The back click lambda is rebuilt only when onBack changed or nothing is stored yet.
            // It captures the resolved callback, so with a defaulted onBack a tap runs the no-op.
            if (onBackChanged || backClick == composerCompanion.getEmpty()) {
                Function0 backAction = voidCallback;
                backClick = (Function0) () -> invokeAction(backAction);
                $composer2.updateRememberedValue(backClick);
            }
            Function0 onBackClick = (Function0) backClick;
            $composer2.endReplaceGroup();
            ImageKt.Image(arrowPainter, null, ComposeJ.clickable(arrowModifier, true, null, null, onBackClick), null, contentScaleCompanion.getFit(), 0.0F, null, $composer2,
                    painterFlags | 0x6030, 104);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.languageTitle, $composer2, 0);
            Color.Companion colorCompanion = Color.Companion;
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL);
            long titleSize = TextUnitKt.getSp(18);
            // The title comes from a string resource at 18 sp and is centred in the header on its
            // own, so the arrow does not shift it.
            ComposeJ.text(title, boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), textColor, null, titleSize, null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
            $composer2.endNode();
            // The list takes the height left in the inner column between the header and the bottom
            // box (weight 1, fill), with 16 of horizontal padding.
            Modifier listModifier = ComposeJ.padding(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true), horizontalPadding, 0.0F);
            $composer2.startReplaceGroup(-1920539398);
            // The list builder is keyed only on the languages instance. selectedIndex is not a key
            // because it is the same remembered state object on every composition.
            boolean languagesChanged = $composer2.changedInstance(languages);
            Object listContent = $composer2.rememberedValue();
            if (languagesChanged || listContent == composerCompanion.getEmpty()) {
                listContent = (Function1) scope -> buildLanguageListAction(languages, selectedIndex, (LazyListScope) scope);
                $composer2.updateRememberedValue(listContent);
            }
            Function1 listBuilder = (Function1) listContent;
            $composer2.endReplaceGroup();
            // LazyColumn runs listBuilder to register the items and composes rows only as they are
            // needed for display.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, listBuilder, $composer2, 0, 510);
            // Bottom box: full width with 16 of horizontal padding, a second padding whose last
            // value is 24, and then the system-bar insets. It holds the confirm button.
            Modifier bottomModifier = WindowInsetsPadding_androidKt.systemBarsPadding(ComposeJ.padding(ComposeJ.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), horizontalPadding, 0.0F), 0.0F, 0.0F, 0.0F, largeSpacing));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifierKt.materializeModifier($composer2, bottomModifier);
            Function0 ctor5 = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor5);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater5 = $composer2;
            ComposeJ.set(updater5, measurePolicy5, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater5, localMap5, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater5, compositeKeyHash5, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater5, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater5, materialized5, composeCompanion.getSetModifier());
            // Rounded button with the opaque colour 0xFF00BCB6
            Modifier buttonBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48), ComposeJ.roundedCorners(largeSpacing)), ColorKt.Color(4278240182L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            $composer2.startReplaceGroup(-1197366629);
            // Keys of the confirm lambda: the languages and context instances, plus the changed
            // bits of initialSelectedIndex (0x1c00 equal to 2048), onLanguageChanged (0x380 equal
            // to 256), onConfirm (0x70 equal to 32) and onBack. The non-short-circuit | makes
            // every changedInstance call run on every pass, so the slot reads happen in the same
            // order each time.
            boolean confirmChanged = $composer2.changedInstance(languages) | ($changed2 & 0x1c00) == 2048 | $composer2.changedInstance(ctx) | ($changed2 & 0x380) == 256 | ($changed2 & 0x70) == 32 | onBackBits == 4;
            Object confirmClick = $composer2.rememberedValue();
            if (confirmChanged || confirmClick == composerCompanion.getEmpty()) {
                Function0 confirmAction = voidCallback2;
                Function1 languageCallback = onLanguageChanged;
                int initialIndex = initialSelectedIndex;
                Function0 closeAction = voidCallback;
                // The lambda copies the current parameter values into locals but reads
                // selectedIndex only when clicked. It therefore sees the latest row choice without
                // being rebuilt.
                confirmClick = (Function0) () -> handleLanguageSelection(languages, initialIndex, ctx, languageCallback, confirmAction, closeAction, selectedIndex);
                $composer2.updateRememberedValue(confirmClick);
            }
            Function0 onConfirmClick = (Function0) confirmClick;
            $composer2.endReplaceGroup();
            Modifier buttonModifier = ComposeJ.clickable(buttonBackground, true, null, null, onConfirmClick);
            // Button box: full width, 48 high, clipped, filled and clickable, with its content
            // centred. Its only child is the confirm label at 16 sp.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy6 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int compositeKeyHash6 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap6 = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifierKt.materializeModifier($composer2, buttonModifier);
            Function0 ctor6 = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor6);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater6 = $composer2;
            ComposeJ.set(updater6, measurePolicy6, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater6, localMap6, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater6, compositeKeyHash6, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater6, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater6, materialized6, composeCompanion.getSetModifier());
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.confirm, $composer2, 0), null, androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL), null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup can return null, and then no restart lambda is registered. Otherwise the
        // scope re-enters through recomposeLanguageActivityContent with the resolved callbacks,
        // the current index and the original $changed and $default.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Function0 restartOnBack = voidCallback;
            Function0 restartOnConfirm = voidCallback2;
            Function1 restartOnLanguageChanged = onLanguageChanged;
            int restartInitialIndex = initialSelectedIndex;
            endRestartGroup.updateScope((composer, changed) -> recomposeLanguageActivityContent(restartOnBack, restartOnConfirm, restartOnLanguageChanged, restartInitialIndex, $changed, $default, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }

    /**
     * Adapter from the remembered Function1 to buildLanguageList. It receives the LazyListScope
     * that LazyColumn passes in.
     */
    private static final Unit buildLanguageListAction(List list, androidx.compose.runtime.MutableIntState selectedIndex, LazyListScope it) {
        return buildLanguageList(list, selectedIndex, it);
    }

    private static final Unit buildLanguageList(List list, androidx.compose.runtime.MutableIntState selectedIndex, LazyListScope it) {
        // Registers list.size() items with a null key, so rows are identified by position.
        // ListIndexLookup gives each item a null content type after calling list.get(index). Each
        // row is drawn by a LanguageItemContent wrapped in a composable lambda whose key equals
        // the trace key used in renderItem.
        it.items(list.size(), null, new ListIndexLookup(list), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2039820996, true, new LanguageItemContent(list, selectedIndex)));
        return Unit.INSTANCE;
    }

    /**
     * Confirm handler: it finds the item whose id equals the current selection, applies that
     * locale, tells the optional listener, then closes. Example: opened with initialSelectedIndex
     * 3 and no listener, confirming on id 3 calls setLocale with entry 3's codes and then onBack.
     * After picking id 5, it calls setLocale with entry 5's codes and then onConfirm.
     */
    private static final Unit handleLanguageSelection(List list, int initialSelectedIndex, Context ctx, Function1 onLanguageChanged, Function0 onConfirm, Function0 onBack, androidx.compose.runtime.MutableIntState selectedIndex) {
        LanguageItem languageItem;
        // Linear search that stops at the first item with the selected id. If none matches,
        // languageItem stays null.
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                languageItem = null;
                break;
            }
            LanguageItem candidate = (LanguageItem) it.next();
            if (candidate.getId() == readSelectedIndex(selectedIndex)) {
                languageItem = candidate;
                break;
            }
        }
        LanguageItem selectedLanguage = languageItem;
        // With no matching id, a confirm tap sets no locale and calls no callback. One such case
        // is a state seeded with an initialSelectedIndex outside 0 to 10 and never changed by a
        // row tap.
        if (selectedLanguage != null) {
            int i = readSelectedIndex(selectedIndex);
            // Index 0 passes an empty language and country
            if (i == 0) {
                AppLocaleManager.setLocale(ctx, "", "");
            } else {
                AppLocaleManager.setLocale(ctx, selectedLanguage.getLanguageCode(), selectedLanguage.getCountryCode());
            }
            // The listener receives the chosen LanguageItem after setLocale has already run.
            if (onLanguageChanged != null) {
                onLanguageChanged.invoke(selectedLanguage);
            }
            int currentIndex = readSelectedIndex(selectedIndex);
            // The selection is read again here. Closing through onBack needs both an unchanged id
            // and no listener; every other case ends in onConfirm.
            if (currentIndex == initialSelectedIndex && onLanguageChanged == null) {
                onBack.invoke();
            } else {
                onConfirm.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * One selectable row: full width, 56 high and clickable, with the name taking the free width
     * and a 24-size checked or unchecked icon at the end. It holds no state; isSelected and
     * onClick come from LanguageItemContent. $changed uses the same two-bit scheme as
     * LanguageActivityContent, with masks 6, 48 and 384 for language, isSelected and onClick.
     */
    public static final void LanguageItemRow(LanguageItem language, boolean isSelected, Function0 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        int $changed2 = $changed;
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(926814055);
        if (($changed & 6) == 0) {
            $changed2 = (($composer2.changed(language) ? 4 : 2) | $changed);
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer2.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // The row is skipped only when all three parameters reported unchanged (2+16+128 = 146)
        // and bit 0 is clear. A selection toggle flips isSelected's bit to 32, the masked value
        // drops to 130 and the row is redrawn.
        if (($changed2 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(926814055, $changed2, -1, "com.example.app.mine.LanguageItemRow (LanguageActivity.kt:264)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowSize = ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 56);
            $composer2.startReplaceGroup(1305387346);
            // The row click lambda is rebuilt only when onClick's bits equal 256, meaning a
            // different onClick instance, or when nothing is stored yet.
            boolean onClickChanged = ($changed2 & 0x380) == 256;
            Object clickRow = $composer2.rememberedValue();
            if (onClickChanged || clickRow == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickRow = (Function0) () -> invokeRowAction(onClick);
                $composer2.updateRememberedValue(clickRow);
            }
            Function0 onRowClick = (Function0) clickRow;
            $composer2.endReplaceGroup();
            // clickable is applied before the 12 of horizontal padding, so the touch area covers
            // the full row including the padded edges.
            Modifier rowModifier = ComposeJ.padding(ComposeJ.clickable(rowSize, true, null, null, onRowClick), 12, 0.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is arranged from the start and centred vertically, so the text and the icon
            // line up within the 56-high row.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            ComposeUiNode.Companion composeCompanion = ComposeUiNode.Companion;
            Function0 ctor = composeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ctor);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = $composer2;
            ComposeJ.set(updater, measurePolicy, composeCompanion.getSetMeasurePolicy());
            ComposeJ.set(updater, localMap, composeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set(updater, compositeKeyHash, composeCompanion.getSetCompositeKeyHash());
            ComposeJ.init(updater, composeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(updater, materialized, composeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = language.getName();
            long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFCCCCCCL);
            long textSize = TextUnitKt.getSp(15);
            // Weight 1 with fill lets the name take all the width the icon does not use, which
            // pushes the icon to the end of the row.
            ComposeJ.text(title, rowScope.weight(modifierCompanion, 1.0F, true), textColor, null, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 262120);
            // The choice of this icon resource is the only place isSelected affects the row.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(isSelected ? DrawableRes.checkedIcon : DrawableRes.uncheckedIcon, $composer2, 0), null, ComposeJ.size(modifierCompanion, 24), null, ContentScale.Companion.getFit(), 0.0F, null, $composer2,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x61b0, 104);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that re-enters through recomposeLanguageItemRow with the
            // same language, isSelected and onClick and the original $changed.
            endRestartGroup.updateScope((composer, changed) -> recomposeLanguageItemRow(language, isSelected, onClick, $changed, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }
}
