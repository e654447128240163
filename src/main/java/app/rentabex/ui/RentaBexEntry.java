/*
 * Keeps the timed offers fetched from the server and the clock data needed to count them down.
 * fetchCurrent loads the offers and records a server timestamp paired with the device's
 * elapsed-realtime reading. remainingFor combines these with the observable elapsed clock to get
 * the time left for each offer. Each nextTickDelay call advances that clock, triggers a refetch
 * when an offer has expired, and returns how long to wait before the display next changes. Offers
 * and the clock sit in Compose snapshot state, so readers recompose when either changes.
 */
package app.rentabex.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.util.Log;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.basbean.RentaBexBean;
import com.jalvivo.uniya.network.basbean.RentaBexCurrentBean;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RentaBexEntry {
    public static final Companion Companion = new Companion(null);
    /**
     * Upper bound on offers kept from a response; take drops any beyond it.
     */
    public static final int MAX_OFFERS = 8;
    /**
     * Replaced as a whole by setOffers; structural equality means assigning an equal list does not
     * notify readers.
     */
    private final MutableState offers = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    private final MutableLongState elapsedClock = SnapshotLongStateKt.mutableLongStateOf(SystemClock.elapsedRealtime());
    /**
     * Server time from the last usable response, paired with the elapsed-realtime reading taken
     * when it arrived in syncElapsed; both stay 0 until then.
     */
    private long serverNow;
    private long syncElapsed;
    /**
     * The syncElapsed value for which an expiry refetch was last issued. It starts at -1 so it
     * differs from the initial syncElapsed of 0.
     */
    private long lastFetchedSync = -1;
    /**
     * Blocks overlapping requests; each of the three callbacks below resets it.
     */
    private boolean loading;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final void setClock(long elapsedMillis) {
        this.elapsedClock.setLongValue(elapsedMillis);
    }

    private final void setOffers(List<RentaBexBean> list) {
        this.offers.setValue(list);
    }

    /**
     * Linear search for the first offer with the given activity id; duplicates resolve to the
     * earliest in list order, and no match gives null.
     */
    public final RentaBexBean findOffer(long activityId) {
        Object next;
        Iterator<RentaBexBean> it = getOffers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((RentaBexBean) next).getActivityId() == activityId) {
                break;
            }
        }
        return (RentaBexBean) next;
    }

    public final long getElapsedMillis() {
        return this.elapsedClock.getLongValue();
    }

    public final List<RentaBexBean> getOffers() {
        return (List) this.offers.getValue();
    }

    public final void fetchCurrent() {
        // Returns at once while a request is in flight.
        if (this.loading) {
            return;
        }
        this.loading = true;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.execute(apiProvider.getApi().rentaBexCurrent(), new BaseHttpObserver() {
            @Override
            public void onErrorMessage(String data) {
                RentaBexEntry.this.loading = false;
                // A failure of either kind clears the offer list.
                RentaBexEntry.this.setOffers(CollectionsKt.emptyList());
            }

            @Override
            public void showError(String msg) {
                RentaBexEntry.this.loading = false;
                Log.w("RentaBexEntry", "timed-offer/current failed: " + msg);
                RentaBexEntry.this.setOffers(CollectionsKt.emptyList());
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                RentaBexEntry.this.loading = false;
                RentaBexCurrentBean data = (RentaBexCurrentBean) t.getData();
                Long usableServerNow;
                // serverNow counts as usable only when present and above zero; otherwise the
                // response is handled like a failure below.
                if (data != null) {
                    usableServerNow = data.getServerNow();
                    if (!DurationFormat.INSTANCE.isPositive(usableServerNow)) {
                        usableServerNow = null;
                    }
                } else {
                    usableServerNow = null;
                }
                if (data != null && usableServerNow != null) {
                    // The server time is paired with the current elapsed realtime, and the clock
                    // is reset to that same moment, so remainingFor starts from a zero delta.
                    RentaBexEntry.this.serverNow = usableServerNow;
                    RentaBexEntry.this.syncElapsed = SystemClock.elapsedRealtime();
                    RentaBexEntry rentaBexEntry = RentaBexEntry.this;
                    rentaBexEntry.setClock(rentaBexEntry.syncElapsed);
                    List offerList = data.getOffers();
                    // A null offer list becomes empty, and at most MAX_OFFERS are kept.
                    RentaBexEntry.this.setOffers(CollectionsKt.take(offerList == null ? CollectionsKt.emptyList() : offerList, MAX_OFFERS));
                    return;
                }
                Log.w("RentaBexEntry", "timed-offer/current without usable serverNow: " + (data != null ? Long.valueOf(data.getServerNow()) : null));
                RentaBexEntry.this.setOffers(CollectionsKt.emptyList());
            }
        });
    }

    public final long remainingFor(RentaBexBean offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        return DurationFormat.INSTANCE.remainingMillis(offer.getEndsAt(), this.serverNow, this.syncElapsed, getElapsedMillis());
    }

    public final long nextTickDelay() {
        // The clock is refreshed first, so remainingFor below and any state readers see the
        // current time.
        setClock(SystemClock.elapsedRealtime());
        List<RentaBexBean> offers = getOffers();
        if (offers.isEmpty()) {
            // With no offers, it falls back to a plain one-second tick.
            return 1000L;
        }
        ArrayList<Long> remaining = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));
        Iterator<RentaBexBean> it = offers.iterator();
        while (it.hasNext()) {
            remaining.add(Long.valueOf(remainingFor(it.next())));
        }
        // Once any offer has run out, refresh once per server sync.
        boolean anyExpired = false;
        for (Long millis : remaining) {
            if (millis.longValue() <= 0L) {
                anyExpired = true;
                break;
            }
        }
        if (anyExpired) {
            long lastFetched = this.lastFetchedSync;
            long sync = this.syncElapsed;
            // A refetch that succeeds moves syncElapsed and arms this check again. A failed one
            // leaves syncElapsed unchanged, so no repeat request is sent, and it also empties the
            // offer list.
            if (lastFetched != sync) {
                this.lastFetchedSync = sync;
                fetchCurrent();
            }
        }
        ArrayList<Long> active = new ArrayList<>();
        for (Long millis : remaining) {
            if (millis.longValue() > 0L) {
                active.add(millis);
            }
        }
        // Picks the smallest time to the next whole-second change among live offers; for example,
        // remaining 2500 and 7300 give parts 500 and 300, so the delay is 300.
        Long delay = null;
        for (Long millis : active) {
            Long part = DurationFormat.INSTANCE.secondsPart(millis.longValue());
            if (delay == null || delay.compareTo(part) > 0) {
                delay = part;
            }
        }
        if (delay != null) {
            return delay;
        }
        // One second is used when every offer has expired.
        return 1000L;
    }
}
