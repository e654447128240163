/*
 * Helpers for the medal wear screen: one reorders medal and title items so the item with a given
 * id comes first, and the other reads the logged-in user id from stored preferences.
 */
package app.medal3;

import appcontext.AppContextHolder;

import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MedalUtils {
    public static final List sortByPriority(List items, long selectedId) {
        return prioritize(items, selectedId);
    }

    public static final Long getCurrentUserId() {
        return readCurrentUserId();
    }

    // Moves the item with the given id to the front
    private static final List prioritize(List list, long currentId) {
        // A non-positive id means nothing is selected, so the same list instance is returned
        // without sorting.
        if (currentId <= 0) {
            return list;
        }
        return CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                // Compares b's match against a's, so matching items sort before the rest, and the
                // stable sortedWith keeps the others in order. Example: ids 3, 7, 5 with currentId
                // 7 give 7, 3, 5. Items of other types never match.
                return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(b instanceof MedalWearMedalItemUiState ? ((MedalWearMedalItemUiState) b).getId() == currentId : b instanceof MedalWearTitleItemUiState && ((MedalWearTitleItemUiState) b).getId() == currentId), Boolean.valueOf(a instanceof MedalWearMedalItemUiState ? ((MedalWearMedalItemUiState) a).getId() == currentId : a instanceof MedalWearTitleItemUiState && ((MedalWearTitleItemUiState) a).getId() == currentId));
            }
        });
    }

    private static final Long readCurrentUserId() {
        Long value = (long) UserPrefs.getId(AppContextHolder.getContext());
        // An id of zero or below yields null.
        if (value.longValue() > 0) {
            return value;
        }
        return null;
    }

}
