/*
 * One page of a tabbed pager: the tab title, the fragment shown on the page, and a tag naming it.
 */
package com.obbevo.libuikit.fragment;

import androidx.fragment.app.Fragment;

public class CommonFragmentInfo {
    private final String title;
    private final Fragment fragment;
    private final String tag;

    public CommonFragmentInfo(String title, Fragment fragment, String tag) {
        this.title = title;
        this.fragment = fragment;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTag() {
        return tag;
    }
}
