package app.profile.tabs;

import Ba.r_2;

import H.LazyGridItemScope;

import com.jalvivo.uniya.network.basbean.HonoraryItem;

import f0.Composer;
import f0.ComposerKt;

import java.util.List;

import ma.Unit;

/**
 * Draws the honorary item at a grid index by looking it up in items.
 */
public final class TitleGridItemContent implements r_2 {
  final List items;

  public TitleGridItemContent(List items) {
    this.items = items;
  }

  /**
   * Bits under mask 6 describe itemScope and bits under 48 describe index. Each is filled in only
   * when the caller left it zero.
   */
  public final void content(LazyGridItemScope itemScope, int index, Composer composer, int i) {
    int changed;
    if ((i & 6) == 0) {
      changed = (composer.V(itemScope) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {
      changed |= composer.h(index) ? 32 : 16;
    }
    if (composer.E((changed & 147) != 146, changed & 1)) {
      if (ComposerKt.k()) {
        ComposerKt.o(-1117249557, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
      }
      // items must hold only HonoraryItem, or this cast throws ClassCastException.
      HonoraryItem item = (HonoraryItem) items.get(index);
      composer.W(-244675925);
      GloryTabContentKt.accessTitleItem(item, composer, 0);
      composer.L();
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
      return;
    }
    composer.C();
  }

  @Override
  public Object h(Object o, Object o1, Object o2, Object o3) {
    content((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
    return Unit.a;
  }
}
