/*
 * Describes wear destinations. They are a wear screen with a preselected item id and title flag, a
 * data-free list singleton, and a detail screen carrying an item's id, title, image URL,
 * fallbackRes and title flag. WearStackViewModel starts its stack with the list singleton. The
 * classes with fields compare and hash by all their fields, so two pushes with equal data produce
 * equal entries.
 */
package app.family;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WearAction {
    public WearAction(DefaultConstructorMarker marker) {
        this();
    }

    private WearAction() {
    }

    public static final class ShowWear extends WearAction {
        private final long selectedItemId;

        private final boolean isTitle;

        /**
         * Constructor that fills in defaults. Bit 1 of i replaces selectedItemId with 0, and bit 2
         * replaces isTitle with false. For example, i = 3 yields ShowWear(0, false) whatever was
         * passed, while i = 0 keeps both arguments. The marker is ignored.
         */
        public ShowWear(long selectedItemId, boolean isTitle, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0L : selectedItemId, (i & 2) != 0 ? false : isTitle);
        }

        public final long getSelectedItemId() {
            return this.selectedItemId;
        }

        public final boolean isTitle() {
            return this.isTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowWear)) {
                return false;
            }
            ShowWear showWear = (ShowWear) o;
            return this.selectedItemId == showWear.selectedItemId && this.isTitle == showWear.isTitle;
        }

        @Override
        public int hashCode() {
            // The long's hash times 31, plus the Boolean hash. For selectedItemId 0 and isTitle
            // true this is 0 * 31 + 1231 = 1231, and it is 1237 when isTitle is false.
            return (Long.hashCode(this.selectedItemId) * 31) + Boolean.hashCode(this.isTitle);
        }

        @Override
        public String toString() {
            return "Wear(selectedItemId=" + this.selectedItemId + ", isTitle=" + this.isTitle + ")";
        }

        /**
         * The primary constructor; both fields are primitives, so no null checks are needed.
         */
        public ShowWear(long selectedItemId, boolean isTitle) {
            super(null);
            this.selectedItemId = selectedItemId;
            this.isTitle = isTitle;
        }
    }

    public static final class ShowWearList extends WearAction {
        public static final ShowWearList INSTANCE = new ShowWearList();

        private ShowWearList() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof ShowWearList;
        }

        @Override
        public int hashCode() {
            return 1461455122;
        }

        @Override
        public String toString() {
            // Prints "List", the same label as FamilyAction.ShowList, so the labels do not tell
            // the two apart even though equals does.
            return "List";
        }
    }

    /**
     * title and imageUrl must be non-null; itemId, fallbackRes and isTitle are primitives.
     */
    public static final class ShowDetail extends WearAction {
        private final long itemId;

        private final String title;

        private final String imageUrl;

        private final int fallbackRes;

        private final boolean isTitle;

        public ShowDetail(long itemId, String title, String imageUrl, int fallbackRes, boolean isTitle) {
            super(null);
            // A null title or imageUrl throws here, before any field is set.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.itemId = itemId;
            this.title = title;
            this.imageUrl = imageUrl;
            this.fallbackRes = fallbackRes;
            this.isTitle = isTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDetail)) {
                return false;
            }
            ShowDetail showDetail = (ShowDetail) o;
            return this.itemId == showDetail.itemId && Intrinsics.areEqual(this.title, showDetail.title) && Intrinsics.areEqual(this.imageUrl, showDetail.imageUrl) && this.fallbackRes == showDetail.fallbackRes && this.isTitle == showDetail.isTitle;
        }

        @Override
        public int hashCode() {
            // Folds all five fields with 31, in the same order as equals; keep the two in step
            // whenever fields change.
            return (((((((Long.hashCode(this.itemId) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.fallbackRes)) * 31) + Boolean.hashCode(this.isTitle);
        }

        @Override
        public String toString() {
            return "Detail(itemId=" + this.itemId + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", fallbackRes=" + this.fallbackRes + ", isTitle=" + this.isTitle + ")";
        }
    }
}
