/*
 * Collapses a flat list of MedalItem objects into one display entry per category and series code,
 * for a medal screen. groupMedalSeries drops items without a series code, then buckets the rest by
 * a "category:seriesCode" key. It sorts each bucket by tier and picks one representative medal,
 * then builds a MedalSeriesUiModel with a title from seriesDisplayName. Last, it orders the models
 * by the fixed seriesOrder list through seriesRank. displayImageUrl and hasNoLockedImage are
 * standalone helpers that choose between a medal's unlocked and locked artwork.
 */
package app.medal2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.jalvivo.uniya.network.basbean.MedalItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

/**
 * 勋章序列分组。
 *
 * 规则：先按 category + seriesCode 分组；同一系列下收敛为 1 个序列展示点，
 * 默认展示当前已解锁最高阶（tierOrder 最大）；若都未解锁，则默认展示“一级（tierOrder 最小）”。
 */
public abstract class MedalSeriesGrouper {
    /**
     * A code's position in this list is its display rank, so reordering entries reorders the
     * series in the final output. Codes not listed here rank after all listed ones.
     */
    private static final List seriesOrder = CollectionsKt.listOf(new String[]{"skill", "pet", "cp", "guardian", "wealth", "charm", "mini_game_play", "coin_game_spend", "sign_in", "online_time", "red_packet_send", "world_plant", "invite_share_day", "share_popularity", "gift_sent", "gift_received", "launch_recharge", "pretty_number"});

    /**
     * indexOf gives -1 for an unlisted code, which is mapped to Integer.MAX_VALUE. For example,
     * "pet" gives 1 and an unknown code gives Integer.MAX_VALUE.
     */
    private static final int indexOfSeries(String seriesCode) {
        String code = seriesCode;
        Integer index = Integer.valueOf(seriesOrder.indexOf(code));
        Integer candidate = index;
        index = candidate.intValue() >= 0 ? candidate : null;
        candidate = index;
        return candidate != null ? candidate.intValue() : Integer.MAX_VALUE;
    }

    /**
     * Public entry point to the rank, used by the final sort in groupMedalSeries.
     */
    public static final int seriesRank(String seriesCode) {
        return indexOfSeries(seriesCode);
    }


    public static final List groupMedalSeries(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable allItems = (Iterable) items;
        Collection withSeries = new ArrayList();
        for (Object element : allItems) {
            MedalItem medal = (MedalItem) element;
            String seriesCode = medal.getSeriesCode();
            String code = seriesCode;
            // A medal whose seriesCode is null, or for which StringsKt.isBlank holds, joins no
            // group.
            if (!(code == null || StringsKt.isBlank(code))) {
                withSeries.add(element);
            }
        }
        Iterable filtered = (Iterable) withSeries;
        // Key example: category 3 with series "pet" gives "3:pet". The same series code under two
        // categories therefore forms two separate groups. LinkedHashMap keeps first-seen order,
        // but the final sort below replaces that order.
        Map groups = new LinkedHashMap();
        for (Object element : filtered) {
            MedalItem medal = (MedalItem) element;
            String seriesCode2 = medal.getSeriesCode();
            String codeOrEmpty = seriesCode2 == null ? "" : seriesCode2;
            String suffix = codeOrEmpty;
            String key = new StringBuilder().append(medal.getCategory()).append(':').append(suffix).toString();
            Object group = groups.get(key);
            if (group == null) {
                Object newGroup = new ArrayList();
                groups.put(key, newGroup);
                group = newGroup;
            }
            ((List) group).add(element);
        }
        Collection entries = groups.entrySet();
        Collection models = new ArrayList();
        for (Object entryObject : entries) {
            Map.Entry entry = (Map.Entry) entryObject;
            String groupKey = (String) entry.getKey();
            List tiers = (List) entry.getValue();
            // A tierOrder of zero or less is treated as Integer.MAX_VALUE, so such tiers sort
            // after every positive tier. For example, tiers 2, 0, 1 sort as 1, 2, 0.
            Comparator tierComparator = new Comparator() {

                /**
                 * 按 tierOrder 比较，非正数的阶排在最后。
                 */
                @Override
                public final int compare(Object a, Object b) {
                    Integer tierA = Integer.valueOf(((MedalItem) a).getTierOrder());
                    int tierValue = tierA.intValue();
                    tierA = tierValue > 0 ? tierA : null;
                    Integer num = tierA;
                    int n = num != null ? num.intValue() : Integer.MAX_VALUE;
                    Integer tierB = Integer.valueOf(((MedalItem) b).getTierOrder());
                    int tierValue1 = tierB.intValue();
                    tierB = tierValue1 > 0 ? tierB : null;
                    return ComparisonsKt.compareValues(n, tierB != null ? tierB.intValue() : Integer.MAX_VALUE);
                }
            };
            // Ties on tier fall back to sortOrder, and the comparator passed to sortedWith adds
            // medalId as a last tie-break, so medals with distinct ids get a fixed order.
            Comparator sortComparator = new Comparator() {

                /**
                 * 先按阶比较，相同时按 sortOrder 比较。
                 */
                @Override
                public final int compare(Object a, Object b) {
                    int t = tierComparator.compare(a, b);
                    return t != 0 ? t : ComparisonsKt.compareValues(((MedalItem) a).getSortOrder(), ((MedalItem) b).getSortOrder());
                }
            };
            List sortedTiers = CollectionsKt.sortedWith(tiers, new Comparator() {

                /**
                 * 先按阶和 sortOrder 比较，相同时按 medalId 比较。
                 */
                @Override
                public final int compare(Object a, Object b) {
                    int result = sortComparator.compare(a, b);
                    return result != 0 ? result : ComparisonsKt.compareValues(((MedalItem) a).getMedalId(), ((MedalItem) b).getMedalId());
                }
            });
            // After sorting, first is the lowest positive tier, and it supplies the fallback
            // representative and the group's category, series code and title.
            Object representative = CollectionsKt.firstOrNull(sortedTiers);
            Object first = representative;
            Object found = null;
            if (first != null) {
                // 从后往前找最后一个已解锁的阶
                ListIterator iterator;
                // Walking backwards finds the last unlocked item in sorted order. For tiers 1, 2,
                // 3 with 1 and 2 unlocked, it stops at tier 2. If none is unlocked, found stays
                // null and draft falls back to first.
                for (iterator = sortedTiers.listIterator(sortedTiers.size()); iterator.hasPrevious(); ) {
                    Object element;
                    element = iterator.previous();
                    if (((MedalItem) element).getUnlocked()) {
                        found = element;
                        break;
                    }
                }
                Object unlockedBest = (MedalItem) found;
                Object draft = unlockedBest != null ? unlockedBest : first;
                String firstCode = ((MedalItem) first).getSeriesCode();
                String seriesCode3 = firstCode == null ? "" : firstCode;
                String seriesCodeValue = seriesCode3;
                String medalTitle = ((MedalItem) first).getMedalTitle();
                // The title comes from the series code, or from the first tier's medalTitle when
                // the code has no fixed name. The model keeps the whole sorted tier list, not only
                // the representative.
                MedalSeriesUiModel model = new MedalSeriesUiModel(groupKey, ((MedalItem) first).getCategory(), seriesCodeValue, MedalSeriesGrouper.seriesDisplayName(seriesCodeValue, medalTitle == null ? "" : medalTitle), sortedTiers, (MedalItem) draft);
                found = model;
            }
            MedalSeriesUiModel seriesModel = (MedalSeriesUiModel) found;
            if (seriesModel != null) {
                models.add(seriesModel);
            }
        }
        // Models are ordered by series rank, then by key as a plain string comparison. So "10:pet"
        // comes before "2:pet", and unlisted series all share the last rank.
        Iterable out = CollectionsKt.sortedWith((List) models, new Comparator() {
            /**
             * 先按系列顺序比较，相同时按 key 比较。
             */
            @Override
            public final int compare(Object a, Object b) {
                int i = ComparisonsKt.compareValues(MedalSeriesGrouper.seriesRank((String) ((MedalSeriesUiModel) a).getSeriesCode()), MedalSeriesGrouper.seriesRank((String) ((MedalSeriesUiModel) b).getSeriesCode()));
                return i != 0 ? i : ComparisonsKt.compareValues(((MedalSeriesUiModel) a).getKey(), ((MedalSeriesUiModel) b).getKey());
            }
        });
        return (List) out;
    }

