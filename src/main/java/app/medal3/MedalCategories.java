/*
 * Supplies five built-in medal categories, numbered 1 to 5 with titles from string resources, and
 * uses them as the fallback for category data from the server. resolveCategoryName and
 * mergeWithDefaultCategories both rebuild the default list on each call and look entries up by
 * category number. classifyHonorary sorts an honorary config item into ACTIVITY or ACHIEVEMENT by
 * keywords in its text.
 */
package app.medal3;

import app.resources.ResourceIds2;
import app.util.ResourceText;

import com.jalvivo.uniya.network.basbean.HonoraryConfigItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class MedalCategories {
    /**
     * Searches the defaults for the number and returns its title. For a number outside 1 to 5 it
     * returns categoryCode, or the number as text when the code is blank or whitespace only, so
     * category 7 with a blank code yields "7".
     */
    public static final String resolveCategoryName(int category, String categoryCode) {
        Object found;
        Iterator it = defaultMedalCategories().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((MedalCategoryUiState) found).getCategory() == category) {
                break;
            }
        }
        MedalCategoryUiState match = (MedalCategoryUiState) found;
        if (match != null) {
            String title = match.getTitle();
            if (title != null) {
                return title;
            }
        }
        return kotlin.text.StringsKt.isBlank(categoryCode) ? String.valueOf(category) : categoryCode;
    }

    /**
     * Reads the five titles from resources on every call, and each getString result is checked, so
     * a null one throws. The order 1 to 5 set here is the order callers see after merging.
     */
    public static final List defaultMedalCategories() {
        MedalCategoryUiState[] array = new MedalCategoryUiState[5];
        String firstTitle = ResourceText.getString(ResourceIds2.medal_category_1);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstTitle, "getString(...)");
        array[0] = new MedalCategoryUiState(1, firstTitle);
        String secondTitle = ResourceText.getString(ResourceIds2.medal_category_2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(...)");
        array[1] = new MedalCategoryUiState(2, secondTitle);
        String thirdTitle = ResourceText.getString(ResourceIds2.medal_category_3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thirdTitle, "getString(...)");
        array[2] = new MedalCategoryUiState(3, thirdTitle);
        String fourthTitle = ResourceText.getString(ResourceIds2.medal_category_4);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fourthTitle, "getString(...)");
        array[3] = new MedalCategoryUiState(4, fourthTitle);
        String fifthTitle = ResourceText.getString(ResourceIds2.medal_category_5);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fifthTitle, "getString(...)");
        array[4] = new MedalCategoryUiState(5, fifthTitle);
        return CollectionsKt.listOf(array);
    }

    public static final List mergeWithDefaultCategories(List list) {
        List remoteCategories = list;
        // Sizes the map for the list's element count, with a floor of 16.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(remoteCategories, 10)), 16);

        Map remoteByCategory = new LinkedHashMap(capacity);
        for (Object item : remoteCategories) {
            final MedalCategoryUiState medalCategoryUiState = (MedalCategoryUiState) item;
            // On duplicate category numbers the later remote entry overwrites the earlier one.
            remoteByCategory.put(medalCategoryUiState.getCategory(), item);
        }
        // Output follows the defaults: one entry per number 1 to 5, taking the remote entry where
        // one exists and the default otherwise. Remote numbers outside 1 to 5 are dropped. For
        // example, remote [(2, A), (9, B)] gives [default 1, (2, A), default 3, default 4, default
        // 5].
        Iterable iterable = defaultMedalCategories();
        Collection merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MedalCategoryUiState entry : (Iterable<MedalCategoryUiState>) iterable) {
            final MedalCategoryUiState defaultCategory = entry;
            MedalCategoryUiState remote = (MedalCategoryUiState) remoteByCategory.get(defaultCategory.getCategory());
            merged.add(remote != null ? remote : defaultCategory);
        }
        return (List) merged;
    }

    /**
     * Joins the title and getWay with a space and lower-cases the result with Locale.ROOT so the
     * Latin keywords match in any case. Text holding either activity keyword gives ACTIVITY, and
     * anything else gives ACHIEVEMENT.
     */
    public static final HonoraryCategory classifyHonorary(HonoraryConfigItem honoraryConfigItem) {
        String source = honoraryConfigItem.getHonoraryTitle() + " " + honoraryConfigItem.getGetWay();
        String lowerCase = source.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!(kotlin.text.StringsKt.contains(lowerCase, "活动", false) || kotlin.text.StringsKt.contains(lowerCase, "activity", false))) {
            if (!(kotlin.text.StringsKt.contains(lowerCase, "cp", false) || kotlin.text.StringsKt.contains(lowerCase, "soulmate", false))) {
                return HonoraryCategory.ACHIEVEMENT;
            }
            return HonoraryCategory.ACHIEVEMENT;
        }
        return HonoraryCategory.ACTIVITY;
    }
}
