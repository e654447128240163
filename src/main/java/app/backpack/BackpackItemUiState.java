/*
 * Immutable row model for one backpack item: its id, category, title, icon url, count, expired and
 * in-use flags, description and an optional detail block. Equality, hashing and the string form
 * cover all nine fields, so two states that differ only in detail are unequal.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;

public final class BackpackItemUiState {
    private final String backpackId;
    private final int categoryId;
    private final String title;
    private final String iconUrl;
    /**
     * Stored as given; there is no range check, so zero or negative counts pass through.
     */
    private final int count;
    private final boolean isExpired;
    private final boolean isUsing;
    private final String goodsDesc;
    /**
     * The only nullable field; it has the type that BackpackUiMapper.toUiState returns.
     */
    private final BackpackOtherUi detail;

    /**
     * detail alone may be null. Every other reference argument goes through Intrinsics.checkNotNullParameter.
     */
    public BackpackItemUiState(String backpackId, int categoryId, String title, String iconUrl, int count, boolean isExpired, boolean isUsing, String goodsDesc, BackpackOtherUi detail) {
        Intrinsics.checkNotNullParameter(backpackId, "backpackId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(goodsDesc, "goodsDesc");
        this.backpackId = backpackId;
        this.categoryId = categoryId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.count = count;
        this.isExpired = isExpired;
        this.isUsing = isUsing;
        this.goodsDesc = goodsDesc;
        this.detail = detail;
    }

    public final String getBackpackId() {
        return this.backpackId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getGoodsDesc() {
        return this.goodsDesc;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackpackItemUiState)) {
            return false;
        }
        BackpackItemUiState backpackItemUiState = (BackpackItemUiState) obj;
        if (!Intrinsics.areEqual(this.backpackId, backpackItemUiState.backpackId)) {
            return false;
        }
        if (this.categoryId != backpackItemUiState.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, backpackItemUiState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, backpackItemUiState.iconUrl)) {
            return false;
        }
        if (this.count != backpackItemUiState.count) {
            return false;
        }
        if (this.isExpired != backpackItemUiState.isExpired) {
            return false;
        }
        if (this.isUsing != backpackItemUiState.isUsing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goodsDesc, backpackItemUiState.goodsDesc)) {
            return false;
        }
        if (Intrinsics.areEqual(this.detail, backpackItemUiState.detail)) {
            return true;
        }
        return false;
    }

    public final BackpackOtherUi getDetail() {
        return this.detail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    @Override
    public int hashCode() {
        // Runs the 31-multiplier chain over the eight non-null fields, then adds detail last; a
        // null detail adds 0, which agrees with equals treating two null details as equal.
        int hashCode = ((((((((((((((this.backpackId.hashCode() * 31) + Integer.hashCode(this.categoryId)) * 31) + this.title.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + Boolean.hashCode(this.isExpired)) * 31) + Boolean.hashCode(this.isUsing)) * 31) + this.goodsDesc.hashCode()) * 31;
        BackpackOtherUi backpackOtherUi = this.detail;
        return hashCode + (backpackOtherUi == null ? 0 : backpackOtherUi.hashCode());
    }

    public final boolean isUsing() {
        return this.isUsing;
    }

    @Override
    public String toString() {
        // The detail field is printed under the label other.
        return "BackpackItemUiState(backpackId=" + this.backpackId + ", categoryId=" + this.categoryId + ", title=" + this.title + ", iconUrl=" + this.iconUrl + ", count=" + this.count + ", isExpired=" + this.isExpired + ", isUsing=" + this.isUsing + ", goodsDesc=" + this.goodsDesc + ", other=" + this.detail + ")";
    }
}
