/*
 * Pager adapter over a list of CommonFragmentInfo: one page per entry, in list order, with the
 * entry's title as the page title. Only the current page is resumed.
 */
package com.obbevo.libuikit.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonViewPagerAdapter extends FragmentPagerAdapter {
    private final List<CommonFragmentInfo> fragments;

    public CommonViewPagerAdapter(@NonNull FragmentManager fm, List<CommonFragmentInfo> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
