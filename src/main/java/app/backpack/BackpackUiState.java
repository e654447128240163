/*
 * Immutable snapshot of the backpack screen. It holds the categories and the selected one, the
 * items, three busy flags, an error message, the info dialog with its text, and the
 * use-confirmation dialog with its pending item id, title and count. It also holds the pending
 * "other" action with its target id and busy flag. A state is never changed in place: copy and
 * copy$default build a new instance, and the mask constructor supplies defaults. equals, hashCode
 * and toString cover all seventeen fields.
 */
package app.backpack;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Backpack screen UI state.
 */
public final class BackpackUiState {
   /**
    * Never null. Defaults to an empty list.
    */
   @NotNull
   private final List categories;
   /**
    * Null by default. equals and hashCode accept null here.
    */
   @Nullable
   private final BackpackCategory selectedCategory;
   @NotNull
   private final List items;
   /**
    * This and the next two flags default to false. Each is compared and hashed on its own.
    */
   private final boolean isLoadingCategories;
   private final boolean isLoadingItems;
   private final boolean isUsingItem;
   /**
    * Null by default. It is part of equals, hashCode and toString.
    */
   @Nullable
   private final String errorMessage;
   private final boolean showInfoDialog;
   /**
    * Defaults to "" and is never null, even while showInfoDialog is false.
    */
   @NotNull
   private final String infoContent;
   private final boolean showUseConfirmDialog;
   /**
    * Like every id field in this class, never null: an absent id is the empty string "" rather
    * than null.
    */
   @NotNull
   private final String pendingUseBackpackId;
   @NotNull
   private final String pendingUseTitle;
   /**
    * Defaults to 1, the only default here that is not empty, false or null.
    */
   private final int pendingUseNum;
   @NotNull
   private final String otherDetailBackpackId;
   /**
    * Null by default. It is the only nullable field besides selectedCategory and errorMessage.
    */
   @Nullable
   private final BackpackOtherActionUi pendingOtherAction;
   @NotNull
   private final String pendingOtherBackpackId;
   private final boolean isActingOther;
   
   /**
    * Only the seven non-null reference parameters are checked. selectedCategory, errorMessage and
    * pendingOtherAction may be null, and the primitives cannot be.
    */
   public BackpackUiState(@NotNull List categories, @Nullable BackpackCategory selectedCategory, @NotNull List items, boolean isLoadingCategories, boolean isLoadingItems, boolean isUsingItem, @Nullable String errorMessage, boolean showInfoDialog, @NotNull String infoContent, boolean showUseConfirmDialog, @NotNull String pendingUseBackpackId, @NotNull String pendingUseTitle, int pendingUseNum, @NotNull String otherDetailBackpackId, @Nullable BackpackOtherActionUi pendingOtherAction, @NotNull String pendingOtherBackpackId, boolean isActingOther) {
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(infoContent, "infoContent");
      Intrinsics.checkNotNullParameter(pendingUseBackpackId, "pendingUseBackpackId");
      Intrinsics.checkNotNullParameter(pendingUseTitle, "pendingUseTitle");
      Intrinsics.checkNotNullParameter(otherDetailBackpackId, "otherDetailBackpackId");
      Intrinsics.checkNotNullParameter(pendingOtherBackpackId, "pendingOtherBackpackId");
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.items = items;
      this.isLoadingCategories = isLoadingCategories;
      this.isLoadingItems = isLoadingItems;
      this.isUsingItem = isUsingItem;
      this.errorMessage = errorMessage;
      this.showInfoDialog = showInfoDialog;
      this.infoContent = infoContent;
      this.showUseConfirmDialog = showUseConfirmDialog;
      this.pendingUseBackpackId = pendingUseBackpackId;
      this.pendingUseTitle = pendingUseTitle;
      this.pendingUseNum = pendingUseNum;
      this.otherDetailBackpackId = otherDetailBackpackId;
      this.pendingOtherAction = pendingOtherAction;
      this.pendingOtherBackpackId = pendingOtherBackpackId;
      this.isActingOther = isActingOther;
   }
   
