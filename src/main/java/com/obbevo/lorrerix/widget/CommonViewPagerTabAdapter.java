/*
 * Pager adapter over a fixed list of fragments, with an optional title for each page.
 */
package com.obbevo.lorrerix.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewPagerTabAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments;

    public CommonViewPagerTabAdapter(FragmentManager fm, @Nullable List<String> titles, List<Fragment> fragments) {
        // With this behaviour only the shown page reaches RESUMED, and the other pages stay at
        // most STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        // Both lists are kept by reference. getCount reads the size on every call, and changes to
        // them need notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for that
        // position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is given, it must be at least as long as fragments, or this throws
        // IndexOutOfBoundsException.
        return titles == null ? null : titles.get(position);
    }
}
