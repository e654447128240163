/*
 * Turns activity list beans into checked ConfiguredActivity items and tests whether any item
 * carries an id above a given value. toActivityItem trims the text fields and rejects an item
 * unless it has a positive id, a non-empty title, redirect type 0, and https cover and redirect
 * addresses that have a host. mapAndDeduplicate runs it over a whole list and then drops repeated
 * ids. hasItemNewerThan takes such a mapped list and compares its largest id with a threshold.
 */
package app.im;

import com.jalvivo.uniya.network.basbean.ActivityListItemBean;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ActivityItemMapper {
    public static final ActivityItemMapper INSTANCE = new ActivityItemMapper();

    private ActivityItemMapper() {}

    public final ConfiguredActivity toActivityItem(ActivityListItemBean bean) {
        String rawTitle = bean.getTitle();
        // Trimming happens before the checks, so a title of only spaces becomes empty and the item
        // is rejected.
        String title = rawTitle != null ? StringsKt.trim((CharSequence) rawTitle).toString() : "";
        String rawCover = bean.getCoverUrl();
        String cover = rawCover != null ? StringsKt.trim((CharSequence) rawCover).toString() : "";
        String rawTarget = bean.getRedirectUrl();
        String target = rawTarget != null ? StringsKt.trim((CharSequence) rawTarget).toString() : "";
        // Cheap field checks run first, so an item with id 0 returns null before any address is
        // parsed.
        if (bean.getActivityId() <= 0L || title.length() == 0) {
            return null;
        }
        // 仅保留 redirectType 为 0 且封面、跳转地址均为 https 的活动
        if (bean.getRedirectType() != 0 || !isSafeHttpsUrl(cover) || !isSafeHttpsUrl(target)) {
            return null;
        }

        return new ConfiguredActivity(bean.getActivityId(), title, cover, target);
    }

    public final List<ConfiguredActivity> mapAndDeduplicate(List<ActivityListItemBean> list) {
        // A null list is treated as empty, and the result is then an empty list.
        List<ActivityListItemBean> source = list == null ? CollectionsKt.<ActivityListItemBean>emptyList() : list;
        ArrayList<ConfiguredActivity> mapped = new ArrayList<>();
        for (ActivityListItemBean bean : source) {
            ConfiguredActivity item = toActivityItem(bean);
            if (item != null) {
                mapped.add(item);
            }
        }
        // 按 activityId 去重，保留首次出现的顺序
        HashSet<Long> seenIds = new HashSet<>();
        ArrayList<ConfiguredActivity> result = new ArrayList<>();
        for (ConfiguredActivity item : mapped) {
            if (seenIds.add(item.getActivityId())) {
                result.add(item);
            }
        }
        return result;
    }

    public final boolean hasItemNewerThan(List<ConfiguredActivity> items, long threshold) {
        Iterator<ConfiguredActivity> iterator = items.iterator();
        Long maxId;
        if (!iterator.hasNext()) {
            // An empty list leaves no maximum, and the return line reads that as 0.
            maxId = null;
        } else {
            maxId = iterator.next().getActivityId();
            while (iterator.hasNext()) {
                Long id = iterator.next().getActivityId();
                if (maxId.compareTo(id) < 0) {
                    maxId = id;
                }
            }
        }
        // For ids 3, 9, 4 the maximum is 9, so a threshold of 8 gives true and a threshold of 9
        // gives false. An empty list is never newer than a threshold of 0 or more.
        return (maxId != null ? maxId : 0L) > threshold;
    }

    public final boolean isSafeHttpsUrl(String raw) {
        try {
            // The URI constructor throws on malformed text, and the catch turns that into false.
            // The scheme is compared ignoring case, so "HTTPS" passes. A URI with no host returns
            // false.
            URI uri = new URI(raw);
            String host;
            return StringsKt.equals(uri.getScheme(), "https", true)
                    && (host = uri.getHost()) != null
                    && !StringsKt.isBlank(host);
        } catch (Throwable e) {
            return false;
        }
    }
}
