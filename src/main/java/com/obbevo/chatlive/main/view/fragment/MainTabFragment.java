/*
 * Shows one tab of the live listing: which list it loads is chosen by the "position" argument,
 * read into tabPosition by initData. Refresh, load-more, lazy load and resume all go through
 * requestData, which resets or keeps the page counter and asks MainViewModel for that tab's data.
 * Results come back through the LiveData observers registered in initListener and are turned into
 * MainMultiEntity items for MainTabAdapter. Tab 0 first needs location checks and the location
 * permission, and can swap the list for a no-location view. initData must run before initListener,
 * since the listeners are attached to the adapter and view models created there.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.main.LiveAdsList;
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.LiveResponse;
import com.obbevo.chatlive.biz2.model.main.LocationReq;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.main.view.adapter.MainTabAdapter;
import com.obbevo.chatlive.main.view.layout.MainTabDecoration;
import com.obbevo.chatlive.main.viewmodel.MainViewModel;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;

import app.location.LocationUtil;
import app.router.Navigator;
import app.uikit.dialog.DensityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Every view lookup goes through findChildView, so any view can be null before the view exists or
 * after onDestroyView; each access is null-checked.
 */
public final class MainTabFragment extends SimpleFragment {
    /**
     * Holds newInstance, the only shown way to supply the "position" argument this fragment reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Selects the data source: 0 calls liveNear, 1 liveFollow, 2 liveHot plus liveAds, 3
     * liveFresh; any other value loads nothing.
     */
    private int tabPosition;
    private MainTabAdapter adapter;
    /**
     * Comes from the activity's ViewModelProvider when attached, so the tab switch value written
     * here is shared through the activity's store.
     */
    private MainViewModel mainTabVM;
    private MainViewModel mainViewModel;
    /**
     * The last non-empty banner list received, kept so a later refresh of tab 2 can put it at the
     * top again.
     */
    private LiveAdsList currentBannerEntityList;
    /**
     * Set in onPause so that onResume reloads only when returning from a pause, not on the first
     * resume.
     */
    private boolean isPause;
    /**
     * True while the permission dialog is open; requestLocation returns early so no second request
     * is started on top of it.
     */
    private boolean hasPermissionsDialog;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Next page to request, starting at 1; onLiveResponse increments it after each non-empty page,
     * so page - 1 is the count of pages loaded.
     */
    private int page = 1;
    // live id -> anchor id of the lives already shown on the hot tab
    private HashMap<Long, String> fileIdMap = new HashMap<>();
    /**
     * Type reported by the tab 1 response; "recommend" switches off load-more and the empty view,
     * and onRefresh resets it to "".
     */
    private String type = "";

    /**
     * isRefresh restarts from page 1 and turns loading back on with setEnableLoadMore(true), because the end of
     * the list calls setEnableLoadMore(false).
     */
    private void requestData(boolean isRefresh) {
        if (isRefresh) {
            this.page = 1;
            CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
            }
        }

