package app.profile.tabs;

import functions.ValueCallback;
import functions.VoidCallback;

import checks.Intrinsics;

import basics.Unit;

import collections.CollectionUtils2;

import androidx.compose.foundation.layout.Arrangement;
import layout.BoxComposable;
import layout.BoxContentScope;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.PaddingModifiers;
import layout.RowMeasurePolicies;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.SpacerComposable;

import shapes.CornerShapes;

import eggList.ClipModifiers;
import eggList.ShadowModifiers;

import petPanel.ColorFactory;
import petPanel.ColorFunctions;
import petPanel.GradientBrushFactory;

import app.resources.DrawableRes;
import app.resources.StringRes;
import app.resources.ViewIds;

import temperatureScale.ImageScales;
import temperatureScale.MeasurePolicy;

import listContainer.ComposeNodeFactory;

import material.TextComposable;

import petNameText.PainterResources;
import petNameText.StringResources;

import petViewModel.ChangedFlagsHelper;
import petViewModel.ComposeRuntime;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;
import petViewModel.CompositionLocalMap;
import petViewModel.ScopeUpdateScope;

import app.skill.SkillGrowthCatalog;
import app.skill.SkillStageIndicatorKt;

import app.ui.profile.PetAnimationRequest;
import app.ui.profile.PetAsset;
import app.ui.profile.PetAssetGate;
import app.ui.profile.PetState;
import app.ui.profile.PetStateMapper;
import app.ui.profile.UserProfileUiState;

import app.pet.PetEggResolver;
import app.pet.SvgaSizeHelper;

import app.syvarix.PetResourceCache;

import settleView.IconPainter;

import followButton.TextOverflows;

import followContainer.DpConverter;
import followContainer.SpValue;

import countryText.TextWeight;

import foundation.BackgroundModifiers;
import foundation.ImageComposable;

