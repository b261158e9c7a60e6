/*
 * Shows platform ranking lists in a ViewPager2 of PlatformRankTabFragment1 pages, with a tab strip
 * and a country picker in the title bar. The "target" intent extra selects the mode: "live" gives
 * two pages, anchor and audience, while "game" gives a single page with the tab strip hidden.
 * Country options arrive through the view model's country LiveData, or as one global "ALL" entry
 * on error, and the first entry becomes the selection. A country picked in the popup updates the
 * title text and the shared countryCode, and is pushed to whichever page fragments already exist.
 */
package com.obbevo.chatlive.main.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.RankCountryData;
import com.obbevo.chatlive.biz2.model.stream.RankCountryRes;
import com.obbevo.chatlive.main.view.fragment.PlatformRankTabFragment1;
import com.obbevo.chatlive.main.viewmodel.PlatformRankViewModel;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.libuikit.widget.CmTabLayout;
import com.obbevo.live.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import app.live.stream2.LiveChatRoomApi;
import com.obbevo.chatlive.net2.RequestListener;
import app.databus.UserSession;
import app.logging.file.LogUtils;
import app.util.DimenUtils;
import lib.base.core.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/obbevo_main1/platform_list_activity")
public class PlatformRankActivity extends SimpleActivity {

    private static final String TAG = "PlatformRankActivity";
    /**
     * Launch values of the "target" extra: TARGET_LIVE shows both tabs, and TARGET_GAME shows a
     * single page with no tab strip.
     */
    public static final String TARGET_LIVE = "live";

    public static final String TARGET_GAME = "game";
    private PlatformRankViewModel viewModel;
    /**
     * Holds the launch extra; createFragment derives the role it passes to each page ("anchor",
     * "game" or "audience") from it, so createFragment and getItemCount always see the launch value.
     */
    private String target;

    private TextView titleRightView;
    private CmTabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * Tab titles by page position; its length, two, is the page count in every mode except game.
     */
    private final int[] tabTitleRes = {R.string.platform_rank_anchor, R.string.platform_rank_user};
    /**
     * Picker rows in the order received; position i in the popup maps to countries.get(i), and
     * index 0 is the default selection.
     */
    private final List<RankCountryRes> countries = new ArrayList<>();

    /**
     * Kept so that a country change can be forwarded to this page; it stays null until ViewPager2
     * creates page 0.
     */
    private PlatformRankTabFragment1 anchorFragment = null;

    private PlatformRankTabFragment1 userFragment = null;
    /**
     * Handed to each page fragment when it is created; it stays "ALL" until country data or the
     * error fallback replaces it.
     */
    private String countryCode = "ALL"; // 默认国家

