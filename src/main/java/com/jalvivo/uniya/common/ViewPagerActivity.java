/*
 * Shows a ViewPager whose pages and background depend on an entryType read from the launching
 * Intent. initData copies the Intent extras into fields. initView applies the immersive bar, with
 * a banner flag taken from entryType, and then builds the pages and the adapter. Both steps read
 * entryType, so initData has to run before initView.
 */
package com.jalvivo.uniya.common;

import app.ColorIds;
import app.adapter.PageFragmentAdapter;
import app.resources.Drawables;
import app.resources.Ids;
import app.resources.Layouts;
import app.resources.Mipmaps;
import app.resources.Strings;
import app.resources.TextEntryFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.util.ArrayList;

public final class ViewPagerActivity extends AppBaseActivity {
    /**
     * These fields start at 0 and stay 0 when the Intent lacks the matching extra.
     */
    private int entryType;
    private int userId;
    private int objectId;
    private PageFragmentAdapter adapter;
    /**
     * Pages to show; the adapter receives this same list.
     */
    private final ArrayList pages = new ArrayList<>();

    private void setupPager() {
        // Cleared first so that running setup again does not add duplicate pages.
        pages.clear();
        switch (entryType) {
            // Types 12 and 18 only change the background and leave the pager with no pages.
            case 12:
                findViewById(Ids.rootLayout).setBackgroundResource(Drawables.pagerBackground);
                break;
            case 18:
                findViewById(Ids.rootLayout).setBackgroundResource(Mipmaps.pagerBackground);
                break;
            default:
                // Every other type gets a single text entry page titled with pageTitle.
                pages.add(
                        TextEntryFragment.Factory.newInstance$default(
                                TextEntryFragment.factory,
                                getString(Strings.pageTitle),
                                0,
                                false,
                                6,
                                null));
                break;
        }
        ((ViewPager) findViewById(Ids.viewPager))
                .setOffscreenPageLimit(pages.size());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter is created after the list is filled.
        adapter = new PageFragmentAdapter(
                fragmentManager,
                pages,
                null,
                false,
                12,
                null);
        ((ViewPager) findViewById(Ids.viewPager))
                .setAdapter(adapter);
    }

    /**
     * The banner is hidden for types 10, 12, 18 and 22 and shown for all others.
     */
    private boolean shouldShowBanner() {
        return entryType != 10
                && entryType != 12
                && entryType != 18
                && entryType != 22;
    }

    @Override
    public int getLayoutId() {
        return Layouts.activityViewPager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The current field value is the default, so a missing extra leaves it unchanged.
        objectId = getIntent().getIntExtra("objectId", objectId);
        userId = getIntent().getIntExtra("userId", userId);
        entryType = getIntent().getIntExtra("entryType", entryType);
    }

    @Override
    public void initView() {
        MessageUtil.INSTANCE.applyStatusBarMode(
                getMHeaderView(),
                getContext(),
                true,
                shouldShowBanner(),
                ColorIds.defaultColor,
                true,
                false);
        setupPager();
    }
}
