/*
 * Stores each user's granted medal ids in a private preferences file, keyed by the user id as
 * text; reading splits the stored string on commas and writing joins the list the same way.
 */
package ui.medalgrant;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The granted-medal ids per user, kept in the app's preferences as a comma-separated list.
 */
final class PetEffect implements MedalGrantStore {
    private final SharedPreferences prefs;

    PetEffect(Context context) {
        this.prefs = context.getSharedPreferences("medal_granted", Context.MODE_PRIVATE);
    }

    @Override
    public List getGrantedMedals(long userId) {
        List<Integer> ids = new ArrayList<>();
        for (String id : prefs.getString(String.valueOf(userId), "").split(",")) {
            // An absent key reads as "", whose split gives one empty piece that is skipped, so a
            // user with nothing saved gets an empty list.
            if (!id.isEmpty()) ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    @Override
    public void setGrantedMedals(long userId, List medals) {
        StringBuilder joined = new StringBuilder();
        for (Object id : medals) {
            // Example: ids [3, 7] are written as "3,7".
            if (joined.length() > 0) joined.append(',');
            joined.append(id);
        }
        prefs.edit().putString(String.valueOf(userId), joined.toString()).apply();
    }
}