    private int selectedIndex;
    private String selectedCountryName ;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_platform_rank;
    }

    private RankCountryRes loadCountries() {

        target = getIntent().getStringExtra("target");

        LiveChatRoomApi.INSTANCE.getRankCountries(new RequestListener<RankCountryData>() {
            @Override
            public void onSuccess(String reqId, RankCountryData result) {
                countries.addAll(result.getData());
            }

            @Override
            public void onFailure(String reqId, String code, String errorMessage) {
            }
        });


         return countries.get(0);
    }

    /**
     * Popup rows are built in list order, so the position reported by onSelect indexes straight
     * back into countries for the code.
     */
    private void showRegionPicker(View v) {
        String[] countryNames = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            RankCountryRes item = countries.get(i);
            countryNames[i] = item.getCountry_name();
        }

        new XPopup.Builder(this)
                .isDarkTheme(false)
                .isCenterHorizontal(true)
                .offsetX(DimenUtils.dp2px(2f))
                .offsetY(DimenUtils.dp2px(4f))
                .atView(v)
                .asAttachList(countryNames, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        selectedCountryName = text;
                        titleRightView.setText(selectedCountryName);
                        countryCode = countries.get(position).getCountry();

                        selectedIndex = position;

                        // Only fragments that already exist are updated here; a page created later
                        // picks up the new value from countryCode when it is built.
                        if (anchorFragment != null) {
                            anchorFragment.onCountrySelected(countryCode); // 更新 anchorFragment 的数据
                        }
                        if (userFragment != null) {
                            userFragment.onCountrySelected(countryCode); // 更新 userFragment 的数据
                        }
                        for (Fragment f : getSupportFragmentManager().getFragments()) {
                            if (f instanceof PlatformRankTabFragment1 && f != anchorFragment && f != userFragment) {
                                ((PlatformRankTabFragment1) f).onCountrySelected(countryCode);
                            }
                        }
                    }
                }, 0, R.layout.item_xpopup_choose_region)
                .show();
    }

    @Override
    public void initData() {

        target = getIntent().getStringExtra("target");

        viewModel = getViewModel(PlatformRankViewModel.class);

        // Fires the country request; its outcome comes back through getCountryDataVM or
        // getErrorVM, which are observed below.
        viewModel.getRankCountryRes();

        // 获取ViewPager2控件
        viewPager = findViewById(R.id.vpLayout);
        // 获取TabLayout控件
        tabLayout = findViewById(R.id.tabLayout);

        // 设置标题
        titleBar.show();
        titleBar.setLeftIcon(R.drawable.icon_back_white);
        titleRightView = titleBar.getTitleBar().findViewById(R.id.tv_title_right);

        // Add a click listener to the right layout for region picking
        titleBar.getTitleBar().findViewById(R.id.rightLayout).setOnClickListener(v -> showRegionPicker(v));

        // Reads the session user synchronously; its user id is passed to every ranking page.
        UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean userInfoBean = userInfo.getUser_info();

        // Appends to countries rather than replacing it, then takes index 0 as the selection, so
        // the returned list is expected to hold at least one entry.
        viewModel.getCountryDataVM().observe(this, rankCountryData -> {
            // 将从服务器获取的国家数据添加到 countries 列表中
            countries.addAll(rankCountryData.getData());

            selectedCountryName = countries.get(0).getCountry_name();
            countryCode = countries.get(0).getCountry();
            titleRightView.setText(selectedCountryName);
        });

        // Any error appends one global entry, code "ALL" with the localized global label, and
        // selects it, so the picker still has a row.
        viewModel.getErrorVM().observe(this, errorMessage -> {
            RankCountryRes rankCountryRes = new RankCountryRes("ALL", getString(R.string.platform_rank_global));
            countries.add(rankCountryRes);
            selectedCountryName = countries.get(0).getCountry_name();
            countryCode = countries.get(0).getCountry();
            titleRightView.setText(selectedCountryName);
        });

        long userId = userInfoBean.getUserId();

        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                LogUtils.logDebug(TAG, "target ---> " + target);
                // For a "live" launch page 0 gets the "anchor" role and page 1 "audience". A
                // "game" launch uses "game" and never builds page 1.
                if (position == 0) {
                    if (target.equals(TARGET_LIVE)) {
                        anchorFragment = PlatformRankTabFragment1.newInstance(countryCode, "anchor", userId);
                        return anchorFragment;
                    } else if (target.equals("game")) {
                        target = TARGET_GAME;
                        anchorFragment = PlatformRankTabFragment1.newInstance(countryCode, target, userId);
                        return anchorFragment;
                    }else {
                        LogUtils.logDebug(TAG, "target 2 ---> " + target);
                        anchorFragment = PlatformRankTabFragment1.newInstance(countryCode, "anchor", userId);
                        return anchorFragment;
                    }
                } else {
                    userFragment = PlatformRankTabFragment1.newInstance(countryCode, "audience", userId);
                    return userFragment;
                }
            }

            @Override
            public int getItemCount() {
                // Checks the launch target, so it is 1 only when target equals "game"; any other
                // value gives 2.
                if (target.equals(TARGET_GAME)) {
                    return 1;
                }

                return tabTitleRes.length;
            }
        });

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitleRes[position])).attach();

        // Both tabs share one country selection, so switching tabs only re-applies the selected
        // name to the title.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                titleRightView.setText(selectedCountryName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Any other target value leaves the tab strip visibility and the title untouched.
        if (target.equals(TARGET_LIVE)) {
            tabLayout.setVisibility(View.VISIBLE);
            titleBar.setTitle(getString(R.string.platform_rank_live_title));
        } else if (target.equals(TARGET_GAME)) {
            tabLayout.setVisibility(View.GONE);
            titleBar.setTitle(getString(R.string.platform_rank_game_title));

            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void statusBarSetting() {
        StatusBarUtils.setTransparent(this, true);
        StatusBarUtils.setDarkFont(this, true);
    }

    private CountrySelectListener clickPopupListener;

    public interface CountrySelectListener {
        void onCountrySelected(String countryName);
    }

    public void setClickPopupListener(CountrySelectListener listener) {
        this.clickPopupListener = listener;
    }
}
