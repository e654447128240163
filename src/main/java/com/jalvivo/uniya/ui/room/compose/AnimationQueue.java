package com.jalvivo.uniya.ui.room.compose;

import app.room.compose.GiftFlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

/**
 * FIFO queue of gift animations. A follower flight joins the playing or
 * queued entry whose event ids contain its event id.
 */
public final class AnimationQueue {

    public static final class Entry {
        private final String svgaUrl;
        private final Set<String> eventIds;
        /**
         * Filled by enqueue and offerFlight. takeFlights hands out this same list.
         */
        private final List<GiftFlight> flights = new ArrayList<>();
        /** VAP companion URL of the animation. */
        private final String vapUrl;

        public Entry(String svgaUrl, Set<String> eventIds, String vapUrl) {
            this.svgaUrl = svgaUrl;
            this.eventIds = eventIds;
            this.vapUrl = vapUrl;
        }

        public final Set<String> getEventIds() {
            return eventIds;
        }

        public final List<GiftFlight> getFlights() {
            return flights;
        }

        public final String getSvgaUrl() {
            return svgaUrl;
        }

        public final String getVapUrl() {
            return vapUrl;
        }
    }

    private final ArrayDeque<Entry> pending = new ArrayDeque<>();
    private Entry current;

    /** Enqueue a play, with its first flight when one is given. Never drops. */
    public final void enqueue(String svgaUrl, Set<String> eventIds, GiftFlight flight, String vapUrl) {
        Entry e = new Entry(svgaUrl, eventIds, vapUrl);
        if (flight != null) {
            e.getFlights().add(flight);
        }
        pending.addLast(e);
    }

    /** Append a follower flight to the current or a queued entry that carries
     *  {@code eventId}. Returns {@code true} when the flight joined,
     *  {@code false} when no entry carries that event id. */
    public final boolean offerFlight(String eventId, GiftFlight flight) {
        // The current entry is checked first, then queued entries in FIFO order. The first entry
        // carrying the event id takes the flight.
        for (Entry e : CollectionsKt.plus(CollectionsKt.listOfNotNull(current), pending)) {
            if (e.getEventIds().contains(eventId)) {
                e.getFlights().add(flight);
                return true;
            }
        }
        return false;
    }

    /** Pop and make current the next queued entry, or {@code null} when busy
     *  (a current entry still plays) or the queue is empty. */
    public final Entry startNext() {
        // One entry plays at a time. takeFlights must clear current before the next entry can
        // start.
        if (current != null) {
            return null;
        }
        Entry next = pending.removeFirstOrNull();
        if (next == null) {
            return null;
        }
        current = next;
        return next;
    }

    /** Take the flights queued for the current entry and end the slot.
     *  No current entry yields an empty list. */
    public final List<GiftFlight> takeFlights() {
        Entry e = current;
        current = null;
        // Returns the entry's own list, not a copy.
        return e == null ? CollectionsKt.emptyList() : e.getFlights();
    }

    /**
     * Counts queued entries only, not the current one.
     */
    public final int pendingCount() {
        return pending.size();
    }

    /**
     * Drops the queued and current entries along with their flights, and returns nothing.
     */
    public final void clear() {
        pending.clear();
        current = null;
    }
}
