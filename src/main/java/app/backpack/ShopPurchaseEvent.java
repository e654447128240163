/*
 * Immutable result of a purchase attempt: a success flag plus an optional text message and an
 * optional message resource id, either of which may be null. equals, hashCode and toString cover
 * all three fields, and a null message or id contributes 0 to the hash.
 */
package app.backpack;

public final class ShopPurchaseEvent {
    private final boolean isSuccess;
    private final String message;
    private final Integer messageResId;

    public ShopPurchaseEvent(final boolean isSuccess, final String message, final Integer messageResId) {
      this.isSuccess = isSuccess;
      this.message = message;
      this.messageResId = messageResId;
   }

    public final String getMessage() {
      return this.message;
   }

    public final Integer getMessageResId() {
      return this.messageResId;
   }

    public final boolean isSuccess() {
      return this.isSuccess;
   }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShopPurchaseEvent)) {
         return false;
      } else {
         final ShopPurchaseEvent that = (ShopPurchaseEvent)other;
         if (this.isSuccess != that.isSuccess) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.messageResId, that.messageResId);
         }
      }
   }

    @Override
    public int hashCode() {
      int successHash = Boolean.hashCode(this.isSuccess);
      String message = this.message;
      int resIdHash = 0;
      // Example: success true with both message fields null gives Boolean.hashCode(true) 1231,
      // times 31 is 38161, plus 0, times 31 is 1182991, plus 0.
      int result = (successHash * 31 + (message == null ? 0 : message.hashCode())) * 31;
      Integer messageResId = this.messageResId;
      if (messageResId != null) {
         resIdHash = messageResId.hashCode();
      }

      return result + resIdHash;
   }

    @Override
    public String toString() {
      boolean isSuccess = this.isSuccess;
      String message = this.message;
      Integer messageResId = this.messageResId;
      return "ShopPurchaseEvent(isSuccess=" + isSuccess + ", message=" + message + ", messageResId=" + messageResId + ")";
   }

    // Default-argument constructor: each set bit of mask replaces the matching argument with its default.
    public ShopPurchaseEvent(final boolean isSuccess, final String message, final Integer messageResId, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 1 is never checked because isSuccess has no default. Bit 2 nulls message and bit 4
      // nulls messageResId, so mask 6 yields just the flag.
      this(isSuccess, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : messageResId);
   }
}
