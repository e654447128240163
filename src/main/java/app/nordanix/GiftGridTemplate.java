/*
 * Describes three fixed gift-pack layouts, each with a canvas height, a list of cell boxes,
 * optional boxes for title, subtitle, button, footer and purchase area, and a featured flag. The
 * nested Factory finds a layout by its string key and prepares reward lists for it: it can pick
 * out the entry whose kind is "BOOST", drop such entries and sort the rest by slot number, then
 * pad or trim the list to the layout's cell count so index i lines up with cell i.
 */
package app.nordanix;

import com.jalvivo.uniya.network.basbean.ObroRioItemBean;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum GiftGridTemplate {
  /**
   * Six cells in two rows of three, each 233 wide (361 - 128); it has no subtitle or button box
   * and is the one layout marked featured.
   */
  GRID_6("GRID_6", 1335.0F, CollectionsKt.listOf(new TemplateCell[]{CellFactory.createCell(128.0F, 449.0F, 361.0F, 692.0F, 633.0F, 687.0F), CellFactory.createCell(380.0F, 449.0F, 613.0F, 692.0F, 633.0F, 687.0F), CellFactory.createCell(632.0F, 449.0F, 865.0F, 692.0F, 633.0F, 687.0F), CellFactory.createCell(128.0F, 714.0F, 361.0F, 956.0F, 897.0F, 951.0F), CellFactory.createCell(380.0F, 714.0F, 613.0F, 956.0F, 897.0F, 951.0F), CellFactory.createCell(632.0F, 714.0F, 865.0F, 956.0F, 897.0F, 951.0F)}), 
  new TemplateRect(180.0F, 315.0F, 815.0F, 405.0F), null, null, new TemplateRect(250.0F, 975.0F, 745.0F, 1015.0F), new TemplateRect(252.5F, 1023.0F, 741.5F, 1127.0F), true),
  /**
   * Four cells in a two-by-two grid, each 305 wide (457 - 152); every box argument is given.
   */
  GRID_4("GRID_4", 1520.0F, CollectionsKt.listOf(new TemplateCell[]{CellFactory.createCell(152.0F, 693.0F, 457.0F, 920.0F, 867.0F, 915.0F), CellFactory.createCell(518.0F, 693.0F, 823.0F, 920.0F, 867.0F, 915.0F), CellFactory.createCell(152.0F, 950.0F, 457.0F, 1178.0F, 1125.0F, 1173.0F), CellFactory.createCell(518.0F, 950.0F, 823.0F, 1178.0F, 1125.0F, 1173.0F)}), new TemplateRect(130.0F, 200.0F, 520.0F, 290.0F), new TemplateRect(150.0F, 370.0F, 420.0F, 600.0F), new TemplateRect(470.0F, 600.0F, 870.0F, 680.0F), new TemplateRect(250.0F, 1200.0F, 745.0F, 1240.0F), new TemplateRect(225.0F, 1280.0F, 770.0F, 1390.0F), false),
  /**
   * Two cells side by side with no button box; its purchase box (top 975) sits above its footer
   * box (top 1085), unlike the other two layouts.
   */
  GRID_2("GRID_2", 1180.0F, CollectionsKt.listOf(new TemplateCell[]{CellFactory.createCell(188.0F, 540.0F, 478.0F, 836.0F, 765.0F, 831.0F), CellFactory.createCell(500.0F, 540.0F, 793.0F, 836.0F, 765.0F, 831.0F)}), new TemplateRect(270.0F, 400.0F, 725.0F, 475.0F), new TemplateRect(660.0F, 250.0F, 860.0F, 450.0F), null, new TemplateRect(250.0F, 1085.0F, 745.0F, 1125.0F), new TemplateRect(265.0F, 975.0F, 730.0F, 1070.0F), false);

  /**
   * Entries keep declaration order, so fromKey checks GRID_6, then GRID_4, then GRID_2.
   */
  private static final EnumEntries<GiftGridTemplate> entries = EnumEntriesKt.enumEntries(values());

  public static final GiftGridTemplate.Factory Companion = new GiftGridTemplate.Factory((DefaultConstructorMarker)null);

  private final float height;

  private final String key;

  private final TemplateRect buttonRect;

  private final List<TemplateCell> cells;

  private final boolean featured;

  private final TemplateRect footerRect;

  private final TemplateRect purchaseRect;

  private final TemplateRect subtitleRect;

  private final TemplateRect titleRect;

  /**
   * Argument order is key, height, cells, then the title, subtitle, button, footer and purchase
   * boxes, then featured; null is passed for a box a layout does not define.
   */
  GiftGridTemplate(String key, float height, List<TemplateCell> cells, TemplateRect titleRect, TemplateRect subtitleRect, TemplateRect buttonRect, TemplateRect footerRect, TemplateRect purchaseRect, boolean featured) {
    this.key = key;
    this.height = height;
    this.cells = cells;
    this.titleRect = titleRect;
    this.subtitleRect = subtitleRect;
    this.buttonRect = buttonRect;
    this.footerRect = footerRect;
    this.purchaseRect = purchaseRect;
    this.featured = featured;
  }

  public static EnumEntries<GiftGridTemplate> getEntries() {
    return entries;
  }

  public final List<TemplateCell> getCells() {
    return this.cells;
  }

  public final boolean getFeatured() {
    return this.featured;
  }

  public final float getHeight() {
    return this.height;
  }

  public final String getKey() {
    return this.key;
  }

  public final TemplateRect getPurchaseRect() {
    return this.purchaseRect;
  }

  public static final class Factory {
    private Factory() {}

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the first reward whose kind equals "BOOST", scanning in list order; a null list or
     * one without such an entry gives null.
     */
    public final ObroRioItemBean findBoostReward(List<ObroRioItemBean> rewards) {
      if (rewards != null) {
        Iterator<ObroRioItemBean> iterator = rewards.iterator();
        while (iterator.hasNext()){
          ObroRioItemBean element = iterator.next();
          if (Intrinsics.areEqual(element.getKind(), "BOOST")) {
            return element;
          }
        }
      }
      return null;
    }

    /**
     * Drops every "BOOST" reward and returns the rest sorted by slot number; a null list is
     * treated as empty, so the result is then an empty list rather than null.
     */
    public final List excludeBoostRewards(List<ObroRioItemBean> rewards) {
      if(rewards == null) {
        rewards = CollectionsKt.emptyList();
      }

      Collection filtered = new ArrayList();
      Iterator iterator = rewards.iterator();

          while (true){
            while (iterator.hasNext()) {
              Object element = iterator.next();
              if (Intrinsics.areEqual(((ObroRioItemBean) element).getKind(), "BOOST")) {
                continue;
              }
              ((Collection) filtered).add(element);
            }
            rewards = (List) filtered;
            break;
          }

      // sortedWith is a stable sort, so rewards sharing a slot number keep their input order.
      return CollectionsKt.sortedWith((Iterable)rewards, new SlotNoComparator());
    }

    /**
     * Yields exactly one entry per template cell: position i holds rewards[i], or null when
     * rewards is shorter. For example, GRID_4 with three rewards gives [r0, r1, r2, null], and
     * GRID_2 with three gives [r0, r1], dropping the third.
     */
    public final List<ObroRioItemBean> alignRewardsToSlots(GiftGridTemplate template, List<ObroRioItemBean> rewards) {
      Intrinsics.checkNotNullParameter(template, "template");
      Intrinsics.checkNotNullParameter(rewards, "rewards");
      Iterable indices = (Iterable)CollectionsKt.getIndices((Collection)template.getCells());
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
      Iterator iterator = indices.iterator();
      while (iterator.hasNext()) {
        int index = ((IntIterator)iterator).nextInt();
        ((Collection)destination).add(CollectionsKt.getOrNull(rewards, index));
      }
      return (List)destination;
    }

    /**
     * Looks a layout up by exact, case-sensitive key match, so "GRID_4" gives GRID_4; an unknown
     * or null key gives null.
     */
    public final GiftGridTemplate fromKey(String key) {
      Iterator<GiftGridTemplate> iterator = GiftGridTemplate.getEntries().iterator();
      while (iterator.hasNext()) {
        GiftGridTemplate template = iterator.next();
        if (Intrinsics.areEqual(template.getKey(), key)) {
          return template;
        }
      }
      return null;
    }

  }
}