        // Tab 0 goes through the location checks instead of calling the view model directly.
        switch (this.tabPosition) {
            case 0:
                checkLocation(isRefresh, false);
                break;
            case 1:
                if (this.mainViewModel != null) {
                    this.mainViewModel.liveFollow(this.page, this.type, isRefresh);
                }
                break;
            case 2:
                // Tab 2 also fetches banners on refresh, so its path is split out.
                requestViewModelData(isRefresh);
                break;
            case 3:
                if (this.mainViewModel != null) {
                    this.mainViewModel.liveFresh(this.page, isRefresh);
                }
                break;
            default:
                break;
        }
    }

    /**
     * isShowEmpty true means the request succeeded with no lives; false means the request failed
     * (see onLiveError).
     */
    private void showEmptyView(boolean isShowEmpty) {
        // Tab 1 with type "recommend" shows recommend content instead of an empty view.
        if (this.tabPosition == 1 && "recommend".equals(this.type)) {
            return;
        }

        FrameLayout flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
        // Anything already in flEmpty, such as the no-location view or an earlier empty view, is
        // left in place and nothing more is added.
        if ((flEmpty == null ? 0 : flEmpty.getChildCount()) > 0) {
            return;
        }

        // Inflated without attaching, so the view is added to flEmpty by hand below.
        View emptyView = this.getLayoutInflater().inflate(R.layout.layout_common_empty, (FrameLayout) this.findChildView(R.id.flEmpty), false);
        if (emptyView.getParent() == null) {
            FrameLayout container = (FrameLayout) this.findChildView(R.id.flEmpty);
            if (container != null) {
                container.addView(emptyView);
            }
        } else {
            FrameLayout container = (FrameLayout) this.findChildView(R.id.flEmpty);
            if (container != null) {
                container.removeView(emptyView);
            }
        }

        // When NetworkUtils.isConnected() is false, the wifi image and tips win over the isShowEmpty choice.
        if (!NetworkUtils.isConnected()) {
            ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common_wifi);
            ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(this.getString(R.string.main_tab_empty_wifi_tips));
        } else if (isShowEmpty) {
            ((ImageView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.ivImage))
                    .setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common_zanwu);
            ((TextView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.tvTitle))
                    .setText(this.tabPosition == 1 ? this.getString(com.obbevo.chatlive.stream.R.string.main_tab_focus_empty_tip)
                            : this.getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_zanwu_tips));
        } else {
            ((ImageView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.ivImage))
                    .setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common);
            ((TextView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.tvTitle))
                    .setText(this.getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_tips));
        }

        // The jump button exists only for tab 1, and there only when NetworkUtils.isConnected() is true.
        if (this.tabPosition == 1) {
            if (!NetworkUtils.isConnected()) {
                ((TextView) emptyView.findViewById(R.id.tvJumpHot)).setVisibility(View.GONE);
            } else {
                TextView jumpHot = (TextView) emptyView.findViewById(R.id.tvJumpHot);
                jumpHot.setVisibility(View.VISIBLE);
                // Clicking moves the user to tab 2 through onEmptyJumpHotClick.
                jumpHot.setOnClickListener(view -> onEmptyJumpHotClick());
            }
        } else {
            ((TextView) emptyView.findViewById(R.id.tvJumpHot)).setVisibility(View.GONE);
        }
    }

    private void onEmptyJumpHotClick() {
        // Writing 2 to the shared tab switch LiveData lets whatever observes it select tab 2; with
        // no view model nothing happens.
        MutableLiveData<Integer> tabSwitch = this.mainTabVM == null ? null : this.mainTabVM.getTabSwitchWM();
        if (tabSwitch != null) {
            tabSwitch.setValue(2);
        }
    }

    /**
     * Called only during a tab 1 refresh, before any lives are appended, so the type 4 item added
     * here sits above the lives in the new list.
     */
    private void onTypeChanged(String type, ArrayList<MainMultiEntity> arrayList) {
        this.type = type;
        // Clears any empty view so the fresh result is not hidden behind it.
        FrameLayout flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
        if ((flEmpty == null ? 0 : flEmpty.getChildCount()) > 0) {
            flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
            if (flEmpty != null) {
                flEmpty.removeAllViews();
            }
        }

        CustomSmartRefreshLayout refresh;
        if ("recommend".equals(type)) {
            // The "recommend" result gets a type 4 item, and load-more is switched off with
            // setEnableLoadMore(false); other types turn it back on.
            arrayList.add(new MainMultiEntity(4));
            refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
            if (refresh != null) {
                refresh.setEnableLoadMore(false);
            }
        } else {
            refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
            if (refresh != null) {
                refresh.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Ads are requested only on refresh; load-more pages fetch only more hot lives with the
     * current page.
     */
    private void requestViewModelData(boolean isRefresh) {
        if (isRefresh) {
            if (this.mainViewModel != null) {
                // Both calls run in this fragment's lifecycle scope; the two results arrive
                // independently through getAdsVM and getLiveVM.
                this.mainViewModel.liveAds(LifecycleOwnerKt.getLifecycleScope(this));
            }
        }

        if (this.mainViewModel != null) {
            this.mainViewModel.liveHot(LifecycleOwnerKt.getLifecycleScope(this), this.page, isRefresh);
        }
    }

    /**
     * Shown when the location permission is denied; the flag stays true until one of the two
     * buttons is pressed or the dialog is cancelled.
     */
    private void showLocationPermissionDialog() {
        this.hasPermissionsDialog = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        builder.setTitle(this.getString(R.string.main_tab_permission_location));
        // Cancel falls back to the no-location view by calling checkLocation with completeSource
        // true.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onPermissionCancel(dialog));
        // The positive button opens the system settings screen for this app so the user can grant
        // the permission there.
        builder.setPositiveButton(this.getString(R.string.permission_positive_location_text), (dialog, which) -> onOpenAppSettings(dialog));
        builder.setOnCancelListener(dialog -> this.hasPermissionsDialog = false);
        builder.create().show();
    }

    private void onPermissionCancel(DialogInterface dialog) {
        this.hasPermissionsDialog = false;
        // completeSource true skips the permission path, so the no-location view with its retry
        // and jump buttons appears instead of asking again.
        this.checkLocation(true, true);
        dialog.dismiss();
    }

    private void onOpenAppSettings(DialogInterface dialog) {
        this.hasPermissionsDialog = false;
        dialog.dismiss();
        // The intent data is a package Uri built from the app's package name, which the settings
        // screen needs to know which app to show.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(268435456);
        intent.setData(Uri.fromParts("package", Utils.getApp().getPackageName(), null));
        this.startActivity(intent);
    }

    /**
     * The result of subscribe is not kept, which is what the suppressed lint check flags.
     */
    @SuppressLint("CheckResult")
    private void requestLocation(boolean isRefresh) {
        // Prevents a new permission request while the denied-permission dialog is still open.
        if (this.hasPermissionsDialog) {
            return;
        }
        // Emits whether the permission was granted and hands it to onLocationPermissionResult with
        // the original isRefresh.
        new RxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(granted -> onLocationPermissionResult(isRefresh, granted));
    }

    /**
     * Granted: clears the empty area, shows the list again and requests nearby lives; denied:
     * shows the settings dialog.
     */
    private void onLocationPermissionResult(boolean isRefresh, Boolean granted) {
        if (granted) {
            FrameLayout flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
            if ((flEmpty == null ? 0 : flEmpty.getChildCount()) > 0) {
                flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
                if (flEmpty != null) {
                    flEmpty.removeAllViews();
                }
            }

            // checkLocation may have hidden the refresh layout, so it is made visible again before
            // loading.
            CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
            if (refresh != null) {
                refresh.setVisibility(View.VISIBLE);
            }

            // The current coordinates are read at the moment of each request, so each page uses
            // the latest position.
            LocationReq loc = LocationUtil.INSTANCE.getLocation(this.requireActivity());
            if (this.mainViewModel != null) {
                this.mainViewModel.liveNear(this.page, loc.getLatitude(), loc.getLongitude(), isRefresh);
            }
        } else {
            this.showLocationPermissionDialog();
        }
    }

    /**
     * completeSource true forces the no-location branch even when location is on; it is passed
     * only by the dialog's cancel button.
     */
    @SuppressLint({"ServiceCast", "CheckResult"})
    private void checkLocation(boolean isRefresh, boolean completeSource) {
        // Only with location enabled and no forced fallback does it go on to the permission
        // request; otherwise the list is replaced by the no-location view.
        if (LocationUtil.INSTANCE.isLocationEnable(this.requireActivity()) && !completeSource) {
            this.requestLocation(isRefresh);
        } else {
            // Hides the list (visibility 8) so only the no-location view in flEmpty is visible.
            CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
            if (refresh != null) {
                refresh.setVisibility(View.GONE);
            }

            // Inflated without attaching, then added to flEmpty by hand as in showEmptyView.
            View noLocationView = this.getLayoutInflater().inflate(R.layout.main_fragment_near_no_location, (FrameLayout) this.findChildView(R.id.flEmpty), false);
            if (noLocationView.getParent() == null) {
                FrameLayout container = (FrameLayout) this.findChildView(R.id.flEmpty);
                if (container != null) {
                    container.removeAllViews();
                    container.addView(noLocationView);
                }
            } else {
                FrameLayout container = (FrameLayout) this.findChildView(R.id.flEmpty);
                if (container != null) {
                    container.removeView(noLocationView);
                }
            }

            ((TextView) noLocationView.findViewById(R.id.tvOpenLocation))
                    .setOnClickListener(view -> this.requestLocation(isRefresh));
            ((TextView) noLocationView.findViewById(R.id.tvJumpHot))
                    .setOnClickListener(view -> onNoLocationJumpHotClick());
        }
    }

    /**
     * Same action as the empty view's jump button: asks the activity-scoped view model to switch
     * to tab 2.
     */
    private void onNoLocationJumpHotClick() {
        MutableLiveData<Integer> tabSwitch = this.mainTabVM == null ? null : this.mainTabVM.getTabSwitchWM();
        if (tabSwitch != null) {
            tabSwitch.setValue(2);
        }
    }

    /**
     * Bound to the refresh layout's pull-to-refresh callback in initData.
     */
    private void onRefresh(CustomSmartRefreshLayout refresh) {
        // Clearing type first means a tab 1 refresh starts without the "recommend" state until the
        // new response sets it again.
        this.type = "";
        this.requestData(true);
        // Called right after the request starts, without waiting for the response to arrive.
        refresh.finishRefresh(500);
    }

    /**
     * Keeps the current page, so the next page is requested and appended.
     */
    private void onLoadMore(CustomSmartRefreshLayout refresh) {
        this.requestData(false);
        refresh.finishLoadMore(500);
    }

    /**
     * Builds adapter items from one page: refresh replaces the whole list, load-more appends to
     * it, and either may then add the end marker.
     */
    private void onLiveResponse(LiveResponse response) {
        // getData() is used without a null check, so every response must carry data.
        ArrayList<LiveMainEntity> lives = response.getData().getLives();
        ArrayList<MainMultiEntity> list = new ArrayList<>();
        // items placed above the lives (banner and the row after it on the hot tab)
        int headerCount;
        // A refresh builds the full list from scratch; load-more only appends new items.
        if (response.isRefresh()) {
            // Tab 2 rebuilds its header: the optional banner, then the type 1 row; the map of
            // shown lives starts empty again.
            if (this.tabPosition == 2) {
                // Without clearing, lives from before the refresh would be skipped as duplicates
                // on later pages.
                this.fileIdMap.clear();
                // Uses the banners stored by onAdsLoaded; if the ads for this refresh have not
                // arrived yet, the previous list (or none) is used.
                LiveAdsList banners = this.currentBannerEntityList;
                int bannerCount = 0;
                if (banners != null) {
                    Collection<?> ads = banners.getAds();
                    // A banner item is added only for a non-empty ad list; e.g. with ads
                    // headerCount is 1 + 1 = 2, without ads 0 + 1 = 1.
                    if (ads != null && !ads.isEmpty()) {
                        MainMultiEntity bannerItem = new MainMultiEntity(0);
                        bannerItem.setBannerEntityList(banners);
                        list.add(0, bannerItem);
                        bannerCount = 1;
                    }
                }
                headerCount = bannerCount + 1;
                list.add(new MainMultiEntity(1));
            } else {
                headerCount = 0;
            }
            // Only tab 1 reads the response type; a null type is treated as "".
            if (this.tabPosition == 1) {
                String type = response.getData().getType();
                this.onTypeChanged(type == null ? "" : type, list);
            }
            // The page counter moves on only when lives came back, so an empty refresh stays on
            // page 1.
            if (lives != null && !lives.isEmpty()) {
                FrameLayout flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
                if ((flEmpty == null ? 0 : flEmpty.getChildCount()) > 0) {
                    flEmpty = (FrameLayout) this.findChildView(R.id.flEmpty);
                    if (flEmpty != null) {
                        flEmpty.removeAllViews();
                    }
                }
                this.page++;
                // Entries without a live object are dropped, so every type 2 item carries a live.
                for (LiveMainEntity entity : lives) {
                    if (entity.getLive() != null) {
                        MainMultiEntity liveItem = new MainMultiEntity(2);
                        liveItem.setLiveItemEntity(entity);
                        list.add(liveItem);
                        // On tab 2 each shown live's id is recorded with its anchor id as a
                        // string, or "" when the anchor id is null.
                        if (this.tabPosition == 2) {
                            LiveItemEntity live = entity.getLive();
                            Long anchorId = live.getAnchorId();
                            this.fileIdMap.put(live.getId(), anchorId == null ? "" : anchorId.toString());
                        }
                    }
                }
            } else {
                // An empty refresh shows the "nothing here" view; any header items built above are
                // still set on the adapter.
                this.showEmptyView(true);
            }
            // setList replaces everything, so old lives and an old end marker are removed.
            if (this.adapter != null) {
                this.adapter.setList(list);
            }
        } else {
            // An empty load-more page changes nothing and does not advance the page.
            if (lives != null && !lives.isEmpty()) {
                this.page++;
                for (LiveMainEntity entity : lives) {
                    // On tab 2 a live is added only if its id has no non-empty anchor entry in the
                    // map, so a live repeated on a later page is not shown twice.
                    if (this.tabPosition == 2) {
                        LiveItemEntity live = entity.getLive();
                        if (live == null) {
                            continue;
                        }
                        // skip lives that are already in the list
                        String shownAnchorId = this.fileIdMap.get(live.getId());
                        if (shownAnchorId == null || shownAnchorId.length() == 0) {
                            MainMultiEntity liveItem = new MainMultiEntity(2);
                            liveItem.setLiveItemEntity(entity);
                            list.add(liveItem);
                            Long anchorId = live.getAnchorId();
                            this.fileIdMap.put(live.getId(), anchorId == null ? "" : anchorId.toString());
                        }
                        continue;
                    }
                    // Other tabs append every entry that has a live, with no duplicate check.
                    if (entity.getLive() != null) {
                        MainMultiEntity liveItem = new MainMultiEntity(2);
                        liveItem.setLiveItemEntity(entity);
                        list.add(liveItem);
                    }
                }
                if (this.adapter != null) {
                    this.adapter.addData(list);
                }
            }
            // Appending adds no header rows, so the end check below compares against 0.
            headerCount = 0;
        }

        // total is used as the total page count; a missing value is taken as 1.
        Integer total = response.getData().getTotal();
        int totalPage = total == null ? 1 : total;
        // page was already incremented, so the end is when page - 1 equals total; e.g. total 3,
        // after the third page page is 4 and 4 - 1 = 3.
        if (this.page - 1 == totalPage) {
            ArrayList<MainMultiEntity> data = this.adapter == null ? null : this.adapter.getData();
            // On tab 2 the header rows do not count as content; e.g. with headerCount 2 the end
            // marker needs at least 3 items, meaning one live.
            if (this.tabPosition == 2) {
                int size = data == null ? 0 : data.size();
                // Reaching the end turns off load-more with setEnableLoadMore(false) and adds the type 3 item
                // below the lives.
                if (size > headerCount) {
                    CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
                    if (refresh != null) {
                        refresh.setEnableLoadMore(false);
                    }
                    // view type 3 marks the end of the list
                    if (this.adapter != null) {
                        this.adapter.addData(new MainMultiEntity(3));
                    }
                }
            } else {
                // Other tabs add the end marker whenever the list is not empty.
                if (data != null && !data.isEmpty()) {
                    CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
                    if (refresh != null) {
                        refresh.setEnableLoadMore(false);
                    }
                    if (this.adapter != null) {
                        this.adapter.addData(new MainMultiEntity(3));
                    }
                }
            }
        }
    }

    /**
     * The message is not shown; only a failure with an empty list changes the screen.
     */
    private void onLiveError(String message) {
        ArrayList<MainMultiEntity> data = this.adapter == null ? null : this.adapter.getData();
        // A failed load-more keeps the items already shown; only an empty list gets the failure
        // empty view.
        if (data != null && data.isEmpty()) {
            this.showEmptyView(false);
        }
    }

    /**
     * Observed only on tab 2; an empty or null ad list is ignored and the previously stored
     * banners remain.
     */
    private void onAdsLoaded(LiveAdsList banners) {
        Collection<?> ads = banners.getAds();
        if (ads != null && !ads.isEmpty()) {
            // Stored even when the list is still empty, so onLiveResponse can put the banner at
            // the top of the next refresh.
            this.currentBannerEntityList = banners;
            ArrayList<MainMultiEntity> data = this.adapter == null ? null : this.adapter.getData();
            // The banner is inserted only if the list already has items and its first item carries
            // no banner list, so it appears at most once at the top.
            if (data != null && !data.isEmpty()) {
                MainMultiEntity first = data.get(0);
                LiveAdsList shownBanners = first == null ? null : first.getBannerEntityList();
                if (shownBanners == null) {
                    MainMultiEntity bannerItem = new MainMultiEntity(0);
                    bannerItem.setBannerEntityList(banners);
                    // adapter is not null here because data came from it.
                    this.adapter.addData(0, bannerItem);
                }
            }
        }
    }

    /**
     * Clicks on items without a live are ignored.
     */
    private void openLiveRoom(LiveMainEntity entity) {
        if (entity == null || entity.getLive() == null) {
            return;
        }
        // Collects the live of every list item in order, skipping banner, header and end items, to
        // pass along as the list of lives next to the clicked one.
        ArrayList<LiveItemEntity> lives = new ArrayList<>();
        if (this.adapter != null) {
            ArrayList<MainMultiEntity> data = this.adapter.getData();
            if (data != null) {
                for (MainMultiEntity item : data) {
                    LiveMainEntity liveEntity = item.getLiveItemEntity();
                    if (liveEntity == null) {
                        continue;
                    }
                    LiveItemEntity live = liveEntity.getLive();
                    if (live == null) {
                        continue;
                    }
                    lives.add(live);
                }
            }
        }
        // The clicked live's id and anchor id are passed as strings, with a missing anchor id sent
        // as "0".
        LiveItemEntity live = entity.getLive();
        long liveId = live == null ? 0L : live.getId();
        long anchorId = 0L;
        if (live != null) {
            Long liveAnchorId = live.getAnchorId();
            if (liveAnchorId != null) {
                anchorId = liveAnchorId;
            }
        }
        Navigator.openLiveRoomWithData(GsonUtils.toJson(lives), String.valueOf(liveId), String.valueOf(anchorId), "1", false);
    }

    /**
     * Must run before initListener: it sets tabPosition, both view models and the adapter that the
     * listeners are attached to.
     */
    @Override
    public void initData() {
        Bundle arguments = this.getArguments();
        // Without arguments the fragment behaves as tab 0.
        this.tabPosition = arguments == null ? 0 : arguments.getInt("position");
        MainViewModel model;
        // When attached, the activity's ViewModelProvider is used, so mainTabVM is the instance
        // held in the activity's store.
        if (this.getActivity() != null) {
            FragmentActivity activity = this.requireActivity();
            model = new ViewModelProvider(activity).get(MainViewModel.class);
        } else {
            model = this.getViewModel(MainViewModel.class);
        }
        this.mainTabVM = model;
        // The view model that issues this tab's requests and delivers its results.
        this.mainViewModel = this.getViewModel(MainViewModel.class);

        // Loading starts enabled with setEnableLoadMore(true); the listeners call onRefresh and onLoadMore with
        // the same layout.
        CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) this.findChildView(R.id.refresh);
        if (refresh != null) {
            refresh.setEnableRefresh(true);
            refresh.setEnableLoadMore(true);
            refresh.setEnableAutoLoadMore(true);
            refresh.setEnableOverScrollDrag(true);
            // The dp value is converted to pixels before it is passed to setHeaderInsetStartPx.
            refresh.setHeaderInsetStartPx((int) DensityUtils.dp2px(12));
            refresh.setOnRefreshListener(refreshLayout -> onRefresh(refresh));
            refresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refresh));
        }

        // A two-column grid; the span lookup lets only live items sit side by side.
        RecyclerView rvList = (RecyclerView) this.findChildView(R.id.rvList);
        if (rvList != null) {
            GridLayoutManager manager = new GridLayoutManager(this.getContext(), 2);
            // The adapter is read on every call, so the lookup follows whichever adapter the list
            // currently has.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter<?> listAdapter = rvList.getAdapter();
                    // live items take one column, all other items the full row
                    return listAdapter != null && listAdapter.getItemViewType(position) == 2 ? 1 : 2;
                }
            });
            // The item decoration is added before the layout manager and adapter are set.
            rvList.addItemDecoration(new MainTabDecoration(10, 10));
            rvList.setLayoutManager(manager);
            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(true);
            FragmentActivity activity = this.requireActivity();
            // The click callback returns Unit.INSTANCE, the return type the callback requires.
            MainTabAdapter tabAdapter = new MainTabAdapter(activity, (LiveMainEntity entity) -> {
                openLiveRoom(entity);
                return Unit.INSTANCE;
            });
            this.adapter = tabAdapter;
            // Set before the adapter is attached to the RecyclerView.
            tabAdapter.setHasStableIds(true);
            tabAdapter.bindLifecycle(this.getLifecycle());
            rvList.setAdapter(this.adapter);
        }
    }

    /**
     * Observers are tied to this fragment's lifecycle, so they stop receiving values once it is
     * destroyed.
     */
    @Override
    public void initListener() {
        // Every tab observes the list and error streams of its own view model.
        if (this.mainViewModel != null) {
            LiveData liveData = this.mainViewModel.getLiveVM();
            if (liveData != null) {
                liveData.observe(this, (Observer<LiveResponse>) response -> onLiveResponse(response));
            }
        }
        if (this.mainViewModel != null) {
            LiveData errorData = this.mainViewModel.getLiveErrorVM();
            if (errorData != null) {
                errorData.observe(this, (Observer<String>) message -> onLiveError(message));
            }
        }
        // Only tab 1 wires the adapter's refresh action, which reloads from page 1.
        if (this.tabPosition == 1) {
            if (this.adapter != null) {
                this.adapter.setOnRefreshClickListener(new MainTabAdapter.OnItemActionListener() {
                    @Override
                    public void onAction(int action) {
                        requestData(true);
                    }
                });
            }
        }
        // Only tab 2 has category clicks and banner loading.
        if (this.tabPosition == 2) {
            if (this.adapter != null) {
                this.adapter.setOnCategoryClickListener(new MainTabAdapter.OnItemActionListener() {
                    @Override
                    public void onAction(int action) {
                        // Action 1 opens the "game" category; any other value opens "live".
                        if (action == 1) {
                            Navigator.openCategory(MainTabFragment.this.getContext(), "game");
                        } else {
                            Navigator.openCategory(MainTabFragment.this.getContext(), "live");
                        }
                    }
                });
            }
            if (this.mainViewModel != null) {
                LiveData adsData = this.mainViewModel.getLiveBannerVM();
                if (adsData != null) {
                    adsData.observe(this, (Observer<LiveAdsList>) banners -> onAdsLoaded(banners));
                }
            }
        }
    }

    /**
     * Always a full refresh from page 1, also when called from onResume.
     */
    @Override
    public void requestLazyData() {
        requestData(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_tab_fragment;
    }

    /**
     * Marks the pause so the next onResume reloads the list.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a pause, then clears the flag so another pause is needed before the
        // next reload.
        if (this.isPause) {
            requestLazyData();
            this.isPause = false;
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view when present; otherwise looks the id up in the current root view and
     * caches only non-null results.
     */
    public View findChildView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Before the view exists, or when the id is not in the layout, null is returned and
        // nothing is cached, so a later call looks again.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Clears the cache after the view hierarchy is destroyed so a recreated view does not reuse
     * old view references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the position in the fragment's arguments, where initData reads it; arguments are
         * kept when the fragment is recreated.
         */
        public final MainTabFragment newInstance(int position) {
            MainTabFragment fragment = new MainTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
