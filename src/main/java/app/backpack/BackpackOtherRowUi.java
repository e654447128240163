/*
 * Immutable value for one detail row: a label, a value text and an optional time in milliseconds.
 * Equality and hash use all three fields, so two rows with the same texts but different or missing
 * times are not equal.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Detail row UI.
 */
public final class BackpackOtherRowUi {
   @NotNull
   private final String label;
   @NotNull
   private final String value;
   /**
    * Null means the row carries no time. equals treats two nulls as equal, and hashCode counts a
    * null as 0.
    */
   @Nullable
   private final Long timeMillis;
   
   public BackpackOtherRowUi(@NotNull String label, @NotNull String value, @Nullable Long timeMillis) {
      // A null label or value throws here at construction instead of failing later when the row is
      // shown or hashed.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = label;
      this.value = value;
      this.timeMillis = timeMillis;
   }
   
   @NotNull
   public final String getLabel() {
      return this.label;
   }
   
   @NotNull
   public final String getValue() {
      return this.value;
   }
   
   @Nullable
   public final Long getTimeMillis() {
      return this.timeMillis;
   }
   
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackpackOtherRowUi)) {
         return false;
      } else {
         BackpackOtherRowUi that = (BackpackOtherRowUi)other;
         if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timeMillis, that.timeMillis);
         }
      }
   }
   
   public int hashCode() {
      // Combines the fields as (label*31 + value)*31 + time in int arithmetic, which wraps on
      // overflow. For example, a null time leaves the result at (label*31 + value)*31.
      int result = this.label.hashCode();
      result = result * 31 + this.value.hashCode();
      result = result * 31;
      Long time = this.timeMillis;
      return result + (time == null ? 0 : time.hashCode());
   }
   
   @NotNull
   public String toString() {
      return "BackpackOtherRowUi(label=" + this.label + ", value=" + this.value + ", timeMillis=" + this.timeMillis + ")";
   }
}