   // Applies default values for arguments flagged in mask
   public BackpackUiState(List categories, BackpackCategory selectedCategory, List items, boolean isLoadingCategories, boolean isLoadingItems, boolean isUsingItem, String errorMessage, boolean showInfoDialog, String infoContent, boolean showUseConfirmDialog, String pendingUseBackpackId, String pendingUseTitle, int pendingUseNum, String otherDetailBackpackId, BackpackOtherActionUi pendingOtherAction, String pendingOtherBackpackId, boolean isActingOther, int mask, DefaultConstructorMarker marker) {
      // Bit k stands for the k-th parameter in declaration order, from 1 for categories up to
      // 65536 for isActingOther. For example, mask 131071 (all 17 bits) yields the fully default
      // state: empty lists, false flags, empty strings, null selection, error and action, and
      // pendingUseNum 1. Mask 5 (1+4) replaces only categories and items with empty lists.
      this((mask & 1) != 0 ? (List)CollectionsKt.emptyList() : categories,
              (mask & 2) != 0 ? null : selectedCategory,
              (mask & 4) != 0 ? (List)CollectionsKt.emptyList() : items,
              (mask & 8) != 0 ? false : isLoadingCategories,
              (mask & 16) != 0 ? false : isLoadingItems,
              (mask & 32) != 0 ? false : isUsingItem,
              (mask & 64) != 0 ? null : errorMessage,
              (mask & 128) != 0 ? false : showInfoDialog,
              (mask & 256) != 0 ? "" : infoContent,
              (mask & 512) != 0 ? false : showUseConfirmDialog,
              (mask & 1024) != 0 ? "" : pendingUseBackpackId,
              (mask & 2048) != 0 ? "" : pendingUseTitle,
              (mask & 4096) != 0 ? 1 : pendingUseNum,
              (mask & 8192) != 0 ? "" : otherDetailBackpackId,
              (mask & 16384) != 0 ? null : pendingOtherAction,
              (mask & 32768) != 0 ? "" : pendingOtherBackpackId,
              (mask & 65536) != 0 ? false : isActingOther);
   }
   
   @NotNull
   public final List getCategories() {
      return this.categories;
   }
   
   @Nullable
   public final BackpackCategory getSelectedCategory() {
      return this.selectedCategory;
   }
   
   @NotNull
   public final List getItems() {
      return this.items;
   }
   
   public final boolean isLoadingCategories() {
      return this.isLoadingCategories;
   }
   
   public final boolean isLoadingItems() {
      return this.isLoadingItems;
   }
   
   public final boolean isUsingItem() {
      return this.isUsingItem;
   }
   
   public final boolean isShowInfoDialog() {
      return this.showInfoDialog;
   }
   
   @NotNull
   public final String getInfoContent() {
      return this.infoContent;
   }
   
   public final boolean isShowUseConfirmDialog() {
      return this.showUseConfirmDialog;
   }
   
   @NotNull
   public final String getPendingUseBackpackId() {
      return this.pendingUseBackpackId;
   }
   
   public final int getPendingUseNum() {
      return this.pendingUseNum;
   }
   
   @NotNull
   public final String getOtherDetailBackpackId() {
      return this.otherDetailBackpackId;
   }
   
   @Nullable
   public final BackpackOtherActionUi getPendingOtherAction() {
      return this.pendingOtherAction;
   }
   
   @NotNull
   public final String getPendingOtherBackpackId() {
      return this.pendingOtherBackpackId;
   }
   
   public final boolean isActingOther() {
      return this.isActingOther;
   }
   
   /**
    * Repeats the constructor's null checks and returns a new state. The lists are stored by
    * reference, so the new state shares list objects with the caller's arguments.
    */
   @NotNull
   public final BackpackUiState copy(@NotNull List categories, @Nullable BackpackCategory selectedCategory, @NotNull List items, boolean isLoadingCategories, boolean isLoadingItems, boolean isUsingItem, @Nullable String errorMessage, boolean showInfoDialog, @NotNull String infoContent, boolean showUseConfirmDialog, @NotNull String pendingUseBackpackId, @NotNull String pendingUseTitle, int pendingUseNum, @NotNull String otherDetailBackpackId, @Nullable BackpackOtherActionUi pendingOtherAction, @NotNull String pendingOtherBackpackId, boolean isActingOther) {
      Intrinsics.checkNotNullParameter(categories, "categories");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(infoContent, "infoContent");
      Intrinsics.checkNotNullParameter(pendingUseBackpackId, "pendingUseBackpackId");
      Intrinsics.checkNotNullParameter(pendingUseTitle, "pendingUseTitle");
      Intrinsics.checkNotNullParameter(otherDetailBackpackId, "otherDetailBackpackId");
      Intrinsics.checkNotNullParameter(pendingOtherBackpackId, "pendingOtherBackpackId");
      return new BackpackUiState(categories, selectedCategory, items, isLoadingCategories, isLoadingItems, isUsingItem, errorMessage, showInfoDialog, infoContent, showUseConfirmDialog, pendingUseBackpackId, pendingUseTitle, pendingUseNum, otherDetailBackpackId, pendingOtherAction, pendingOtherBackpackId, isActingOther);
   }