import androidx.compose.ui.Alignment;
import ui.ComposedModifierHelper;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalvivo.uniya.network.basbean.SkillListItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContractTabContentKt
{
    private static final Unit bindPetSvg(Context context, UserProfileUiState userProfileUiState, SVGAImageView svgaView) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        loadSvgaAnimation(svgaView, context, userProfileUiState.getContractPetId(), userProfileUiState.getContractPetIsSleep(), userProfileUiState.getContractPetLevel(), userProfileUiState.getContractPetAsset());
        return Unit.INSTANCE;
    }

    private static final Unit renderContractTab(UserProfileUiState userProfileUiState, int changed, Composer composer, int ignored) {
        ContractTabContent(userProfileUiState, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the pet's egg drawable at once, then swaps in the cached animation file for the same
     * pet, state and tier once it has been read. asStaticImage puts the egg in as the image and
     * keeps it. Otherwise the egg goes in as the background and is removed once the animation is
     * ready. isCurrent is asked again when the result comes back, and a false answer drops it.
     */
    public static final void playSvgaBadge(final SVGAImageView svgaView, Context context, int petId, int petState, int petLevel, final boolean asStaticImage, final VoidCallback isCurrent) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(isCurrent, "isCurrent");
        // The pet level maps to one of four appearance tiers
        int levelTier = 1;
        // The ranges are half-open. Level 10 gives tier 1, 11 gives 2, 30 gives 3 and 40 gives 4.
        // Any level outside 1..40, including 0, negatives and 41, keeps tier 1. This mapping is
        // repeated in loadSvgaAnimation and both copies must stay the same, because the request
        // key and the cached path are both built from the tier.
        if (1 <= petLevel && petLevel < 11) {
            levelTier = 1;
        } else if (11 <= petLevel && petLevel < 21) {
            levelTier = 2;
        } else if (21 <= petLevel && petLevel < 31) {
            levelTier = 3;
        } else {
            if (31 <= petLevel && petLevel < 41) {
                levelTier = 4;
            }
        }
        // Only state 1 counts as sleeping. Every other value, including 0, uses state index 2 for
        // the egg and the cached path.
        final boolean isSleeping = petState == 1;
        if (asStaticImage) {
            // In static mode the egg becomes the view's image, so nothing later removes it.
            svgaView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            svgaView.stopAnimation();
            svgaView.setImageResource(PetEggResolver.INSTANCE.resolveEggName(petId, isSleeping ? 1 : 2, levelTier));
        } else {
            // In animated mode the egg is only a background placeholder. The success callback
            // below clears it.
            svgaView.setBackgroundResource(PetEggResolver.INSTANCE.resolveEggName(petId, isSleeping ? 1 : 2, levelTier));
        }
        // The path is looked up whether or not the file is there yet. If it is missing, the egg
        // stays and nothing else happens here. loadSvgaAnimation calls this method again after a
        // successful download.
        String svgaPath = PetResourceCache.instance.getSvgaPath(context, petId, isSleeping ? 1 : 2, levelTier);
        final File file = new File(svgaPath);
        if (file.exists()) {
            try {
                SVGAParser parser = new SVGAParser(context);
                SvgaSizeHelper.INSTANCE.applyPlayerSize(parser, svgaView);
                parser.decodeFromInputStream(svgaPath, new FileInputStream(file), com.opensource.svgaplayer.SVGACache.INSTANCE.buildCacheKey(svgaPath), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                        // The result can arrive after the view has been rebound to another pet.
                        // The request is re-checked here so an older pet's animation never
                        // replaces a newer one.
                        if (!(Boolean) isCurrent.invoke()) {
                            return;
                        }
                        svgaView.setVideoItem(videoItem);
                        if (!asStaticImage) {
                            // Clears only the background egg set in animated mode. In static mode
                            // the egg was set as the image, so there is nothing to clear here.
                            svgaView.setBackgroundResource(0);
                        }
                        svgaView.startAnimation();
                    }
                }, true, null, null);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    // Mask bit 32 defaults asStaticImage, bit 64 defaults isCurrent
    public static void playSvgaBadge$default(SVGAImageView svgaView, Context context, int petId, int petState, int petLevel, boolean asStaticImage, VoidCallback isCurrent, int mask, Object unused) {
        // Without bit 64, the default isCurrent always answers true, so a result from this call is
        // always applied to the view.
        playSvgaBadge(svgaView, context, petId, petState, petLevel, (mask & 32) != 0 ? false : asStaticImage, (mask & 64) != 0 ? new VoidCallback() {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(ContractTabContentKt.isAlwaysCurrent());
            }
        } : isCurrent);
    }

    private static final boolean isAlwaysCurrent() {
        return true;
    }

    /**
     * Binds a pet animation to svgaView at most once per distinct request. The request holds pet
     * id, state index, level tier and petAsset. It shows whatever is cached now, then fetches the
     * asset if the gate asks for it and replays once it is stored. Calling this again with an
     * equal request returns at once, so repeated view updates do not restart the animation.
     */
    public static final void loadSvgaAnimation(final SVGAImageView svgaView, final Context context, final int petId, final int petState, final int petLevel, final PetAsset petAsset) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        Intrinsics.checkNotNullParameter(context, "context");
        // Same state rule as playSvgaBadge: 1 for sleeping, 2 for every other state value.
        final int stateIndex = petState == 1 ? 1 : 2;
        int tier = 1;
        // Same tier mapping as playSvgaBadge. For example, level 25 gives tier 3, and level 0 or
        // 45 falls back to tier 1.
        if (1 > petLevel || petLevel >= 11) {
            if (11 <= petLevel && petLevel < 21) {
                tier = 2;
            } else if (21 <= petLevel && petLevel < 31) {
                tier = 3;
            } else {
                tier = 31 <= petLevel && petLevel < 41 ? 4 : 1;
            }
        }
        final int levelTier = tier;
        final PetAnimationRequest petAnimationRequest = new PetAnimationRequest(petId, stateIndex, levelTier, petAsset);
        // The view tag holds the last request, so binding the same pet again does nothing
        if (Intrinsics.areEqual(svgaView.getTag(ViewIds.svgaRequestTag), petAnimationRequest)) {
            return;
        }
        // The tag is stored before anything is played or fetched. Both the parse callback and the
        // download callback compare against it, so a later bind with a different request makes
        // every earlier pending callback give up.
        svgaView.setTag(ViewIds.svgaRequestTag, petAnimationRequest);
        // This check reads the tag each time it runs, not once. It becomes false as soon as the
        // view is bound to another request.
        final VoidCallback voidCallback = new VoidCallback() {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(ContractTabContentKt.isTagCurrent(svgaView, petAnimationRequest));
            }
        };
        // The first play uses whatever file is cached now. Its isCurrent check keeps a slow parse
        // from overwriting a newer binding.
        playSvgaBadge$default(svgaView, context, petId, petState, petLevel, false, voidCallback, 32, null);
        // Without petAsset, only the presence of a complete cache is checked. With petAsset, the
        // cached copy must match its version, size and sha256.
        boolean isCacheComplete = petAsset == null ? PetResourceCache.instance.isCacheComplete(context, petId, stateIndex, levelTier) : PetResourceCache.instance.isCachedFor(context, petId, stateIndex, levelTier, petAsset.getVersion(), petAsset.getSize(), petAsset.getSha256());
        if (PetAssetGate.shouldLoadAsset(isCacheComplete, petAsset)) {
            // Even when the gate asks for a load, nothing is fetched without petAsset, because the
            // url and checksum come from it.
            if (petAsset != null) {
                // ensureCached gets the application context rather than the caller's, so anything
                // it keeps does not hold on to the caller's context.
                Context applicationContext = context.getApplicationContext();
                PetResourceCache petResourceCache = PetResourceCache.instance;
                // Throws if getApplicationContext returned null.
                Intrinsics.checkNotNull(applicationContext);
                petResourceCache.ensureCached(applicationContext, petAsset.getUrl(), petAsset.getVersion(), petAsset.getSize(), petAsset.getSha256(), petId, stateIndex, levelTier, new ValueCallback() {
                    @Override
                    public final Object invoke(Object loaded) {
                        return ContractTabContentKt.postAnimationIfCurrent(svgaView, voidCallback, context, petId, petState, petLevel, (Boolean) loaded);
                    }
                });
                return;
            }
            return;
        }
    }

    /**
     * True only while the view's tag still equals this request under equals. Any bind with a
     * different request makes it false.
     */
    private static final boolean isTagCurrent(SVGAImageView svgaView, PetAnimationRequest petAnimationRequest) {
        return Intrinsics.areEqual(svgaView.getTag(ViewIds.svgaRequestTag), petAnimationRequest);
    }

    /**
     * View.post runs the replay on the UI thread, whichever thread delivers the download result.
     * The return value only satisfies the callback type.
     */
    private static final Unit postAnimationIfCurrent(final SVGAImageView svgaView, final VoidCallback isCurrent, final Context context, final int petId, final int petState, final int petLevel, final boolean loaded) {
        svgaView.post(new Runnable() {
            @Override
            public final void run() {
                ContractTabContentKt.playAnimationIfCurrent(loaded, isCurrent, svgaView, context, petId, petState, petLevel);
            }
        });
        return Unit.INSTANCE;
    }

    private static final void playAnimationIfCurrent(boolean loaded, VoidCallback isCurrent, SVGAImageView svgaView, Context context, int petId, int petState, int petLevel) {
        // A failed download leaves the current display alone. isCurrent is checked again here
        // because the view may have been rebound between the download ending and this task
        // running.
        if (!loaded || !(Boolean) isCurrent.invoke()) {
            return;
        }
        // The file now exists, so this replay reaches the parse step. The same isCurrent guards
        // that parse as well.
        playSvgaBadge$default(svgaView, context, petId, petState, petLevel, false, isCurrent, 32, null);
    }

    /**
     * One skill badge: the skill's icon, a 12 dp gap, then its stage indicator.
     */
    private static final void ContractBadgeItem(final SkillListItem skillListItem, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1503986283);
        // If the caller passed no change bits for the parameter, they are worked out here: 4 if
        // the instance changed, 2 if it is the same. Skipping is allowed only when the result says
        // unchanged (low bits equal to 2) and the composer is skipping.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(skillListItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1503986283, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractBadgeItem (ContractTabContent.kt:352)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowPolicy(horizontalArrangement, verticalAlignment, startRestartGroup, 54);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, modifierCompanion);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            // Emitting a layout node needs an applier. The call below reports it if there is none.
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            // The node is created only while inserting new content. On recomposition the existing
            // node is reused and only the values set below are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(updater, rowMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(updater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(updater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(updater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(updater, materialize, composeNodeCompanion.modifierBlock());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Integer iconRes = SkillGrowthCatalog.INSTANCE.getIconFor(skillListItem.getSkillEffect(), false);
            // A skill effect with no catalog icon falls back to the default skill icon instead of
            // failing.
            ImageComposable.image(PainterResources.painterResource(iconRes != null ? iconRes.intValue() : DrawableRes.defaultSkillIcon, startRestartGroup, 0), null, SizeModifiers.size(modifierCompanion, DpConverter.dp(34)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            SpacerComposable.spacer(SizeModifiers.width(modifierCompanion, DpConverter.dp(12)), startRestartGroup, 6);
            SkillStageIndicatorKt.createVisuals(skillListItem.getActivated(), skillListItem.getStageNo(), skillListItem.getStarLevel(), null, DpConverter.dp(20), 0.0f, null, null, null, startRestartGroup, 24576, 488);
            startRestartGroup.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls back into this function with the original parameters, so
            // this scope can recompose on its own.
            endRestartGroup.updateScope((scopeComposer, force) -> renderBadgeItem(skillListItem, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart entry. OR-ing in bit 1 makes (dirty & 3) differ from 2, so the restarted call never
     * skips. For example, changed 2 becomes 3.
     */
    private static final Unit renderBadgeItem(SkillListItem skillListItem, int changed, Composer composer, int ignored) {
        ContractBadgeItem(skillListItem, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the skills as rows of two. Any list that does not hold exactly six items shows nothing
     * at all.
     */
    private static final void ContractBadgeList(final List list, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-281314646);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-281314646, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractBadgeList (ContractTabContent.kt:327)");
            }
            // Badges are only shown as a full set of six, two per row
            if (list.size() != 6) {
                // The trace and the restart group are closed before the early return. Without
                // this, the start and end calls in the composer would not pair up.
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
                ScopeUpdateScope earlyRestartGroup = startRestartGroup.endRestartGroup();
                if (earlyRestartGroup != null) {
                    // The restart scope is registered on the empty path too, so a later list of
                    // six can still recompose this function.
                    earlyRestartGroup.updateScope((scopeComposer, force) -> renderBadgeList(list, changed, (Composer) scopeComposer, (Integer) force));
                    return;
                }
                return;
            }
            // Chunking six items by 2 gives three full pairs, so get(1) below always exists. If
            // the size check is loosened to an odd count, the last chunk has one item and get(1)
            // throws.
            Iterable chunks = CollectionUtils2.chunked(list, 2);
            // The size is only a capacity hint. It falls back to 10 when the chunk count is not
            // known in advance.
            ArrayList<SkillRowData> rows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(chunks, 10));
            Iterator it = chunks.iterator();
            while (it.hasNext()) {
                List row = (List) it.next();
                rows.add(new SkillRowData((SkillListItem) row.get(0), (SkillListItem) row.get(1)));
            }
            Modifier fillMaxWidth$default = SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
            Modifier paddedModifier = PaddingModifiers.padding$default(fillMaxWidth$default, DpConverter.dp(20), 0.0f, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnPolicy(Arrangement.INSTANCE.spacedBy(DpConverter.dp(12)), Alignment.Companion.getStart(), startRestartGroup, 6);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, paddedModifier);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(columnUpdater, columnMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(columnUpdater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(columnUpdater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(columnUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(columnUpdater, materialize, composeNodeCompanion.modifierBlock());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The replace group wraps the loop, so the row nodes it emits form one group.
            startRestartGroup.startReplaceGroup(1107846656);
            for (SkillRowData skillRowData : rows) {
                Modifier rowModifier = SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowPolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), startRestartGroup, 6);
                int rowHashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialize = ComposedModifierHelper.materialize(startRestartGroup, rowModifier);
                ComposeNodeFactory.ComposeNodeCompanion rowNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
                VoidCallback rowConstructor = rowNodeCompanion.constructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposeRuntime.reportMissingNode();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = ComposeUpdater.updaterOf(startRestartGroup);
                ComposeUpdater.set(rowUpdater, rowMeasurePolicy, rowNodeCompanion.measureBlock());
                ComposeUpdater.set(rowUpdater, rowLocalMap, rowNodeCompanion.compositionLocalsBlock());
                ComposeUpdater.set(rowUpdater, rowHashCode, rowNodeCompanion.hashBlock());
                ComposeUpdater.setBlock(rowUpdater, rowNodeCompanion.reconcileBlock());
                ComposeUpdater.set(rowUpdater, rowMaterialize, rowNodeCompanion.modifierBlock());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Passing 0 makes each badge work out its own change bits from changedInstance.
                ContractBadgeItem(skillRowData.left(), startRestartGroup, 0);
                ContractBadgeItem(skillRowData.right(), startRestartGroup, 0);
                // Closes the row before the next pair starts. Closing it later would nest the next
                // row inside this one.
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            // Closes the column opened before the loop.
            startRestartGroup.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderBadgeListAlt(list, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for the empty-list path. Like renderBadgeListAlt, it reruns ContractBadgeList
     * with bit 1 set so the call is not skipped.
     */
    private static final Unit renderBadgeList(List list, int changed, Composer composer, int ignored) {
        ContractBadgeList(list, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit renderBadgeListAlt(List list, int changed, Composer composer, int ignored) {
        ContractBadgeList(list, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shown when there is no following pet and the mapped state is NoPetPlaceholder. It lays out
     * an empty name box with a hint, five empty star slots and an illustration.
     */
    private static final void ContractNoPetPlaceholder(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1595980008);
        // There are no parameters, so changed is 0 unless a restart sets bit 1. A restart
        // therefore always reruns this function.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1595980008, changed, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractNoPetPlaceholder (ContractTabContent.kt:146)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float f = 20;
            SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(f)), startRestartGroup, 6);
            // Uses the same 360 x 44 dp box as ContractPetNameSection, so the hint sits where the
            // pet name would be.
            Modifier nameBoxModifier = SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp(360)), DpConverter.dp(44));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxPolicy(alignmentCompanion.getCenter(), false);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, nameBoxModifier);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(boxUpdater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(boxUpdater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(boxUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(boxUpdater, materialize, composeNodeCompanion.modifierBlock());
            BoxComposable boxScopeInstance = BoxComposable.INSTANCE;
            ImageComposable.image(PainterResources.painterResource(DrawableRes.petNameBackground, startRestartGroup, 0), null, SizeModifiers.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), null, ImageScales.INSTANCE.fill(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            String hintText = StringResources.stringResource(StringRes.noPetHint, startRestartGroup, 0);
            long hintColor = ColorFactory.colorOf(4286480787L);
            long hintSize = SpValue.sp(20);
            TextWeight hintWeight = TextWeight.INSTANCE.medium();
            int hintOverflow = TextOverflows.INSTANCE.ellipsis();
            TextComposable.text(hintText, PaddingModifiers.padding$default(modifierCompanion, DpConverter.dp(40), 0.0f, 2, null), hintColor, null, hintSize, null, hintWeight, null, 0L, null, null, 0L, hintOverflow, false, 1, 0, null, null, startRestartGroup, 1597872, 24960, 241576);
            startRestartGroup.endNode();
            SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(f)), startRestartGroup, 6);
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowPolicy(Arrangement.INSTANCE.spacedBy(DpConverter.dp(6)), alignmentCompanion.getCenterVertically(), startRestartGroup, 54);
            int rowHashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = ComposedModifierHelper.materialize(startRestartGroup, modifierCompanion);
            VoidCallback rowConstructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(rowUpdater, rowMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(rowUpdater, rowLocalMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(rowUpdater, rowHashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(rowUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(rowUpdater, rowMaterialize, composeNodeCompanion.modifierBlock());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(-908345503);
            // Five slots, the same count ContractStarRating draws, so both states line up.
            for (int index = 0; index < 5; index++) {
                ImageComposable.image(PainterResources.painterResource(DrawableRes.starSlotPlaceholder, startRestartGroup, 0), null, SizeModifiers.size(Modifier.Companion, DpConverter.dp(33), DpConverter.dp(31)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            SpacerComposable.spacer(SizeModifiers.height(modifierCompanion2, DpConverter.dp(41)), startRestartGroup, 6);
            ImageComposable.image(PainterResources.painterResource(DrawableRes.noPetIllustration, startRestartGroup, 0), null, SizeModifiers.size(modifierCompanion2, DpConverter.dp(249), DpConverter.dp(218)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            SpacerComposable.spacer(SizeModifiers.height(modifierCompanion2, DpConverter.dp(67)), startRestartGroup, 6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderNoPetPlaceholder(changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderNoPetPlaceholder(int changed, Composer composer, int ignored) {
        ContractNoPetPlaceholder(composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Pet name in white bold text over the name background, centred in a 360 x 44 dp box.
     */
    private static final void ContractPetNameSection(final String str, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(792427907);
        if ((changed & 6) == 0) {
            // For a String, changed compares values, so an equal name passes as unchanged.
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(792427907, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractPetNameSection (ContractTabContent.kt:412)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier width = SizeModifiers.height(SizeModifiers.width(modifierCompanion, DpConverter.dp(360)), DpConverter.dp(44));
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxPolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, width);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(boxUpdater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(boxUpdater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(boxUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(boxUpdater, materialize, composeNodeCompanion.modifierBlock());
            BoxComposable boxScopeInstance = BoxComposable.INSTANCE;
            ImageComposable.image(PainterResources.painterResource(DrawableRes.petNameBackground, startRestartGroup, 0), null, SizeModifiers.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), null, ImageScales.INSTANCE.fill(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            // dirty & 0xe passes the change bits worked out for str on to the text call.
            TextComposable.text(str, null, ColorFunctions.INSTANCE.white(), null, SpValue.sp(16), null, TextWeight.INSTANCE.bold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 0xe | 0x186180, 0, 262058);
            startRestartGroup.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderPetNameSection(str, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderPetNameSection(String str, int changed, Composer composer, int ignored) {
        ContractPetNameSection(str, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws five stars followed by a round gradient badge. rating sets how many stars are filled.
     */
    private static final void ContractStarRating(final int rating, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1871695813);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(rating) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1871695813, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractStarRating (ContractTabContent.kt:436)");
            }
            Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy(DpConverter.dp(4));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicies.rowPolicy(spacedBy, centerVertically, startRestartGroup, 54);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, modifierCompanion);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(rowUpdater, rowMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(rowUpdater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(rowUpdater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(rowUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(rowUpdater, materialize, composeNodeCompanion.modifierBlock());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(423626859);
            for (int index = 0; index < 5; index++) {
                // Star i is filled when i < rating. Rating 3 fills indices 0, 1 and 2 and leaves 3
                // and 4 empty. Zero or a negative number fills none, and 5 or more fills all five.
                ImageComposable.image(PainterResources.painterResource(index < rating ? DrawableRes.starFilled : DrawableRes.starEmpty, startRestartGroup, 0), null, SizeModifiers.size(Modifier.Companion, DpConverter.dp(32), DpConverter.dp(30)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            }
            startRestartGroup.endReplaceGroup();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            SpacerComposable.spacer(SizeModifiers.width(modifierCompanion2, DpConverter.dp(5)), startRestartGroup, 6);
            // Order matters here: the size is set first, then the shadow, then the clip to the
            // same shape, then the two-colour gradient. That way the gradient is painted only
            // inside the clipped shape.
            Modifier background = BackgroundModifiers.background(ClipModifiers.clip(ShadowModifiers.shadow(SizeModifiers.size(modifierCompanion2, DpConverter.dp(38)), DpConverter.dp(2), CornerShapes.defaultShape(), false, 0L, ColorFunctions.copy$default(ColorFunctions.INSTANCE.white(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), 12, null), CornerShapes.defaultShape()), GradientBrushFactory.BrushCompanion.brushOf(GradientBrushFactory.Companion, CollectionUtils2.asList(new ColorFunctions[]{ColorFunctions.solid(ColorFactory.colorOf(4281335953L)), ColorFunctions.solid(ColorFactory.colorOf(4284616954L))}), 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null);
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxPolicy(Alignment.Companion.getCenter(), false);
            int boxHashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialize = ComposedModifierHelper.materialize(startRestartGroup, background);
            ComposeNodeFactory.ComposeNodeCompanion boxNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback boxConstructor = boxNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(boxUpdater, boxMeasurePolicy, boxNodeCompanion.measureBlock());
            ComposeUpdater.set(boxUpdater, boxLocalMap, boxNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(boxUpdater, boxHashCode, boxNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(boxUpdater, boxNodeCompanion.reconcileBlock());
            ComposeUpdater.set(boxUpdater, boxMaterialize, boxNodeCompanion.modifierBlock());
            BoxComposable boxScopeInstance = BoxComposable.INSTANCE;
            ImageComposable.image(PainterResources.painterResource(DrawableRes.starBadgeIcon, startRestartGroup, 0), null, SizeModifiers.size(modifierCompanion2, DpConverter.dp(22.67f), DpConverter.dp(29)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
            // The first endNode closes the badge box and the second closes the row. Swapping or
            // dropping one would leave nodes nested wrongly.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderStarRating(rating, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderStarRating(int rating, int changed, Composer composer, int ignored) {
        ContractStarRating(rating, composer, ChangedFlagsHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Contract tab. It has a background layer and, above it, a centred column. The column holds
     * the skill badges and then one of three things: the full pet section when there is a
     * following pet, the no-pet placeholder, or nothing.
     */
    public static final void ContractTabContent(final UserProfileUiState uiState, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer startRestartGroup = composer.startRestartGroup(-671191800);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-671191800, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractTabContent (ContractTabContent.kt:60)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth$default = SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxMeasurePolicies.boxPolicy(alignmentCompanion.getTopCenter(), false);
            int hashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierHelper.materialize(startRestartGroup, fillMaxWidth$default);
            ComposeNodeFactory.ComposeNodeCompanion composeNodeCompanion = ComposeNodeFactory.COMPOSE_NODE;
            VoidCallback constructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(boxUpdater, localMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(boxUpdater, hashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(boxUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(boxUpdater, materialize, composeNodeCompanion.modifierBlock());
            BoxContentScope boxScope = BoxComposable.INSTANCE;
            // These three branches must match the ones in the column further down. The background
            // is shown exactly for the pet and placeholder states.
            if (uiState.hasFollowingPet()) {
                startRestartGroup.startReplaceGroup(141433097);
                ImageComposable.image(PainterResources.painterResource(DrawableRes.contractBackground, startRestartGroup, 0), null, SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), null, ImageScales.INSTANCE.fill(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
                startRestartGroup.endReplaceGroup();
            } else if (PetStateMapper.toPetState(uiState) == PetState.NoPetPlaceholder) {
                startRestartGroup.startReplaceGroup(141784141);
                // In the placeholder state the background fills the box instead of only its width.
                ImageComposable.image(PainterResources.painterResource(DrawableRes.contractBackground, startRestartGroup, 0), null, boxScope.fillBox(modifierCompanion), null, ImageScales.INSTANCE.fill(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x6030, 104);
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group keeps a distinct key for the "neither" case, so switching states
                // replaces the group cleanly.
                startRestartGroup.startReplaceGroup(142106076);
                startRestartGroup.endReplaceGroup();
            }
            Modifier fillMaxWidth$default2 = SizeModifiers.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnPolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int columnHashCode = Long.hashCode(ComposeRuntime.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialize = ComposedModifierHelper.materialize(startRestartGroup, fillMaxWidth$default2);
            VoidCallback columnConstructor = composeNodeCompanion.constructor();
            if (startRestartGroup.getApplier() == null) {
                ComposeRuntime.reportMissingNode();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = ComposeUpdater.updaterOf(startRestartGroup);
            ComposeUpdater.set(columnUpdater, columnMeasurePolicy, composeNodeCompanion.measureBlock());
            ComposeUpdater.set(columnUpdater, columnLocalMap, composeNodeCompanion.compositionLocalsBlock());
            ComposeUpdater.set(columnUpdater, columnHashCode, composeNodeCompanion.hashBlock());
            ComposeUpdater.setBlock(columnUpdater, composeNodeCompanion.reconcileBlock());
            ComposeUpdater.set(columnUpdater, columnMaterialize, composeNodeCompanion.modifierBlock());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Badges are placed in every state. ContractBadgeList itself shows nothing unless
            // there are exactly six skills.
            ContractBadgeList(uiState.getSkills(), startRestartGroup, 0);
            if (uiState.hasFollowingPet()) {
                startRestartGroup.startReplaceGroup(-865199287);
                float f = 20;
                SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(f)), startRestartGroup, 6);
                ContractPetNameSection(uiState.getContractPetName(), startRestartGroup, 0);
                SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(f)), startRestartGroup, 6);
                ContractStarRating(uiState.getContractStarCount(), startRestartGroup, 0);
                SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(25)), startRestartGroup, 6);
                // Only a positive pet id gets the animated view. Zero or a negative id shows the
                // static empty pet image at the same 134 x 226 dp size.
                if (uiState.getContractPetId() > 0) {
                    startRestartGroup.startReplaceGroup(-864851157);
                    final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    startRestartGroup.startReplaceGroup(-582082637);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The factory is remembered with no keys. It is built once for the life of
                    // this slot, and AndroidView creates the view from it only once.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = (ValueCallback) viewContext -> createSvgaView((Context) viewContext);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    ValueCallback factory = (ValueCallback) rememberedValue;
                    startRestartGroup.endReplaceGroup();
                    Modifier size = SizeModifiers.size(modifierCompanion, DpConverter.dp(134), DpConverter.dp(226));
                    startRestartGroup.startReplaceGroup(-582065039);
                    // The update lambda is rebuilt whenever the context or uiState instance
                    // changes. AndroidView then runs it again against the existing view.
                    boolean invalidInstance = startRestartGroup.changedInstance(context) | startRestartGroup.changedInstance(uiState);
                    Object rememberedValue2 = startRestartGroup.rememberedValue();
                    if (invalidInstance || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = (ValueCallback) view -> bindPetSvg(context, uiState, (SVGAImageView) view);
                        startRestartGroup.updateRememberedValue(rememberedValue2);
                    }
                    ValueCallback update = (ValueCallback) rememberedValue2;
                    startRestartGroup.endReplaceGroup();
                    // update may run many times for the same view. Each run goes through
                    // loadSvgaAnimation, whose tag check makes repeated runs with the same pet a
                    // no-op.
                    AndroidView_androidKt.AndroidView(factory, size, update, startRestartGroup, 54, 0);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-863617791);
                    ImageComposable.image(PainterResources.painterResource(DrawableRes.emptyPetImage, startRestartGroup, 0), null, SizeModifiers.size(modifierCompanion, DpConverter.dp(134), DpConverter.dp(226)), null, ImageScales.INSTANCE.fit(), 0.0f, null, startRestartGroup, IconPainter.DEFAULT_FLAGS | 0x61b0, 104);
                    startRestartGroup.endReplaceGroup();
                }
                SpacerComposable.spacer(SizeModifiers.height(modifierCompanion, DpConverter.dp(f)), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            } else if (PetStateMapper.toPetState(uiState) == PetState.NoPetPlaceholder) {
                startRestartGroup.startReplaceGroup(-863133757);
                ContractNoPetPlaceholder(startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-863078019);
                startRestartGroup.endReplaceGroup();
            }
            // The first endNode closes the column and the second closes the outer box. The order
            // must match the order they were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderContractTab(uiState, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Creates the view used by the AndroidView factory. It is sized to fill the 134 x 226 dp slot
     * given by the modifier.
     */
    private static final SVGAImageView createSvgaView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SVGAImageView view = new SVGAImageView(context, null, 0);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setLoops(0);
        return view;
    }
}
