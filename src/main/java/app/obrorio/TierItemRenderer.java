/*
 * Per-tier body used by LazyListScope.items in buildScreenList. For an index it looks up the tier,
 * wraps onClaim and that tier into a remembered ClaimCallback, and draws the card through
 * ObroRioComposables.showTierCard. busy and onRecharge are passed on unchanged.
 */
package app.obrorio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class TierItemRenderer implements Function4 {
   final List tiers;
   final boolean busy;
   final Function1 onClaim;
   final kotlin.jvm.functions.Function0 onRecharge;

   public TierItemRenderer(List tiers, boolean busy, Function1 onClaim, kotlin.jvm.functions.Function0 onRecharge) {
      this.tiers = tiers;
      this.busy = busy;
      this.onClaim = onClaim;
      this.onRecharge = onRecharge;
   }

   public final void renderTierItem(LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
      int dirty;
      // itemScope takes bits 1-3 and index bits 4-6 of changed; empty slots are filled by
      // comparison, as in the other restartable methods.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The body runs only when composer.shouldExecute agrees; a false result skips to the group
      // end.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
         }

         // index comes from items over tiers.size(), so it is in range for this same list.
         ObroRioTierBean tier = (ObroRioTierBean) this.tiers.get(index);
         composer.startReplaceGroup(1059543804);
         boolean isBusy = this.busy;
         composer.startReplaceGroup(-1351290274);
         // Rebuilt when onClaim is not equal to the remembered one or the tier instance differs;
         // otherwise the same ClaimCallback is passed, so the card's identity check on onClaim
         // reads unchanged.
         boolean invalid = composer.changed(this.onClaim) | composer.changedInstance(tier);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ClaimCallback(this.onClaim, tier);
            composer.updateRememberedValue(remembered);
         }

         kotlin.jvm.functions.Function0 claimCallback = (kotlin.jvm.functions.Function0) remembered;
         composer.endReplaceGroup();
         // changed 0 makes renderTierCard compare all four arguments itself.
         ObroRioComposables.showTierCard(tier, isBusy, claimCallback, this.onRecharge, composer, 0);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         return;
      }

      composer.skipToGroupEnd();
   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      renderTierItem((LazyItemScope) itemScope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