    /**
     * Each code in seriesOrder has a fixed Chinese name here. Only other codes reach the fallback
     * branch.
     */
    public static final String seriesDisplayName(String seriesCode, String fallback) {
        String shortened;
        Intrinsics.checkNotNullParameter(seriesCode, "seriesCode");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        switch (seriesCode) {
            case "skill":
                return "技能";
            case "pet":
                return "宠物";
            case "cp":
                return "CP";
            case "guardian":
                return "守护";
            case "wealth":
                return "财富";
            case "charm":
                return "魅力";
            case "mini_game_play":
                return "游戏";
            case "coin_game_spend":
                return "金币游戏";
            case "sign_in":
                return "签到";
            case "invite_share_day":
                return "星推";
            case "online_time":
                return "活跃";
            case "red_packet_send":
                return "馈赠";
            case "gift_received":
                return "收礼";
            case "gift_sent":
                return "赠礼";
            case "pretty_number":
                return "星启";
            case "share_popularity":
                return "人气";
            case "world_plant":
                return "种植";
            case "launch_recharge":
                return "先驱";
            // Unmatched codes use the result of StringsKt.removeSuffix(fallback, "勋章"). If
            // StringsKt.isBlank holds for that result, the unchanged fallback is returned.
            default:
                // Example: a fallback of "宝石勋章" gives "宝石". A fallback of exactly "勋章" strips to
                // "", which is blank, so "勋章" is returned unchanged.
                String original = fallback;
                String stripped = StringsKt.removeSuffix(original, "勋章");
                shortened = stripped;
                String candidate = shortened;
                return !StringsKt.isBlank(candidate) ? shortened : original;
        }
    }

    /**
     * Never returns null. An unlocked medal uses imgUrl. A locked one uses lockedImgUrl unless
     * that is null or blank, and then it also uses imgUrl. A missing imgUrl becomes "".
     */
    public static final String displayImageUrl(MedalItem medal) {
        Intrinsics.checkNotNullParameter(medal, "<this>");
        if (medal.getUnlocked()) {
            String imgUrl = medal.getImgUrl();
            return imgUrl == null ? "" : imgUrl;
        }
        String lockedImgUrl = medal.getLockedImgUrl();
        if (lockedImgUrl == null) {
            lockedImgUrl = "";
        }
        if (StringsKt.isBlank(lockedImgUrl)) {
            // 没有未解锁图时退回普通图片
            String imgUrl = medal.getImgUrl();
            return imgUrl == null ? "" : imgUrl;
        }
        return lockedImgUrl;
    }

    /**
     * Unlocked medals always give false. A locked medal gives true when its lockedImgUrl is null
     * or StringsKt.isBlank holds for it.
     */
    public static final boolean hasNoLockedImage(MedalItem medal) {
        Intrinsics.checkNotNullParameter(medal, "<this>");
        if (medal.getUnlocked()) {
            return false;
        }
        String lockedImgUrl = medal.getLockedImgUrl();
        return lockedImgUrl == null || StringsKt.isBlank(lockedImgUrl);
    }

}
