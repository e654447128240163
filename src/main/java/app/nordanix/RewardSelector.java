/*
 * Narrows a list of reward beans to those that can be drawn as a gift grid, and picks the grid
 * template for a reward pack. filterRewards keeps an item only if it has a non-blank code,
 * templateFor finds a template for its pack, and the pack has at least one reward; it then drops
 * later items whose code repeats. templateFor uses the pack's own template key when one is set;
 * otherwise it picks the smallest template with enough cells.
 */
package app.nordanix;

import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.SystemRewardBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class RewardSelector {

    /**
     * Shared singleton; filterRewards calls templateFor through it.
     */
    public static final RewardSelector INSTANCE = new RewardSelector();

    private RewardSelector() {
    }

    public final boolean isCompCode(String code) {
        // The prefix test is case-sensitive, so "comp_x" gives false, and null gives false.
        return code != null && StringsKt.startsWith(code, "COMP_", false);
    }

    // 保留有编码、选得出模板且至少有一条奖励的项, 并按编码去重
    public final List<SystemRewardBean> filterRewards(List<SystemRewardBean> rewards) {
        List list = rewards != null ? rewards : CollectionsKt.emptyList();
        Iterable iterable = list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            SystemRewardBean it = (SystemRewardBean) obj;
            String code = it.getCode();
            if (code != null && !StringsKt.isBlank(code) && INSTANCE.templateFor(it.getPack()) != null) {
                NordaNixBean pack = it.getPack();
                Collection rewardsList = pack != null ? pack.getRewards() : null;
                if (rewardsList != null && !rewardsList.isEmpty()) {
                    arrayList.add(obj);
                }
            }
        }
        Iterable iterable2 = (List) arrayList;
        // 代码去重(首次出现保留)
        Collection arrayList2 = new ArrayList();
        HashSet seen = new HashSet();
        for (Object reward : iterable2) {
            // HashSet.add returns false for a code already seen, so only the first item with each
            // code is kept.
            if (seen.add(((SystemRewardBean) reward).getCode())) {
                arrayList2.add(reward);
            }
        }
        return (List) arrayList2;
    }

    public final GiftGridTemplate templateFor(NordaNixBean pack) {
        String raw = pack != null ? pack.getTemplate() : null;
        if (raw == null || StringsKt.isBlank(raw)) {
            // With no template key, only the rewards left by excludeBoostRewards count toward the
            // cells needed, and zero of them means there is no grid.
            int n = GiftGridTemplate.Companion.excludeBoostRewards(pack != null ? pack.getRewards() : null).size();
            if (n == 0) {
                return null;
            }
            // 在格子数 >= n 的模板中取格子数最少的一个
            Iterable all = GiftGridTemplate.getEntries();
            ArrayList fits = new ArrayList();
            for (Object element : all) {
                if (((GiftGridTemplate) element).getCells().size() >= n) {
                    fits.add(element);
                }
            }
            GiftGridTemplate best = null;
            Iterator it = fits.iterator();
            if (it.hasNext()) {
                best = (GiftGridTemplate) it.next();
                int bestSize = best.getCells().size();
                while (it.hasNext()) {
                    GiftGridTemplate candidate = (GiftGridTemplate) it.next();
                    int size = candidate.getCells().size();
                    // The strict comparison keeps the earliest of equally sized templates. For
                    // example, with n = 3 and templates of 6, 4 and 2 cells, fits holds 6 and 4,
                    // and the 4-cell one wins.
                    if (bestSize > size) {
                        best = candidate;
                        bestSize = size;
                    }
                }
            }
            // Stays null when no template has at least n cells.
            return best;
        }
        // A non-blank key goes to fromKey as it is, and the reward count is not checked.
        return GiftGridTemplate.Companion.fromKey(raw);
    }

}
