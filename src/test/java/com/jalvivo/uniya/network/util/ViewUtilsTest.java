package com.jalvivo.uniya.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.image.preview.ImageInfo;
import app.image.preview.ImagePagerAdapter;

import com.jalvivo.uniya.network.view.imagepick.MyImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job 58: a chat/post image opens full screen in the pager at the tapped index; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    @Test
    public void job58_imageOpensFullScreenAtTappedIndexAndTapCloses() {
        Activity chat = Robolectric.setupActivity(Activity.class);
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (String url : new String[] {"http://127.0.0.1/a.png", "http://127.0.0.1/b.png"}) {
            ImageInfo info = new ImageInfo();
            info.bigImageUrl = url;
            images.add(info);
        }
        ViewUtils.startImagePreview(chat, images, 1, false);

        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(MyImagePreviewActivity.class.getName(), started.getComponent().getClassName());
        MyImagePreviewActivity preview = Robolectric.buildActivity(MyImagePreviewActivity.class, started).setup().get();
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // PhotoView reports a tap on the photo to the pager's adapter.
        ((ImagePagerAdapter) pager.getAdapter()).onPhotoTap(pager.getChildAt(0).findViewById(res.ViewIds.photoView), 10f, 10f);
        assertTrue(preview.isFinishing());
    }
}
