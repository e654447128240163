/*
 * Per-user persistence of granted medal ids, which MedalGrantLimiter reads and rewrites as a whole
 * list.
 */
package ui.medalgrant;

import java.util.List;

public interface MedalGrantStore {
    List getGrantedMedals(long userId);
    void setGrantedMedals(long userId, List medals);
}