   // Keeps the current value for every argument flagged in mask
   public static BackpackUiState copy$default(BackpackUiState state, List categories, BackpackCategory selectedCategory, List items, boolean isLoadingCategories, boolean isLoadingItems, boolean isUsingItem, String errorMessage, boolean showInfoDialog, String infoContent, boolean showUseConfirmDialog, String pendingUseBackpackId, String pendingUseTitle, int pendingUseNum, String otherDetailBackpackId, BackpackOtherActionUi pendingOtherAction, String pendingOtherBackpackId, boolean isActingOther, int mask, Object marker) {
      // Uses the same bit layout as the mask constructor, but a set bit takes the field from state
      // instead of a default. For example, mask 131039 (all bits except 32) keeps every field
      // except isUsingItem, which comes from the argument.
      List newCategories = (mask & 1) != 0 ? state.categories : categories;
      BackpackCategory newSelectedCategory = (mask & 2) != 0 ? state.selectedCategory : selectedCategory;
      List newItems = (mask & 4) != 0 ? state.items : items;
      boolean newLoadingCategories = (mask & 8) != 0 ? state.isLoadingCategories : isLoadingCategories;
      boolean newLoadingItems = (mask & 16) != 0 ? state.isLoadingItems : isLoadingItems;
      boolean newUsingItem = (mask & 32) != 0 ? state.isUsingItem : isUsingItem;
      String newErrorMessage = (mask & 64) != 0 ? state.errorMessage : errorMessage;
      boolean newShowInfoDialog = (mask & 128) != 0 ? state.showInfoDialog : showInfoDialog;
      String newInfoContent = (mask & 256) != 0 ? state.infoContent : infoContent;
      boolean newShowUseConfirmDialog = (mask & 512) != 0 ? state.showUseConfirmDialog : showUseConfirmDialog;
      String newPendingUseBackpackId = (mask & 1024) != 0 ? state.pendingUseBackpackId : pendingUseBackpackId;
      String newPendingUseTitle = (mask & 2048) != 0 ? state.pendingUseTitle : pendingUseTitle;
      int newPendingUseNum = (mask & 4096) != 0 ? state.pendingUseNum : pendingUseNum;
      String newOtherDetailBackpackId = (mask & 8192) != 0 ? state.otherDetailBackpackId : otherDetailBackpackId;
      BackpackOtherActionUi newPendingOtherAction = (mask & 16384) != 0 ? state.pendingOtherAction : pendingOtherAction;
      // Here the parameter itself is overwritten rather than copied to a new local. The effect is
      // the same as for the other fields.
      if ((mask & 32768) != 0) {
         pendingOtherBackpackId = state.pendingOtherBackpackId;
      }
      // The last field, isActingOther, is chosen inline with bit 65536 instead of through a local.
      return state.copy(newCategories, newSelectedCategory, newItems, newLoadingCategories, newLoadingItems, newUsingItem, newErrorMessage, newShowInfoDialog, newInfoContent, newShowUseConfirmDialog, newPendingUseBackpackId, newPendingUseTitle, newPendingUseNum, newOtherDetailBackpackId, newPendingOtherAction, pendingOtherBackpackId, (mask & 65536) != 0 ? state.isActingOther : isActingOther);
   }

