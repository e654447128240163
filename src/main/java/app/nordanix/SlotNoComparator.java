/*
 * Orders rewards by slot number through Kotlin's compareValues, which puts a null slot number
 * before any non-null one.
 */
package app.nordanix;

import com.jalvivo.uniya.network.basbean.ObroRioItemBean;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SlotNoComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((ObroRioItemBean)first).getSlotNo(), ((ObroRioItemBean)second).getSlotNo());
  }
}
