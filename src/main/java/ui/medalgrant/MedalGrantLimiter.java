/*
 * Records which medals each user has been granted so a medal is shown only once, and caps each
 * user's record at the most recent limit ids. Both methods are synchronized on the limiter, so
 * their read-modify-write on the store cannot interleave with each other.
 */
package ui.medalgrant;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/* ===================== 勋章发放限制 ===================== */
public final class MedalGrantLimiter {
    private final MedalGrantStore store;
    private final int limit;

    public MedalGrantLimiter(MedalGrantStore store, int limit) {
        this.store = store;
        this.limit = limit;
    }

    /**
     * Rejects ids of zero or less and medals already recorded; otherwise appends the medal.
     * Example with limit 3: [4, 5, 6] plus 7 stores [5, 6, 7], so medal 4 could be granted again
     * later.
     */
    public final synchronized boolean tryGrant(long userId, int medalId) {
        if(userId <= 0L) {
            return false;
        } else if(medalId <= 0) {
            return false;
        } else {
            List current = this.store.getGrantedMedals(userId);

            if(current.contains(medalId)) {
                return false;
            } else {
                // 只保留最近的 limit 条记录
                List updated = CollectionsKt.takeLast(CollectionsKt.plus((Collection) current, (Object) medalId), this.limit);

                this.store.setGrantedMedals(userId, updated);
                return true;
            }
        }
    }

    public final synchronized boolean isGranted(long userId, int medalId) {
        return this.store.getGrantedMedals(userId).contains(medalId);
    }

    /**
     * Mask bit 2 selects the default limit of 200.
     */
    public MedalGrantLimiter(MedalGrantStore store, int limit, int mask, DefaultConstructorMarker marker) {
        this(store, (mask & 2) != 0 ? 200 : limit);
    }
}
