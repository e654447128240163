/*
 * Adapts one row of the wallet record list to the four-argument item-content form that LazyColumn
 * expects. buildRecordList creates an instance holding the record list, sub tab, tab, loading flag
 * and load-more callback. Each invoke unboxes the index and change flags and passes them to
 * drawRecordItem, which draws the record through WalletDetailScreenKt.showRecordItem.
 */
package wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.diamondList;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

final class WalletDetailRecordContent implements Function4 {
   final List<diamondList> $diamondRecordList;
   final int $subTab$inlined;
   final int $tabType$inlined;
   final boolean $isLoading$inlined;
   final Function0 $onLoadMore$inlined;

   WalletDetailRecordContent(List<diamondList> records, int subTab, int tabType, boolean isLoading, Function0 onLoadMore) {
      this.$diamondRecordList = records;
      this.$subTab$inlined = subTab;
      this.$tabType$inlined = tabType;
      this.$isLoading$inlined = isLoading;
      this.$onLoadMore$inlined = onLoadMore;
   }

   public final void drawRecordItem(LazyItemScope $this$items, int index, androidx.compose.runtime.Composer composer, int changed) {
      if ((changed & 48) == 0) {
         byte indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         changed |= indexFlag;
      }

      // The body is skipped only when the masked flags equal 144 (index unchanged at 16, bit 128
      // set, force bit 0 clear) and the composer allows skipping. The LazyItemScope slot is not
      // part of this test.
      if ((changed & 145) != 144 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1101242170, changed, -1, "com.jalvivo.uniya.ui.wallet.WalletDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WalletDetailActivity.kt:340)");
         }

         // Sub tab 0 makes every row an income row; the tab type passes straight through for
         // amount formatting.
         WalletDetailScreenKt.showRecordItem((diamondList)this.$diamondRecordList.get(index), this.$subTab$inlined == 0, this.$tabType$inlined, composer, 0);
         // Reaching the last item while no load is running requests the next page.
         if (index == this.$diamondRecordList.size() - 1 && !this.$isLoading$inlined) {
            this.$onLoadMore$inlined.invoke();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.drawRecordItem((LazyItemScope)scope, ((Number)index).intValue(), (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
