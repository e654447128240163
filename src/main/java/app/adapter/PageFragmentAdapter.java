package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pages of a ViewPager, one fragment each, titled from titles where given. The first commit lacks
 * it; written from its caller, ViewPagerActivity, which builds it with Kotlin's default-argument
 * form (titles and resumeOnlyCurrent left at null and false).
 */
public class PageFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public PageFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, boolean resumeOnlyCurrent) {
        super(fm, resumeOnlyCurrent ? BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT : BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /** The default-argument form: the bits 4 (titles) and 8 (resumeOnlyCurrent) of mask take null and false. */
    public PageFragmentAdapter(FragmentManager fm, List fragments, List titles, boolean resumeOnlyCurrent, int mask, DefaultConstructorMarker marker) {
        this(fm, fragments, (mask & 4) != 0 ? null : titles, (mask & 8) == 0 && resumeOnlyCurrent);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
