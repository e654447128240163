/*
 * Immutable result of using an item: a success flag and an optional message, with value equality
 * over both.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Use result event.
 */
public final class BackpackUseEvent {
   private final boolean isSuccess;
   @Nullable
   private final String message;
   
   /**
    * The message may be null on either outcome. Nothing here ties its presence to isSuccess.
    */
   public BackpackUseEvent(boolean isSuccess, @Nullable String message) {
      super();
      this.isSuccess = isSuccess;
      this.message = message;
   }
   
   public final boolean isSuccess() {
      return this.isSuccess;
   }
   
   @Nullable
   public final String getMessage() {
      return this.message;
   }
   
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackpackUseEvent)) {
         return false;
      } else {
         BackpackUseEvent that = (BackpackUseEvent)other;
         if (this.isSuccess != that.isSuccess) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }
   
   public int hashCode() {
      // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then multiplies
      // by 31 and adds the message hash or 0. For example, success with a null message gives
      // 1231*31 = 38161.
      int result = Boolean.hashCode(this.isSuccess);
      result = result * 31;
      String text = this.message;
      return result + (text == null ? 0 : text.hashCode());
   }
   
   @NotNull
   public String toString() {
      return "BackpackUseEvent(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
   }
}
