/*
 * Renders a profile's contract tab with Jetpack Compose. It shows a grid of six skill badges,
 * followed by one of three things chosen from the UserProfileUiState: the contracted pet's name,
 * star rating and animated figure; a no-pet placeholder; or nothing. The pet figure is an
 * SVGAImageView hosted in an AndroidView. Its update callback goes through bindPetSvg to
 * loadSvgaAnimation, which stores a PetAnimationRequest in the view's tag and goes on only when
 * the request differs from the stored one. That method shows the egg drawable and any cached
 * animation through playSvgaBadge, asks PetResourceCache to fetch the asset when the cache does
 * not match, and replays on the view's thread when the fetch succeeds. Each asynchronous step
 * first checks that the tag still holds its own request, so a view rebound to another pet ignores
 * late results.
 */
package app.profile.tabs;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.pet.PetEggResolver;
import app.pet.SvgaSizeHelper;
import app.resources.DrawableRes;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.skill.SkillStageIndicatorKt;
import app.syvarix.PetResourceCache;
import app.ui.profile.PetAnimationRequest;
import app.ui.profile.PetAsset;
import app.ui.profile.PetAssetGate;
import app.ui.profile.PetState;
import app.ui.profile.PetStateMapper;
import app.ui.profile.UserProfileUiState;
import util.SkillEffectIcons;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalvivo.uniya.network.basbean.SkillListItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields. The only state carried between calls is the request stored in each pet view's tag
 * and the values Compose remembers.
 */
