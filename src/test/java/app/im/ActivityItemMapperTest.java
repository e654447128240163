/*
 * Feeds ActivityItemMapper a list of activity beans, checks which ones survive mapAndDeduplicate,
 * and checks how hasItemNewerThan compares ids. Four of the beans each break one rule: a duplicate
 * id, an http cover, redirect type 1 and a blank title.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvivo.uniya.network.basbean.ActivityListItemBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Job 53 rests on it: only titled, in-app events with https cover and page are listed, once each. */
public class ActivityItemMapperTest {
    /**
     * Builds a bean with only the fields this test varies.
     */
    private static ActivityListItemBean bean(long id, String title, String cover, String url, int redirectType) {
        ActivityListItemBean bean = new ActivityListItemBean();
        bean.setActivityId(id);
        bean.setTitle(title);
        bean.setCoverUrl(cover);
        bean.setRedirectUrl(url);
        bean.setRedirectType(redirectType);
        return bean;
    }

    @Test
    public void eventsAreFilteredToSafeOnesAndDeduplicatedById() {
        // Of ids 7, 7, 8, 9 and 10 only the first 7 is kept. The second 7 is a duplicate, 8 has an
        // http cover, 9 has redirect type 1 and 10 has a blank title.
        List<ConfiguredActivity> items = ActivityItemMapper.INSTANCE.mapAndDeduplicate(Arrays.asList(
                bean(7, " Spring fest ", "https://cdn.example/a.png", "https://h5.example/fest", 0),
                bean(7, "Again", "https://cdn.example/b.png", "https://h5.example/b", 0),
                bean(8, "Plain http", "http://cdn.example/c.png", "https://h5.example/c", 0),
                bean(9, "Native page", "https://cdn.example/d.png", "https://h5.example/d", 1),
                bean(10, "  ", "https://cdn.example/e.png", "https://h5.example/e", 0)));
        // The kept item's title is trimmed from " Spring fest ", and it keeps the first bean's
        // cover and page.
        assertEquals(Arrays.asList(new ConfiguredActivity(7, "Spring fest", "https://cdn.example/a.png", "https://h5.example/fest")), items);
        // With the single item at id 7, a threshold of 6 finds a newer item and 7 does not, so the
        // comparison is strict.
        assertTrue(ActivityItemMapper.INSTANCE.hasItemNewerThan(items, 6));
        assertFalse(ActivityItemMapper.INSTANCE.hasItemNewerThan(items, 7));
    }
}
