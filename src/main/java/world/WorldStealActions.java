/*
 * Turns world-steal data into caller callbacks and holds no state of its own. Each method passes
 * its inputs to StealPromptResolver or StealResultMapper, invokes the caller's callbacks in a
 * fixed order and returns the mapped result. Snapshots are never changed in place: a new snapshot
 * is built and handed to the render callback before any follow-up, such as UI state, award
 * display, next-page or refresh requests. Callers therefore always see the new list before
 * reacting to it.
 */
package world;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jalvivo.uniya.network.basbean.LandSteal;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class WorldStealActions {
    /**
     * Asks StealPromptResolver for a ProtectionAction and fires at most one callback for it. A
     * null action counts as rejection and calls only onRejected.
     */
    public final ProtectionAction dispatchStealResult(final WorldStealItem item,
                                                final WorldStealQuota latestQuota,
                                                final kotlin.jvm.functions.Function0 onProtected,
                                                final Function1 onLimit,
                                                final Function1 onSubmit,
                                                final kotlin.jvm.functions.Function0 onRejected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onProtected, "onProtected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLimit, "onLimit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRejected, "onRejected");
        final ProtectionAction action = StealPromptResolver.instance.resolvePrompt(item, latestQuota);
        if (action == null) {
            onRejected.invoke();
            return null;
        }
        switch (action) {
            case SHOW_PROTECTED:
                onProtected.invoke();
                break;
            case SHOW_LIMIT:
                // SHOW_LIMIT needs a quota to hand to onLimit; with no quota this returns null and
                // no callback runs.
                if (latestQuota == null) return null;
                onLimit.invoke(latestQuota);
                break;
            case SUBMIT:
                // SUBMIT hands over the item's reward id, boxed as a Long for Function1.
                onSubmit.invoke(item.getRewardId());
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The returned action tells the caller which branch ran.
        return action;
    }

    /**
     * Maps a steal response and network message to a failure result. A null mapping returns null
     * with no callbacks; otherwise a new snapshot, UI state and transition are built.
     */
    public final WorldStealFailureTransition applyLandSteal(final WorldStealSnapshot current,
                                                        final long rewardId,
                                                        final LandSteal steal,
                                                        final String networkMessage,
                                                        final Function1 onRender,
                                                        final Function2 onUi,
                                                        final kotlin.jvm.functions.Function0 onRefresh) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRender, "onRender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUi, "onUi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");

        final WorldStealFailureResult mapped = StealResultMapper.instance.toSnapshot(steal, networkMessage);
        if (mapped == null) return null;

        final List<WorldStealItem> newItems;
        // When the policy says to remove the item, every entry with the target reward id is
        // dropped. For example, reward ids [1, 2, 3] with rewardId 2 leave [1, 3]. Otherwise the
        // current list is reused as is.
        if (mapped.getPolicy().getRemoveItem()) {
            final Iterable<WorldStealItem> source = current.getItems();
            final List<WorldStealItem> filtered = new ArrayList<>();
            for (final Object element : source) {
                final WorldStealItem item = (WorldStealItem) element;
                if (item.getRewardId() != rewardId) filtered.add(item);
            }
            newItems = filtered;
        } else {
            newItems = current.getItems();
        }
        final WorldStealQuota snapQuota = mapped.getQuota();
        // 掩码 12：第三、四个参数沿用 current 的原值。
        WorldStealSnapshot snap = WorldStealSnapshot.copy$default(current, newItems, snapQuota == null ? current.getQuota() : snapQuota, null, false, 12, null);
        final WorldStealFailureUiState ui = WorldStealFailureUiStateMapper.instance.toUiState(mapped);

        // Render comes first, then UI feedback, then the optional refresh, so a refresh is
        // requested only after the trimmed list has been rendered.
        onRender.invoke(snap);
        onUi.invoke(mapped, ui);
        if (mapped.getPolicy().getRefresh()) onRefresh.invoke();
        return new WorldStealFailureTransition(snap, mapped, ui);
    }

    /**
     * Parses a recommendation page against the current snapshot. A result without a snapshot runs
     * no callback and is returned so the caller can read its rejection.
     */
    public final WorldStealPageResult applyRecommendationPage(final WorldStealSnapshot current,
                                                        final WorldStealRecommendationPage page,
                                                        final boolean replaceFirstPage,
                                                        final Function1 onRender,
                                                        final Function2 onNextPage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRender, "onRender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNextPage, "onNextPage");
        final WorldStealPageResult result = StealResultMapper.instance.parsePage(current, page, replaceFirstPage);
        final WorldStealSnapshot snap = result.getSnapshot();
        if (snap != null) {
            onRender.invoke(snap);
            if (snap.getHasMore()) {
                final String cursor = snap.getCursor();
                // A snapshot that reports more pages must carry a cursor; checkNotNull throws a
                // NullPointerException otherwise.
                kotlin.jvm.internal.Intrinsics.checkNotNull(cursor);
                // onNextPage receives the cursor together with the snapshot just rendered.
                onNextPage.invoke(cursor, snap);
            }
        }
        return result;
    }

    /**
     * Applies a successful steal through StealResultMapper, passing the set of already-applied
     * steal ids along. Callbacks fire only when the result carries an award, and the result is
     * returned either way.
     */
    public final WorldStealSuccessResult applyAwardedSteal(final WorldStealSnapshot current,
                                                           final long targetRewardId,
                                                           final String operationId,
                                                           final LandSteal steal,
                                                           final Set<Long> appliedStealIds,
                                                           final Function1 onRender,
                                                           final Function1 onAward,
                                                           final Function1 onRefresh) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationId, "operationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appliedStealIds, "appliedStealIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRender, "onRender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAward, "onAward");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        final WorldStealSuccessResult result = StealResultMapper.instance.applySteal(
                current, targetRewardId, operationId, steal, appliedStealIds);
        final WorldStealAward award = result.getAward();
        if (award != null) {
            onRender.invoke(result.getSnapshot());
            onAward.invoke(award);
            // Refreshes are requested in a fixed order: user assets, world projection,
            // recommendations, then claims.
            for (final Object target : CollectionsKt.listOf(new RefreshTarget[]{
                    RefreshTarget.USER_ASSETS,
                    RefreshTarget.WORLD_PROJECTION,
                    RefreshTarget.RECOMMENDATIONS,
                    RefreshTarget.CLAIMS,
            })) {
                onRefresh.invoke(target);
            }
        }
        return result;
    }
}