public abstract class ContractTabContentKt
{
    /**
     * Update callback of the pet AndroidView. It reads the contract pet's id, sleep value, level
     * and asset from the UI state and hands them to loadSvgaAnimation, whose tag check makes
     * repeated calls with unchanged values return at once.
     */
    private static final Unit bindPetSvg(Context context, UserProfileUiState userProfileUiState, SVGAImageView svgaView) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        loadSvgaAnimation(svgaView, context, userProfileUiState.getContractPetId(), userProfileUiState.getContractPetIsSleep(), userProfileUiState.getContractPetLevel(), userProfileUiState.getContractPetAsset());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with the restart scope. OR-ing 1 into the change flags sets the
     * force bit, so ContractTabContent runs again instead of skipping. The trailing int handed in
     * by the scope is ignored.
     */
    private static final Unit renderContractTab(UserProfileUiState userProfileUiState, int changed, Composer composer, int ignored) {
        ContractTabContent(userProfileUiState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a pet either as a static egg drawable or as an animation decoded from the locally
     * cached file, with isCurrent guarding the asynchronous decode result. The drawable is always
     * set first, so the view has content even when the file is missing, decoding reports an error
     * or an exception is caught.
     */
    public static final void playSvgaBadge(final SVGAImageView svgaView, Context context, int petId, int petState, int petLevel, final boolean asStaticImage, final Function0 isCurrent) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(isCurrent, "isCurrent");
        // The pet level maps to one of four appearance tiers
        int levelTier = 1;
        // Level 15 lies in 11..20 and gives tier 2. Level 0, negative levels and levels of 41 or
        // more match no range and keep the default tier 1.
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
        // Only state 1 counts as sleeping. It selects variant 1 for both the drawable and the
        // cached file, and every other state selects variant 2.
        final boolean isSleeping = petState == 1;
        // Static mode stops any running animation and puts the egg drawable in the image slot.
        // Animated mode sets it as the background, so it can be cleared once the animation is
        // ready.
        if (asStaticImage) {
            svgaView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            svgaView.stopAnimation();
            svgaView.setImageResource(PetEggResolver.INSTANCE.resolveEggName(petId, isSleeping ? 1 : 2, levelTier));
        } else {
            svgaView.setBackgroundResource(PetEggResolver.INSTANCE.resolveEggName(petId, isSleeping ? 1 : 2, levelTier));
        }
        // The path comes from the cache for the same pet, variant and tier. When no file exists
        // there, nothing is decoded and only the drawable stays visible.
        String svgaPath = PetResourceCache.INSTANCE.getSvgaPath(context, petId, isSleeping ? 1 : 2, levelTier);
        final File file = new File(svgaPath);
        if (file.exists()) {
            try {
                SVGAParser parser = new SVGAParser(context);
                SvgaSizeHelper.INSTANCE.applyPlayerSize(parser, svgaView);
                // Decoding finishes asynchronously and is keyed by a cache key built from the file
                // path. onError does nothing, so a failed decode leaves the drawable in place.
                parser.decodeFromInputStream(svgaPath, new FileInputStream(file), com.opensource.svgaplayer.SVGACache.buildCacheKey(svgaPath), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                        // The view may have been bound to another pet while decoding ran, so a
                        // result whose isCurrent check fails is dropped rather than replacing the
                        // newer pet.
                        if (!(Boolean) isCurrent.invoke()) {
                            return;
                        }
                        svgaView.setVideoItem(videoItem);
                        if (!asStaticImage) {
                            // Only animated mode clears the background, which removes the
                            // placeholder set above. In static mode this method set no background.
                            svgaView.setBackgroundResource(0);
                        }
                        svgaView.startAnimation();
                    }
                }, true, null, null);
            } catch (Exception exc) {
                // Failures opening the file or setting up the parser are only printed, so the view
                // keeps showing the egg drawable.
                exc.printStackTrace();
            }
        }
    }

    // Mask bit 32 defaults asStaticImage, bit 64 defaults isCurrent
    public static void playSvgaBadge$default(SVGAImageView svgaView, Context context, int petId, int petState, int petLevel, boolean asStaticImage, Function0 isCurrent, int mask, Object unused) {
        // With bit 64 set, isCurrent becomes a callback returning isAlwaysCurrent, so the decoded
        // animation is always applied. loadSvgaAnimation passes mask 32: that forces asStaticImage
        // to false but keeps the caller's own isCurrent.
        playSvgaBadge(svgaView, context, petId, petState, petLevel, (mask & 32) != 0 ? false : asStaticImage, (mask & 64) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(ContractTabContentKt.isAlwaysCurrent());
            }
        } : isCurrent);
    }

    /**
     * Default guard used when callers give no isCurrent. It returns true, so no result is ever
     * dropped as stale.
     */
    private static final boolean isAlwaysCurrent() {
        return true;
    }

    /**
     * Binds a pet animation to the view at most once per distinct request. It shows what is cached
     * right away, then fetches the asset when the cache does not match and replays once the fetch
     * reports success. State 1 maps to index 1 and any other state to 2, the same split
     * playSvgaBadge makes.
     */
    public static final void loadSvgaAnimation(final SVGAImageView svgaView, final Context context, final int petId, final int petState, final int petLevel, final PetAsset petAsset) {
        Intrinsics.checkNotNullParameter(svgaView, "svgaView");
        Intrinsics.checkNotNullParameter(context, "context");
        final int stateIndex = petState == 1 ? 1 : 2;
        int tier = 1;
        // Same tiering as playSvgaBadge, written the other way round. A level in 1..10 skips the
        // block and keeps tier 1; level 25 reaches the 21..30 branch and gives tier 3; level 50
        // ends in the last branch with tier 1.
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
        // The request bundles id, state index, tier and asset. It is compared with the tag through
        // areEqual, which goes by the request's equals method.
        final PetAnimationRequest petAnimationRequest = new PetAnimationRequest(petId, stateIndex, levelTier, petAsset);
        // The view tag holds the last request, so binding the same pet again does nothing
        if (Intrinsics.areEqual(svgaView.getTag(ViewIds.svgaRequestTag), petAnimationRequest)) {
            return;
        }
        // The tag is replaced before any work starts. From this point on, callbacks still pending
        // for an earlier request find themselves stale.
        svgaView.setTag(ViewIds.svgaRequestTag, petAnimationRequest);
        // Guard shared by the immediate play, the fetch callback and the posted replay. It reads
        // the tag at call time, so it turns false as soon as the view is bound to another request.
        final Function0 voidCallback = new Function0() {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(ContractTabContentKt.isTagCurrent(svgaView, petAnimationRequest));
            }
        };
        // Plays whatever is cached now, with the egg drawable as a background placeholder. Mask 32
        // forces animated mode.
        playSvgaBadge$default(svgaView, context, petId, petState, petLevel, false, voidCallback, 32, null);
        // Without an asset description, only completeness is checked. With one, the cached files
        // must match its version, size and SHA-256 digest.
        boolean isCacheComplete = petAsset == null ? PetResourceCache.INSTANCE.isCacheComplete(context, petId, stateIndex, levelTier) : PetResourceCache.INSTANCE.isCachedFor(context, petId, stateIndex, levelTier, petAsset.getVersion(), petAsset.getSize(), petAsset.getSha256());
        // PetAssetGate decides from the cache result and the asset whether to fetch. A fetch
        // starts only with a non-null asset, because the URL and checksums come from it.
        if (PetAssetGate.shouldLoadAsset(isCacheComplete, petAsset)) {
            if (petAsset != null) {
                // The application context, not the view's context, is passed to the cache for the
                // fetch.
                Context applicationContext = context.getApplicationContext();
                PetResourceCache petResourceCache = PetResourceCache.INSTANCE;
                Intrinsics.checkNotNull(applicationContext);
                // The completion callback does not touch the view itself; postAnimationIfCurrent
                // moves the replay onto the view's message queue.
                petResourceCache.ensureCached(applicationContext, petAsset.getUrl(), petAsset.getVersion(), petAsset.getSize(), petAsset.getSha256(), petId, stateIndex, levelTier, new Function1() {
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
     * True while the view's tag still equals this request, meaning no later bind has replaced it.
     */
    private static final boolean isTagCurrent(SVGAImageView svgaView, PetAnimationRequest petAnimationRequest) {
        return Intrinsics.areEqual(svgaView.getTag(ViewIds.svgaRequestTag), petAnimationRequest);
    }

    /**
     * Fetch completion handler. View.post runs the check and replay on the UI thread; the Unit
     * result satisfies the Function1 callback type.
     */
    private static final Unit postAnimationIfCurrent(final SVGAImageView svgaView, final Function0 isCurrent, final Context context, final int petId, final int petState, final int petLevel, final boolean loaded) {
        svgaView.post(new Runnable() {
            @Override
            public final void run() {
                ContractTabContentKt.playAnimationIfCurrent(loaded, isCurrent, svgaView, context, petId, petState, petLevel);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Replays only when the fetch succeeded and the view still holds this request, so a failed
     * load or a rebind leaves the current content untouched. The replay reads the newly cached
     * file through playSvgaBadge.
     */
    private static final void playAnimationIfCurrent(boolean loaded, Function0 isCurrent, SVGAImageView svgaView, Context context, int petId, int petState, int petLevel) {
        if (!loaded || !(Boolean) isCurrent.invoke()) {
            return;
        }
        playSvgaBadge$default(svgaView, context, petId, petState, petLevel, false, isCurrent, 32, null);
    }

    /**
     * One badge: the skill effect's icon at size 34, a 12-wide gap, then the stage indicator built
     * from the item's activated flag, stage number and star level.
     */
    private static final void ContractBadgeItem(final SkillListItem skillListItem, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1503986283);
        // Change flags: when the caller has not stated whether the item changed, an instance
        // comparison sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(skillListItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping is allowed only when the flags say unchanged, the force bit 1 is clear and the
        // composer permits skipping.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1503986283, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractBadgeItem (ContractTabContent.kt:352)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            // A composer without an applier cannot build layout nodes, so invalidApplier is called
            // before the node starts.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The row node is created on first insertion and reused on later passes. Either way,
            // the measure policy, composition locals, key hash and modifier are then written into
            // it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            bridge.ComposeJ.set(updater, rowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(updater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(updater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(updater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(updater, materialize, composeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A skill effect with no icon resource, so iconRes returns null, falls back to
            // DrawableRes.defaultSkillIcon.
            Integer iconRes = SkillEffectIcons.INSTANCE.iconRes(skillListItem.getSkillEffect(), false);
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes != null ? iconRes.intValue() : DrawableRes.defaultSkillIcon, startRestartGroup, 0), null, bridge.ComposeJ.size(modifierCompanion, 34f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, 12f), startRestartGroup, 6);
            SkillStageIndicatorKt.SkillStageIndicator(skillListItem.getActivated(), skillListItem.getStageNo(), skillListItem.getStarLevel(), null, 20f, 0.0f, null, null, null, startRestartGroup, 24576, 488);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, renderBadgeItem is registered so this badge can
        // recompose on its own with the same item.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderBadgeItem(skillListItem, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderBadgeItem(SkillListItem skillListItem, int changed, Composer composer, int ignored) {
        ContractBadgeItem(skillListItem, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out skill badges as a column of rows spaced 12 apart, each row full width with its two
     * badges pushed to the ends by SpaceBetween. A list of any length other than six renders
     * nothing.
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281314646, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractBadgeList (ContractTabContent.kt:327)");
            }
            // Badges are only shown as a full set of six, two per row
            if (list.size() != 6) {
                // The early exit still ends the trace and the restart group, because every group
                // started here must be closed before returning.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope earlyRestartGroup = startRestartGroup.endRestartGroup();
                if (earlyRestartGroup != null) {
                    earlyRestartGroup.updateScope((scopeComposer, force) -> renderBadgeList(list, changed, (Composer) scopeComposer, (Integer) force));
                    return;
                }
                return;
            }
            // Six items chunk into three pairs: [0,1], [2,3] and [4,5]. Because the size is
            // exactly six, each chunk has two entries and get(1) cannot fail.
            Iterable chunks = CollectionsKt.chunked(list, 2);
            ArrayList<SkillRowData> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            Iterator it = chunks.iterator();
            while (it.hasNext()) {
                List row = (List) it.next();
                rows.add(new SkillRowData((SkillListItem) row.get(0), (SkillListItem) row.get(1)));
            }
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Modifier paddedModifier = bridge.ComposeJ.padding(fillMaxWidth$default, 20f, 0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(12f), Alignment.Companion.getStart(), startRestartGroup, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            bridge.ComposeJ.set(columnUpdater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(columnUpdater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(columnUpdater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(columnUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(columnUpdater, materialize, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(1107846656);
            for (SkillRowData skillRowData : rows) {
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), startRestartGroup, 6);
                int rowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                Function0 rowConstructor = rowNodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = startRestartGroup;
                bridge.ComposeJ.set(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                bridge.ComposeJ.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(rowUpdater, rowHashCode, rowNodeCompanion.getSetCompositeKeyHash());
                bridge.ComposeJ.init(rowUpdater, rowNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(rowUpdater, rowMaterialize, rowNodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Each badge receives 0 as its change flags, so it compares its own item to decide
                // whether to skip.
                ContractBadgeItem(skillRowData.getLeft(), startRestartGroup, 0);
                ContractBadgeItem(skillRowData.getRight(), startRestartGroup, 0);
                // Closes the current row node; the column node is closed after the loop.
                startRestartGroup.endNode();
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // This path registers renderBadgeListAlt, while the early exit registers
            // renderBadgeList. Both rerun ContractBadgeList with the force bit set.
            endRestartGroup.updateScope((scopeComposer, force) -> renderBadgeListAlt(list, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderBadgeList(List list, int changed, Composer composer, int ignored) {
        ContractBadgeList(list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit renderBadgeListAlt(List list, int changed, Composer composer, int ignored) {
        ContractBadgeList(list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits its pieces straight into the caller's layout, with no wrapping node, in this order: a
     * 20-high spacer, a 360 by 44 box with the hint over the name background, a 20-high spacer, a
     * row of five placeholder star slots spaced 6 apart, a 41-high spacer, the 249 by 218
     * illustration and a 67-high spacer. Inside ContractTabContent these land in the horizontally
     * centered column.
     */
    private static final void ContractNoPetPlaceholder(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1595980008);
        // With no parameters, only flags equal to 0 allow skipping. Any set bit, such as the force
        // bit from a restart, makes it run.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1595980008, changed, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractNoPetPlaceholder (ContractTabContent.kt:146)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float f = 20;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, f), startRestartGroup, 6);
            Modifier nameBoxModifier = bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 360f), 44f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, nameBoxModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            bridge.ComposeJ.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(boxUpdater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(boxUpdater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(boxUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(boxUpdater, materialize, composeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.petNameBackground, startRestartGroup, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, ContentScale.Companion.getFillBounds(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            String hintText = StringResources_androidKt.stringResource(StringRes.noPetHint, startRestartGroup, 0);
            // Hint style: a fixed packed color, 20 sp, medium weight and ellipsis overflow, with
            // 40 and 0 passed to bridge.ComposeJ.padding for the text.
            long hintColor = ColorKt.Color(4286480787L);
            long hintSize = TextUnitKt.getSp(20);
            FontWeight hintWeight = FontWeight.Companion.getMedium();
            int hintOverflow = bridge.ComposeJ.overflowEllipsis();
            bridge.ComposeJ.text(hintText, bridge.ComposeJ.padding(modifierCompanion, 40f, 0f), hintColor, null, hintSize, null, hintWeight, null, 0L, null, null, 0L, hintOverflow, false, 1, 0, null, null, startRestartGroup, 1597872, 24960, 241576);
            startRestartGroup.endNode();
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, f), startRestartGroup, 6);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(bridge.ComposeJ.spacedBy(6f), alignmentCompanion.getCenterVertically(), startRestartGroup, 54);
            int rowHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            Function0 rowConstructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            bridge.ComposeJ.set(rowUpdater, rowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(rowUpdater, rowLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(rowUpdater, rowHashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(rowUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(rowUpdater, rowMaterialize, composeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(-908345503);
            // Always five slots, the same count as the stars of ContractStarRating, each sized 33
            // by 31.
            for (int index = 0; index < 5; index++) {
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.starSlotPlaceholder, startRestartGroup, 0), null, bridge.ComposeJ.size(Modifier.Companion, 33f, 31f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion2, 41f), startRestartGroup, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.noPetIllustration, startRestartGroup, 0), null, bridge.ComposeJ.size(modifierCompanion2, 249f, 218f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion2, 67f), startRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderNoPetPlaceholder(changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderNoPetPlaceholder(int changed, Composer composer, int ignored) {
        ContractNoPetPlaceholder(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the pet name in bold white 16 sp text, centered over the stretched name background in
     * a 360 by 44 box. The string is compared by value through changed(str), so an equal name lets
     * the section skip.
     */
    private static final void ContractPetNameSection(final String str, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(792427907);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792427907, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractPetNameSection (ContractTabContent.kt:412)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier width = bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 360f), 44f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, width);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            bridge.ComposeJ.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(boxUpdater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(boxUpdater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(boxUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(boxUpdater, materialize, composeNodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.petNameBackground, startRestartGroup, 0), null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, ContentScale.Companion.getFillBounds(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            // dirty & 0xe forwards the name's change bits to the text call, so the text can also
            // skip when the name is unchanged.
            bridge.ComposeJ.text(str, null, bridge.ComposeJ.colorWhite(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 0xe | 0x186180, 0, 262058);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderPetNameSection(str, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderPetNameSection(String str, int changed, Composer composer, int ignored) {
        ContractPetNameSection(str, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Five stars followed by a round badge. A star slot is filled while its index is below rating:
     * rating 3 fills slots 0, 1 and 2 and leaves 3 and 4 empty. A rating of 0 or less leaves all
     * five empty, and 5 or more fills all five.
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1871695813, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractStarRating (ContractTabContent.kt:436)");
            }
            Arrangement.HorizontalOrVertical spacedBy = bridge.ComposeJ.spacedBy(4f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, startRestartGroup, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            bridge.ComposeJ.set(rowUpdater, rowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(rowUpdater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(rowUpdater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(rowUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(rowUpdater, materialize, composeNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            startRestartGroup.startReplaceGroup(423626859);
            for (int index = 0; index < 5; index++) {
                ImageKt.Image(PainterResources_androidKt.painterResource(index < rating ? DrawableRes.starFilled : DrawableRes.starEmpty, startRestartGroup, 0), null, bridge.ComposeJ.size(Modifier.Companion, 32f, 30f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            }
            startRestartGroup.endReplaceGroup();
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion2, 5f), startRestartGroup, 6);
            // Modifiers apply in order: size 38, a shadow call given 2, the circle shape and white
            // at half alpha, a circle clip, then a horizontal gradient between two fixed colors.
            // The gradient is therefore drawn inside the clipped circle.
            Modifier background = bridge.ComposeJ.background(ClipKt.clip(bridge.ComposeJ.shadow(bridge.ComposeJ.size(modifierCompanion2, 38f), 2f, RoundedCornerShapeKt.getCircleShape(), bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorWhite(), 0.5f)), RoundedCornerShapeKt.getCircleShape()), bridge.ComposeJ.horizontalGradient(CollectionsKt.listOf(bridge.ComposeJ.color(4281335953L), bridge.ComposeJ.color(4284616954L))));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, background);
            ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.Companion;
            Function0 boxConstructor = boxNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            bridge.ComposeJ.set(boxUpdater, boxMeasurePolicy, boxNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(boxUpdater, boxLocalMap, boxNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(boxUpdater, boxHashCode, boxNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(boxUpdater, boxNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(boxUpdater, boxMaterialize, boxNodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.starBadgeIcon, startRestartGroup, 0), null, bridge.ComposeJ.size(modifierCompanion2, 22.67f, 29f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
            // The first endNode closes the badge box and the second closes the row holding stars
            // and badge.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderStarRating(rating, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Unit renderStarRating(int rating, int changed, Composer composer, int ignored) {
        ContractStarRating(rating, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable: a full-width, top-centered box holding an optional background image and a
     * horizontally centered column. The column always holds the badge list. After it comes one of
     * three things: the pet details when a following pet exists, the no-pet placeholder when
     * PetStateMapper maps the state to NoPetPlaceholder, or nothing.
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
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-671191800, dirty, -1, "com.jalvivo.uniya.ui.user.profile.tabs.ContractTabContent (ContractTabContent.kt:60)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopCenter(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth$default);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = startRestartGroup;
            bridge.ComposeJ.set(boxUpdater, boxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(boxUpdater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(boxUpdater, hashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(boxUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(boxUpdater, materialize, composeNodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The background follows the same three cases as the column below. With a following
            // pet it spans the full width; for the placeholder, matchParentSize stretches it over
            // the box that the column sizes; otherwise no background is drawn.
            if (uiState.getHasFollowingPet()) {
                startRestartGroup.startReplaceGroup(141433097);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.contractBackground, startRestartGroup, 0), null, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, ContentScale.Companion.getFillBounds(), 0.0f, null, startRestartGroup, 0x61b0, 104);
                startRestartGroup.endReplaceGroup();
            } else if (PetStateMapper.toPetState(uiState) == PetState.NoPetPlaceholder) {
                startRestartGroup.startReplaceGroup(141784141);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.contractBackground, startRestartGroup, 0), null, boxScope.matchParentSize(modifierCompanion), null, ContentScale.Companion.getFillBounds(), 0.0f, null, startRestartGroup, 0x6030, 104);
                startRestartGroup.endReplaceGroup();
            } else {
                // The branch that draws nothing still gets its own keyed group, so switching among
                // the three cases replaces the right content.
                startRestartGroup.startReplaceGroup(142106076);
                startRestartGroup.endReplaceGroup();
            }
            Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            int columnHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialize = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth$default2);
            Function0 columnConstructor = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            bridge.ComposeJ.set(columnUpdater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(columnUpdater, columnLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(columnUpdater, columnHashCode, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(columnUpdater, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(columnUpdater, columnMaterialize, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Badges come first in every case. ContractBadgeList itself shows nothing unless there
            // are exactly six skills.
            ContractBadgeList(uiState.getSkills(), startRestartGroup, 0);
            if (uiState.getHasFollowingPet()) {
                startRestartGroup.startReplaceGroup(-865199287);
                float f = 20;
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, f), startRestartGroup, 6);
                ContractPetNameSection(uiState.getContractPetName(), startRestartGroup, 0);
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, f), startRestartGroup, 6);
                ContractStarRating(uiState.getContractStarCount(), startRestartGroup, 0);
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 25f), startRestartGroup, 6);
                // A pet id above zero gets the animated view. Zero or a negative id shows
                // emptyPetImage in the same 134 by 226 slot.
                if (uiState.getContractPetId() > 0) {
                    startRestartGroup.startReplaceGroup(-864851157);
                    // The context read here is captured by the update lambda and is the one passed
                    // on to loadSvgaAnimation.
                    final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    startRestartGroup.startReplaceGroup(-582082637);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The view factory is remembered once, so AndroidView keeps the same factory
                    // across recompositions.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = (Function1) viewContext -> createSvgaView((Context) viewContext);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    Function1 factory = (Function1) rememberedValue;
                    startRestartGroup.endReplaceGroup();
                    Modifier size = bridge.ComposeJ.size(modifierCompanion, 134f, 226f);
                    startRestartGroup.startReplaceGroup(-582065039);
                    // The update lambda is rebuilt only when the context or uiState instance
                    // changes. AndroidView runs it against the existing view, and the request tag
                    // in loadSvgaAnimation drops rebinds that change nothing.
                    boolean invalidInstance = startRestartGroup.changedInstance(context) | startRestartGroup.changedInstance(uiState);
                    Object rememberedValue2 = startRestartGroup.rememberedValue();
                    if (invalidInstance || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = (Function1) view -> bindPetSvg(context, uiState, (SVGAImageView) view);
                        startRestartGroup.updateRememberedValue(rememberedValue2);
                    }
                    Function1 update = (Function1) rememberedValue2;
                    startRestartGroup.endReplaceGroup();
                    AndroidView_androidKt.AndroidView(factory, size, update, startRestartGroup, 54, 0);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-863617791);
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.emptyPetImage, startRestartGroup, 0), null, bridge.ComposeJ.size(modifierCompanion, 134f, 226f), null, ContentScale.Companion.getFit(), 0.0f, null, startRestartGroup, 0x61b0, 104);
                    startRestartGroup.endReplaceGroup();
                }
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, f), startRestartGroup, 6);
                startRestartGroup.endReplaceGroup();
            } else if (PetStateMapper.toPetState(uiState) == PetState.NoPetPlaceholder) {
                startRestartGroup.startReplaceGroup(-863133757);
                ContractNoPetPlaceholder(startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-863078019);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            // The first endNode closes the column, the second the outer box.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, force) -> renderContractTab(uiState, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Factory for the pet view. It fills the 134 by 226 slot set by the AndroidView modifier, and
     * sets loops to 0 before any animation is attached, so every later startAnimation uses that
     * loop setting.
     */
    private static final SVGAImageView createSvgaView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SVGAImageView view = new SVGAImageView(context, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setLoops(0);
        return view;
    }
}
