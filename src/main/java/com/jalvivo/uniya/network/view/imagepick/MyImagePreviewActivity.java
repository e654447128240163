/*
 * The activity builds its view in code: the intent's list is filtered down to its ImageInfo items,
 * and a black ViewPager shows them through ImagePagerAdapter, opened on the requested page.
 * playExitAnimation finishes with a fade instead of the default transition.
 */
package com.jalvivo.uniya.network.view.imagepick;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.image.preview.ImageInfo;
import app.image.preview.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen image preview ViewUtils.startImagePreview opens: the images of "IMAGE_INFO" in a
 * pager of ImagePagerAdapter pages, starting at "CURRENT_ITEM"; a tap on a photo closes it (playExitAnimation).
 */
public class MyImagePreviewActivity extends Activity {
    /**
     * Extra keys a caller must use when filling the intent.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final String ALLOW_DOWNLOAD = "ALLOW_DOWNLOAD";

    private final List<ImageInfo> images = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anything that is not a List, including a missing extra, leaves images empty and the
        // pager blank.
        Object list = getIntent().getSerializableExtra(IMAGE_INFO);
        if (list instanceof List) {
            for (Object item : (List<Object>) list) {
                // Elements of any other type are left out.
                if (item instanceof ImageInfo) {
                    images.add((ImageInfo) item);
                }
            }
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagePagerAdapter(this, images));
        setContentView(pager);
        // This is set after the adapter so the index has pages to refer to; false jumps without
        // scrolling. ViewPager clamps an out-of-range index, and a missing extra opens page 0.
        pager.setCurrentItem(getIntent().getIntExtra(CURRENT_ITEM, 0), false);
    }

    public void playExitAnimation() {
        finish();
        // An enter animation of 0 means none, while the closing screen fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
