package core;

import androidx.fragment.app.Fragment;

import java.util.List;

/** Finds a fragment the fragment manager restored, so a recreated activity reuses it. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static Fragment findFragment(List<Fragment> fragments, Class<? extends Fragment> type) {
        if (fragments == null) return null;
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }
}
