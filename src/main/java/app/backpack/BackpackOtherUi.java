/*
 * Immutable UI model for an item's detail view: an optional badge and subtitle, a count flag,
 * detail rows and a list of actions. getEnabledActions and getDisabledActions split the actions by
 * isPrimary. Both keep the original order, and together they hold every action exactly once. The
 * mask constructor fills in defaults for omitted arguments. equals, hashCode and toString cover
 * all five fields.
 */
package app.backpack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI model with detail rows and actions for an item.
 */
public final class BackpackOtherUi {
   @Nullable
   private final String badgeText;
   @Nullable
   private final String subtitle;
   private final boolean showCount;
   @NotNull
   private final List detailRows;
   /**
    * Elements are cast to BackpackOtherActionUi by getEnabledActions and getDisabledActions, so
    * any other element type throws ClassCastException when those methods run.
    */
   @NotNull
   private final List actions;
   
   public BackpackOtherUi(@Nullable String badgeText, @Nullable String subtitle, boolean showCount, @NotNull List detailRows, @NotNull List actions) {
      Intrinsics.checkNotNullParameter(detailRows, "detailRows");
      Intrinsics.checkNotNullParameter(actions, "actions");
      this.badgeText = badgeText;
      this.subtitle = subtitle;
      this.showCount = showCount;
      this.detailRows = detailRows;
      this.actions = actions;
   }
   
   // Applies default values for arguments flagged in mask
   public BackpackOtherUi(String badgeText, String subtitle, boolean showCount, List detailRows, List actions, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets the badge to null, 2 the subtitle to null, 4 showCount to true, and 8 and 16
      // give empty row and action lists. For example, mask 12 (4+8) keeps the badge, subtitle and
      // actions but forces showCount true and empty rows.
      this((mask & 1) != 0 ? null : badgeText,
              (mask & 2) != 0 ? null : subtitle,
              (mask & 4) != 0 ? true : showCount,
              (mask & 8) != 0 ? (List)CollectionsKt.emptyList() : detailRows,
              (mask & 16) != 0 ? (List)CollectionsKt.emptyList() : actions);
   }
   
   @Nullable
   public final String getBadgeText() {
      return this.badgeText;
   }
   
   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }
   
   public final boolean getShowCount() {
      return this.showCount;
   }
   
   @NotNull
   public final List getDetailRows() {
      return this.detailRows;
   }
   
   @NotNull
   public final List getActions() {
      return this.actions;
   }
   
   @NotNull
   public final List getEnabledActions() {
      Iterable source = (Iterable)this.actions;
      Collection destination = (Collection)(new ArrayList());

      for(Object element : source) {
         if (((BackpackOtherActionUi)element).isPrimary()) {
            destination.add(element);
         }
      }

      return (List)destination;
   }
   
   @NotNull
   public final List getDisabledActions() {
      Iterable source = (Iterable)this.actions;
      Collection destination = (Collection)(new ArrayList());

      for(Object element : source) {
         if (!((BackpackOtherActionUi)element).isPrimary()) {
            destination.add(element);
         }
      }

      return (List)destination;
   }
   
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackpackOtherUi)) {
         return false;
      } else {
         BackpackOtherUi that = (BackpackOtherUi)other;
         if (!Intrinsics.areEqual(this.badgeText, that.badgeText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (this.showCount != that.showCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailRows, that.detailRows)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.actions, that.actions);
         }
      }
   }
   
   public int hashCode() {
      String badge = this.badgeText;
      // A null badge contributes 0, so with both texts null the running value is 0 before
      // showCount is mixed in.
      int result = (badge == null ? 0 : badge.hashCode()) * 31;
      String sub = this.subtitle;
      if (sub != null) {
         result += sub.hashCode();
      }
      // Chains the remaining fields with multiplier 31 in declaration order. Boolean.hashCode
      // gives 1231 for true and 1237 for false.
      return ((result * 31 + Boolean.hashCode(this.showCount)) * 31 + this.detailRows.hashCode()) * 31 + this.actions.hashCode();
   }
   
   @NotNull
   public String toString() {
      return "BackpackOtherUi(badgeText=" + this.badgeText + ", subtitle=" + this.subtitle + ", showCount=" + this.showCount + ", detailRows=" + this.detailRows + ", actions=" + this.actions + ")";
   }
}
