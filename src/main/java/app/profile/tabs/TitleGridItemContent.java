/*
 * Draws one honorary title grid cell. The lazy grid calls invoke with the item scope, boxed index,
 * composer and boxed flags, which are unboxed and passed to content. content records whether scope
 * and index changed, then takes the HonoraryItem at index from the list given to the constructor
 * and draws it through GloryTabContentKt.accessTitleItem inside a replace group.
 */
package app.profile.tabs;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import com.jalvivo.uniya.network.basbean.HonoraryItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class TitleGridItemContent implements Function4 {
  final List items;

  public TitleGridItemContent(List items) {
    this.items = items;
  }

  public final void content(LazyGridItemScope itemScope, int index, Composer composer, int i) {
    int changed;
    if ((i & 6) == 0) {
      changed = (composer.changed(itemScope) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {
      changed |= composer.changed(index) ? 32 : 16;
    }
    // The body is skipped through composer.skipToGroupEnd when shouldExecute, given (changed &
    // 147) != 146 and the low flag bit, returns false.
    if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1117249557, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
      }
      HonoraryItem item = (HonoraryItem) items.get(index);
      composer.startReplaceGroup(-244675925);
      GloryTabContentKt.accessTitleItem(item, composer, 0);
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      return;
    }
    composer.skipToGroupEnd();
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2, Object o3) {
    content((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
    return Unit.INSTANCE;
  }
}
