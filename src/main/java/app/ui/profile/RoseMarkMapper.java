/*
 * Turns server rose mark beans into a fixed list of RoseMarkUi with one entry for each RoseColor,
 * in declaration order. Beans whose color key does not resolve are dropped. A color without a bean
 * gets 0 received and a light-up threshold of 999, so a null or empty input still produces all
 * five entries.
 */
package app.ui.profile;

import kotlin.ranges.RangesKt;

import com.jalvivo.uniya.network.basbean.UserRoseMarkBean;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RoseMarkMapper {
    public static final RoseMarkMapper INSTANCE = new RoseMarkMapper();

    private RoseMarkMapper() {
    }

    // Builds one entry per rose color; the first bean of each color wins.
    public final List toRoseMarkUis(List list) {
        // Keyed by the resolved color; the output order comes from the color entries, not from
        // this map.
        Map map = new LinkedHashMap();
        Iterator it = (list == null ? CollectionsKt.emptyList() : list).iterator();
        while (it.hasNext()) {
            UserRoseMarkBean item = (UserRoseMarkBean) it.next();
            RoseColor resolvedColor = RoseColor.factory.findByKey(item.getColor());
            if (resolvedColor != null) {
                map.putIfAbsent(resolvedColor, item);
            }
        }
        Iterable colors = RoseColor.getColors();
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        Iterator colorIterator = colors.iterator();
        while (colorIterator.hasNext()) {
            RoseColor color = (RoseColor) colorIterator.next();
            UserRoseMarkBean bean = (UserRoseMarkBean) map.get(color);
            // 999 is the threshold used when there is no bean, when lightUpNum is null, or when it
            // is zero or negative; for example, 0 gives 999 and 5 stays 5.
            int resolvedLightUpNum = 999;
            if (bean != null) {
                Integer lightUpNum = bean.getLightUpNum();
                if (lightUpNum != null) {
                    Integer positiveLightUpNum;
                    // Values of zero or less are treated as missing so that the threshold stays
                    // positive.
                    if (lightUpNum.intValue() <= 0) {
                        positiveLightUpNum = null;
                    } else {
                        positiveLightUpNum = lightUpNum;
                    }
                    if (positiveLightUpNum != null) {
                        resolvedLightUpNum = positiveLightUpNum.intValue();
                    }
                }
            }
            Integer receivedNum;
            if (bean != null) {
                receivedNum = bean.getReceivedNum();
            } else {
                receivedNum = 0;
            }
            // A null received count becomes 0 and a negative one is raised to 0; for example, -2
            // gives 0 and 4 stays 4.
            result.add(new RoseMarkUi(color, RangesKt.coerceAtLeast(receivedNum != null ? receivedNum.intValue() : 0, 0), resolvedLightUpNum));
        }
        return result;
    }
}
