package com.daldalio.ctjl.teacher.ui.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose fragments can be replaced: setFragments removes the fragments of the old
 * list from the fragment manager and shows the new ones, even at the same positions.
 */
public class UpdateTabPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();

    public UpdateTabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public UpdateTabPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm);
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    /**
     * Replaces the pages with the given fragments.
     */
    public void setFragments(List<? extends Fragment> newFragments) {
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment.isAdded() && (newFragments == null || !newFragments.contains(fragment))) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        fragments.clear();
        if (newFragments != null) {
            fragments.addAll(newFragments);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Each fragment instance gets its own id, so a new fragment at an old position is attached
     * instead of the old one being reused.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