   /**
    * Compares the fields in declaration order and returns false at the first mismatch. Lists are
    * compared with their own equals, so two states holding equal but distinct lists are equal.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackpackUiState)) {
         return false;
      } else {
         BackpackUiState that = (BackpackUiState)other;
         if (!Intrinsics.areEqual(this.categories, that.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCategory, that.selectedCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (this.isLoadingCategories != that.isLoadingCategories) {
            return false;
         } else if (this.isLoadingItems != that.isLoadingItems) {
            return false;
         } else if (this.isUsingItem != that.isUsingItem) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else if (this.showInfoDialog != that.showInfoDialog) {
            return false;
         } else if (!Intrinsics.areEqual(this.infoContent, that.infoContent)) {
            return false;
         } else if (this.showUseConfirmDialog != that.showUseConfirmDialog) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingUseBackpackId, that.pendingUseBackpackId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingUseTitle, that.pendingUseTitle)) {
            return false;
         } else if (this.pendingUseNum != that.pendingUseNum) {
            return false;
         } else if (!Intrinsics.areEqual(this.otherDetailBackpackId, that.otherDetailBackpackId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingOtherAction, that.pendingOtherAction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingOtherBackpackId, that.pendingOtherBackpackId)) {
            return false;
         } else {
            return this.isActingOther == that.isActingOther;
         }
      }
   }

   public int hashCode() {
      // Hashes all fields with multiplier 31 in declaration order, and int overflow wraps. Null
      // fields add 0. Boolean.hashCode gives 1231 for true and 1237 for false, so two states that
      // differ only in isActingOther have hashes 6 apart.
      int result = this.categories.hashCode();
      BackpackCategory category = this.selectedCategory;
      result = result * 31 + (category == null ? 0 : category.hashCode());
      result = result * 31 + this.items.hashCode();
      result = result * 31 + Boolean.hashCode(this.isLoadingCategories);
      result = result * 31 + Boolean.hashCode(this.isLoadingItems);
      result = result * 31 + Boolean.hashCode(this.isUsingItem);
      String error = this.errorMessage;
      result = result * 31 + (error == null ? 0 : error.hashCode());
      result = result * 31 + Boolean.hashCode(this.showInfoDialog);
      result = result * 31 + this.infoContent.hashCode();
      result = result * 31 + Boolean.hashCode(this.showUseConfirmDialog);
      result = result * 31 + this.pendingUseBackpackId.hashCode();
      result = result * 31 + this.pendingUseTitle.hashCode();
      // pendingUseNum is hashed by value, so the default 1 adds 1 at this step.
      result = result * 31 + Integer.hashCode(this.pendingUseNum);
      result = result * 31 + this.otherDetailBackpackId.hashCode();
      BackpackOtherActionUi action = this.pendingOtherAction;
      result = result * 31 + (action == null ? 0 : action.hashCode());
      result = result * 31 + this.pendingOtherBackpackId.hashCode();
      return result * 31 + Boolean.hashCode(this.isActingOther);
   }

   @NotNull
   public String toString() {
      // Reads every field into a local before building the text. The output lists all seventeen
      // fields in declaration order.
      List categoryList = this.categories;
      BackpackCategory category = this.selectedCategory;
      List itemList = this.items;
      boolean loadingCategories = this.isLoadingCategories;
      boolean loadingItems = this.isLoadingItems;
      boolean usingItem = this.isUsingItem;
      String error = this.errorMessage;
      boolean infoDialog = this.showInfoDialog;
      String info = this.infoContent;
      boolean useConfirmDialog = this.showUseConfirmDialog;
      String useBackpackId = this.pendingUseBackpackId;
      String useTitle = this.pendingUseTitle;
      int useNum = this.pendingUseNum;
      String detailBackpackId = this.otherDetailBackpackId;
      BackpackOtherActionUi otherAction = this.pendingOtherAction;
      String otherBackpackId = this.pendingOtherBackpackId;
      boolean actingOther = this.isActingOther;
      // StringBuilder writes null fields as "null", so an absent selection, error or action still
      // shows up in the output.
      StringBuilder sb = new StringBuilder();
      sb.append("BackpackUiState(categories=");
      sb.append(categoryList);
      sb.append(", selectedCategory=");
      sb.append(category);
      sb.append(", items=");
      sb.append(itemList);
      sb.append(", isLoadingCategories=");
      sb.append(loadingCategories);
      sb.append(", isLoadingItems=");
      sb.append(loadingItems);
      sb.append(", isUsingItem=");
      sb.append(usingItem);
      sb.append(", errorMessage=");
      sb.append(error);
      sb.append(", showInfoDialog=");
      sb.append(infoDialog);
      sb.append(", infoContent=");
      sb.append(info);
      sb.append(", showUseConfirmDialog=");
      sb.append(useConfirmDialog);
      sb.append(", pendingUseBackpackId=");
      sb.append(useBackpackId);
      sb.append(", pendingUseTitle=");
      sb.append(useTitle);
      sb.append(", pendingUseNum=");
      sb.append(useNum);
      sb.append(", otherDetailBackpackId=");
      sb.append(detailBackpackId);
      sb.append(", pendingOtherAction=");
      sb.append(otherAction);
      sb.append(", pendingOtherBackpackId=");
      sb.append(otherBackpackId);
      sb.append(", isActingOther=");
      sb.append(actingOther);
      sb.append(")");
      return sb.toString();
   }
}
