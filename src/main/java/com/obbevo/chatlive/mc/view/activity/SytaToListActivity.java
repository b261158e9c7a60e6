/*
 * Shows the link-mic lists for one stream as a window docked to the bottom of the screen, 45% of
 * the screen tall, with three tabs: apply, invite and manager. The stream and anchor ids come from
 * the launching intent and are handed unchanged to all three tab fragments. onCreate must run the
 * steps in order: setWindowLocation, then bindViews, then setupPager, because setupPager uses the
 * pager and indicator that bindViews looks up. While the activity is alive, the
 * "sytato_list_status" bus channel holds true, and onDestroy sets it back to false.
 */
package com.obbevo.chatlive.mc.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.databus.event.EventBus;
import app.drawable.ScreenUtils;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.mc.view.fragment.SytaToApplyListFragment;
import com.obbevo.chatlive.mc.view.fragment.SytaToInviteListFragment;
import com.obbevo.chatlive.mc.view.fragment.SytaToManagerListFragment;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.LanguageActivity;
import com.obbevo.libuikit.fragment.CommonFragmentInfo;
import com.obbevo.libuikit.fragment.CommonViewPagerAdapter;
import com.obbevo.libuikit.fragment.TabIndicatorHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/obbevo_stream/sytaTo")
public final class SytaToListActivity extends LanguageActivity {


    /**
     * Read from the "streamId" intent extra in setupPager; stays null if the extra is absent.
     */
    @Nullable
    private String streamId;
    @Nullable
    private String anchorId;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    /**
     * The order of this list is the tab order: 0 apply, 1 invite, 2 manager. The pager adapter and
     * the indicator helper both read this same list, so each title matches its page.
     */
    private final List<CommonFragmentInfo> fragments = new ArrayList<>();

    /**
     * Kept in its own field so the page listener can refresh it; null until setupPager runs.
     */
    @Nullable
    private SytaToManagerListFragment sytaToManagerListFragment;

    /**
     * Static accessor the page listener uses to reach the manager tab of the given activity.
     */
    @Nullable
    public static final SytaToManagerListFragment getManagerFragment(SytaToListActivity mThis) {
        return mThis.sytaToManagerListFragment;
    }

    private void setupPager() {
        streamId = getIntent().getStringExtra("streamId");
        anchorId = getIntent().getStringExtra("anchorId");

        // Created before the list is built, so the third tab and the instance refreshed on page
        // change are the same object.
        sytaToManagerListFragment = SytaToManagerListFragment.Companion.newInstance(streamId, anchorId);

        // 申请列表
        String s = getString(R.string.stream_link_mic_apply);
        fragments.add(new CommonFragmentInfo(s, SytaToApplyListFragment.Companion.newInstance(streamId, anchorId), "SytaToApplyListFragment"));
        // 邀请列表
        String s3 = getString(R.string.stream_link_mic_invite);
        fragments.add(new CommonFragmentInfo(s3, SytaToInviteListFragment.Companion.newInstance(streamId, anchorId), "SytaToInviteListFragment"));

        // 管理列表
        String s5 = getString(R.string.stream_link_mic_manager);
        fragments.add(new CommonFragmentInfo(s5, sytaToManagerListFragment, "SytaToManagerListFragment"));

        // This local copy is null unless bindViews has already run, in which case setAdapter would
        // throw.
        ViewPager viewPager = this.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new CommonViewPagerAdapter(supportFragmentManager, fragments));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires on every page selection, not only the manager tab; for example, moving from
            // apply to invite also reloads the manager list.
            @Override
            public void onPageSelected(int position) {
                // 切换页面时刷新管理列表
                if (getManagerFragment(SytaToListActivity.this) != null) {
                    SytaToManagerListFragment managerFragment = getManagerFragment(SytaToListActivity.this);
                    if (managerFragment != null) {
                        managerFragment.refreshData();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Built from the same list and pager as the adapter, so indicator tabs stay in step with
        // the pages.
        new TabIndicatorHelper.Builder(this,
                this.fragments,
                this.viewPager,
                this.magicIndicator).build().setup(true);
    }

    /**
     * The layout set in onCreate must contain both ids with these view types, or the casts throw.
     */
    private void bindViews() {
        View findViewById = findViewById(R.id.sytaToMagicindicator);
        magicIndicator = (MagicIndicator) findViewById;

        View findViewById2 = findViewById(R.id.sytaToViewpager);
        viewPager = (ViewPager) findViewById2;
    }

    private void setWindowLocation() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Clearing the decor padding lets the window span the full screen width given below.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth(this);
        // The cast truncates: a 2000 px tall screen gives 0.45 × 2000 = 900 px, and 1999 px gives
        // 899.55, which becomes 899.
        p.height = (int) (ScreenUtils.getScreenHeight(this) * 0.45);
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);     //设置生效

        View view = window.getDecorView();
        if(null != view){
            view.setBackgroundResource(R.drawable.corner_circle_top);
        }
        window.setWindowAnimations(R.style.CommonDialogStyleAnimation);  //设置窗口弹出动画
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qf_stream_dialog_link_mic);

        // Paired with the onDestroy log line to trace the activity's lifetime.
        LogUtils.logDebug("SytaToListActivity","onCreate----");

        // Observers of this channel can tell whether the list is open; onDestroy resets it.
        EventBus.get().with("sytato_list_status").setValue(true);

        setWindowLocation();

        bindViews();
        initViewModel();
        setupPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.logDebug("SytaToListActivity","onDestroy----");

        EventBus.get().with("sytato_list_status").setValue(false);
    }

    private void initViewModel() {
    }

    /**
     * Lookups made by findCachedView are stored here and only removed by clearCachedViews.
     */
    @NotNull
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public void clearCachedViews() {
        this.cachedViews.clear();
    }

    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> m = this.cachedViews;
        View view = m.get(id);
        // An id that findViewById cannot find is not stored, so it is looked up again on each
        // call.
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                m.put(id, view);
            }
        }
        return view;
    }
}
