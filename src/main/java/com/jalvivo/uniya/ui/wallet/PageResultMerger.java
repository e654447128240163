/*
 * Appends a newly fetched page to the records already held and decides the next cursor and whether
 * more pages remain. The single merge method returns a PageResult, with an empty page or a zero
 * cursor ending the paging.
 */
package com.jalvivo.uniya.ui.wallet;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageResultMerger {

    public static final PageResultMerger INSTANCE = new PageResultMerger();

    private PageResultMerger() {
    }

    public final PageResult merge(List currentRecords, List newRecords, int cursor) {
        Intrinsics.checkNotNullParameter(currentRecords, "currentRecords");
        Intrinsics.checkNotNullParameter(newRecords, "newRecords");
        // An empty page keeps the current list and forces cursor 0 and hasMore false, whatever
        // cursor was passed.
        if (newRecords.isEmpty()) {
            return new PageResult(currentRecords, 0, false);
        }
        // plus builds a new list with the current records first, and a cursor of 0 alone means the
        // end: cursor 40 gives hasMore true, while cursor 0 gives false even when records arrived.
        return new PageResult(
                CollectionsKt.plus(currentRecords, newRecords),
                cursor,
                cursor != 0);
    }

    /**
     * Result of one merge, compared by the content of its records list as well as by cursor and
     * flag.
     */
    public static final class PageResult {
        private final int cursor;
        private final boolean hasMore;
        private final List records;

        public PageResult(List records, int cursor, boolean hasMore) {
            Intrinsics.checkNotNullParameter(records, "records");
            this.records = records;
            this.cursor = cursor;
            this.hasMore = hasMore;
        }

        public final int getCursor() {
            return this.cursor;
        }

        public final boolean getHasMore() {
            return this.hasMore;
        }

        public final List getRecords() {
            return this.records;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageResult)) {
                return false;
            }
            PageResult pageResult = (PageResult) other;
            if (!Intrinsics.areEqual(this.records, pageResult.records)) {
                return false;
            }
            if (this.cursor != pageResult.cursor) {
                return false;
            }
            return this.hasMore == pageResult.hasMore;
        }

        public int hashCode() {
            return (((this.records.hashCode() * 31) + Integer.hashCode(this.cursor)) * 31) + Boolean.hashCode(this.hasMore);
        }

        public String toString() {
            return "PageResult(records=" + this.records + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore + ")";
        }
    }
}
