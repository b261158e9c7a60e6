/*
 * The Live tab's page (route /obbevo_live/live_fragment): the main_fragment_main layout with the
 * search button, the tab strip and a pager of the four live lists (MainTabFragment positions 0
 * nearby, 1 following, 2 hot, 3 new). The list a user looks at is told it is visible, which starts
 * its lazy load; a list that asks for another tab through the activity's MainViewModel.tabSwitchWM
 * (the "go to hot" buttons) gets it selected here.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obbevo.chatlive.main.viewmodel.MainViewModel;
import com.obbevo.live.R;
import com.obbevo.live.databinding.MainFragmentMainBinding;

import app.router.Navigator;

// ARouter's route processor takes a fragment route only on the support-library Fragment (the shim over androidx)
@Route(path = "/obbevo_live/live_fragment")
public final class MainFragment extends android.support.v4.app.Fragment {
    private static final int[] TAB_TITLES = {R.string.main_tab_nearby, R.string.main_tab_follow,
            R.string.main_tab_hot, R.string.main_tab_new};
    /** The hot list opens first. */
    private static final int FIRST_TAB = 2;

    private MainFragmentMainBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MainFragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewPager2 pager = binding.vpLayout;
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                MainTabFragment page = MainTabFragment.Companion.newInstance(position);
                page.setUserVisibleHint(position == pager.getCurrentItem());
                return page;
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Fragment page = getChildFragmentManager().findFragmentByTag("f" + position);
                if (page != null) {
                    page.setUserVisibleHint(true);
                }
            }
        });
        new TabLayoutMediator(binding.tabLayout, pager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        pager.setCurrentItem(FIRST_TAB, false);
        binding.ivSearch.setOnClickListener(v -> Navigator.openMainSearch(requireContext(), 1));
        new ViewModelProvider(requireActivity()).get(MainViewModel.class).getTabSwitchWM()
                .observe(getViewLifecycleOwner(), index -> pager.setCurrentItem(index));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
