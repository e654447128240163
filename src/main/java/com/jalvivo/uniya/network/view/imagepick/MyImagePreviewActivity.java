package com.jalvivo.uniya.network.view.imagepick;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.image.preview.ImageInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen image preview ViewUtils.startImagePreview opens: the images of "IMAGE_INFO" in a
 * pager, starting at "CURRENT_ITEM"; a tap on an image closes it (playExitAnimation).
 */
public class MyImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final String ALLOW_DOWNLOAD = "ALLOW_DOWNLOAD";

    private final List<ImageInfo> images = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object list = getIntent().getSerializableExtra(IMAGE_INFO);
        if (list instanceof List) {
            for (Object item : (List<Object>) list) {
                if (item instanceof ImageInfo) {
                    images.add((ImageInfo) item);
                }
            }
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(MyImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageInfo info = images.get(position);
                Glide.with(image).load(info.bigImageUrl != null ? info.bigImageUrl : info.thumbnailUrl).into(image);
                image.setOnClickListener(v -> playExitAnimation());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra(CURRENT_ITEM, 0), false);
    }

    public void playExitAnimation() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
