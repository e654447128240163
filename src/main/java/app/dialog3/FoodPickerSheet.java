/*
 * Presents a grid of foods in a bottom dialog built by AlertDialogBuilder. Taps on items go to
 * onPick, and the go-mall button goes to onGoMall. The constructor builds the dialog, finds the
 * list and empty views in its layout, and attaches a three-column grid adapter over a list held
 * here; setFoods() later refills that same list. dismiss() closes with the slide-out animation,
 * while hide() closes at once.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.decoration2.GridSpacingItemDecoration;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FoodPickerSheet {
   private final AlertDialogBuilder dialogBuilder;
   private final List foods;
   private final ItemListAdapter adapter;
   private final RecyclerView recyclerView;
   private final View emptyView;

   public FoodPickerSheet(Activity activity, Function1 onPick, Function0 onGoMall) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onPick, "onPick");
      Intrinsics.checkNotNullParameter(onGoMall, "onGoMall");
      // Mask 6 sets bits 2 and 4, so createWithDefaults() replaces false and 0.0F with cancelable
      // true and a 0.5 dim.
      this.dialogBuilder = AlertDialogBuilder.createWithDefaults(new AlertDialogBuilder(activity), ResourceIds.dialog_food_picker, false, 0.0F, 6, null);
      // The adapter is given this list; setFoods() changes this instance rather than replacing the
      // field, then notifies the adapter.
      this.foods = (List)(new ArrayList());
      this.adapter = new ItemListAdapter(this.foods, onPick);
      View view = this.dialogBuilder.getDialogView().findViewById(ViewIds.rv_foods);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.recyclerView = (RecyclerView)view;
      view = this.dialogBuilder.getDialogView().findViewById(ViewIds.empty_view);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.emptyView = view;
      // Three columns, matching the first argument given to the spacing decoration below.
      this.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
      this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 12, true));
      this.recyclerView.setAdapter(this.adapter);
      this.dialogBuilder.getDialogView().findViewById(ViewIds.btn_go_mall).setOnClickListener(v -> onGoMallClick(this, onGoMall, v));
   }

   private static final void onGoMallClick(final FoodPickerSheet owner, final Function0 onGoMall, View it) {
      // onGoMall is invoked right after the slide-out starts, not after the dialog has closed.
      owner.dialogBuilder.dismissAnimated();
      onGoMall.invoke();
   }

   public final void dismiss() {
      this.dialogBuilder.dismissAnimated();
   }

   public final void hide() {
      this.dialogBuilder.dismiss();
   }

   public final void setFoods(List foods, boolean isMall) {
      Intrinsics.checkNotNullParameter(foods, "foods");
      // Copies the caller's items into the list held here, so later changes to the argument do not
      // reach the adapter.
      this.foods.clear();
      this.foods.addAll(foods);
      this.adapter.notifyDataSetChanged();
      // The empty view shows only for a mall list with no items; an empty non-mall list shows an
      // empty grid.
      boolean showEmpty = isMall && this.foods.isEmpty();
      int visibility;
      if (showEmpty) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      this.emptyView.setVisibility(visibility);
      // The recycler's visibility is always the opposite of the empty view's.
      visibility = showEmpty ? View.GONE : View.VISIBLE;
      this.recyclerView.setVisibility(visibility);
   }

   public final void setOnDismissListener(Function0 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Forwards to the builder, whose dialog the constructor has already created, so this call
      // does not throw for being too early.
      this.dialogBuilder.setOnDismissListener(listener);
   }

   public final void show() {
      this.dialogBuilder.show();
   }
}
