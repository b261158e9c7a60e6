/*
 * Shows a paged list of a group's members and, for the group owner, lets members be selected and
 * handed to an operate dialog. initViews reads groupId and isGroupOwner from the launching intent,
 * requests the first page, builds the views and listeners, then wraps the container in a state
 * layout. initData subscribes to the view model's live data, so list results, errors and follow
 * results update the adapter. The page and pageTotal fields are shared by the refresh, load-more
 * and retry listeners and by the result observer, which uses page == 1 to decide between replacing
 * and appending rows. Typing in the search box shows filtered members from the view model, and
 * clearing it reloads the first page.
 */
package com.obbevo.libchat.groupmanger;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libchat.R;
import com.obbevo.libchat.groupmanger.adapter.GroupMemberInfoListAdapter;
import com.obbevo.libchat.groupmanger.viewmodel.GroupMemberListViewModel;
import com.obbevo.libuikit.SimpleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.BarUtils;
import app.util.common.text.ResourceUtils;
import com.obbevo.libuikit.util.ListUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.logging.file.LogUtils;
import app.router.Navigator;
import com.obbevo.libuikit.loadsir.BaseLoadService;
import com.obbevo.libuikit.loadsir.LoadCallback;
import com.app.common.dialog.GroupMemberOperateDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListActivity extends SimpleActivity {

    private static final String TAG = "GroupMemberListActivity";

    private BaseLoadService stateLayout;
    private RecyclerView recyclerView;
    private GroupMemberInfoListAdapter memberAdapter;
    /**
     * Overwritten in initViews by the "groupId" intent extra, which is null if the extra is
     * missing; every load, follow and dialog call receives this value.
     */
    private String groupId = "";
    /**
     * Decides both whether the title bar shows the selection icon and the flag the adapter is
     * built with; it defaults to false when the extra is missing.
     */
    private boolean isGroupOwner; //是否是群主，非群主没有编辑按钮
    private GroupMemberListViewModel viewModel;
    /**
     * Toggled at the end of each title bar right-click, after the operate layout and the adapter's
     * select mode have been set from its previous value.
     */
    private boolean checkMode = false; //check mode 编辑状态
    private CheckBox selectAllCheckBox;
    private TextView selectAllText;
    private TextView operateText;

    //分页参数
    private int page = 1;
    /**
     * Last page number reported by the server. It starts at 1, so a load-more before any result
     * arrives reports no more data.
     */
    private int pageTotal = 1;
    private RefreshLayout refreshLayout;

    //搜索相关参数
    private EditText searchContentEditText;
    private ImageView clearTextIcon;
    private TextView cancelSearchText;
    private LinearLayout searchLayout;

    private ConstraintLayout allOperateLayout;
    @Override
    public int getLayoutResId() {
        return R.layout.chat_activity_group_member_list;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        isGroupOwner = intent.getBooleanExtra("isGroupOwner", false);

        // The first request goes out before setupViews runs. Its result reaches the observers
        // registered in initData, which use memberAdapter, stateLayout and refreshLayout, so those
        // views must exist by the time data arrives.
        viewModel = getViewModel(GroupMemberListViewModel.class);
        viewModel.loadGroupUsers(page, groupId);
        setupViews();
        // Runs after setupViews, so the state layout wraps a container whose list and listeners
        // are already in place.
        initStateLayout();
    }

    @Override
    public void initData() {
        viewModel.groupUsersLiveData.observe(this, new Observer<GroupUserListModel>() {
            @Override
            public void onChanged(GroupUserListModel model) {
                // The title shows the server's total count, for example a total of 25 gives
                // "title(25)". It updates on every page, not only the first.
                if (model.data != null) {
                    String title =
                            ResourceUtils.getString(R.string.chat_group_member_list_title)
                                    + "(" + model.data.total + ")";
                    titleBar.setTitle(title);
                }
                GroupUserListModel.DataBean data = model.data;
                // Only an empty first page switches to the empty view. An empty later page keeps
                // the rows already loaded; both stop the indicators and return early.
                if (data == null || ListUtil.isEmpty(data.list)) {
                    if (page == 1) {
                        stateLayout.showEmpty();
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Page 1 covers the first load, a pull-to-refresh and retries from the state
                // views. Clearing the adapter first means fresh data replaces the old rows instead
                // of being added after them.
                if (page == 1) {
                    //首次加载,清空列表数据
                    memberAdapter.getData().clear();
                }
                memberAdapter.addData(data.list);
                // Updated from every response, so the load-more check always compares against the
                // latest count from the server.
                pageTotal = data.pageTotal;
                stateLayout.showContent();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        viewModel.errorLiveData.observe(this, new Observer<BaseErrorBody>() {
            @Override
            public void onChanged(BaseErrorBody errorBody) {

                // An error on page 1 shows the error view, whose click retries the same page. An
                // error on a later page keeps the loaded rows and only stops the indicators.
                if (page == 1) {
                    stateLayout.showError();
                } else {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
        viewModel.followResultLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // position is the adapter index that was passed to followUser when the follow
                // button was tapped. The row at that index is marked as followed (isFollow = 1)
                // and redrawn.
                memberAdapter.getData().get(position).isFollow = 1;
                memberAdapter.notifyItemChanged(position);
            }
        });
    }

    private void initListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the result observer clear the adapter before adding
                // the fresh rows.
                page = 1;
                pageTotal = 1; //重置
                LogUtils.logError(TAG, "page--->" + page);
                viewModel.loadGroupUsers(page, groupId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: with pageTotal 3, a load-more at page 3 only shows that there is no
                // more data, while at page 2 page becomes 3 and that page is requested.
                if (page >= pageTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    LogUtils.logError(TAG, "page--->" + page);
                    viewModel.loadGroupUsers(page, groupId);
                }
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The operate layout and the adapter's select mode follow checkMode's value before
                // the toggle below.
                if (!checkMode) {
                    //显示全部操作布局
                    allOperateLayout.setVisibility(View.VISIBLE);
                    memberAdapter.setSelectMode(true);
                } else {
                    //隐藏全部操作布局
                    allOperateLayout.setVisibility(View.GONE);
                    memberAdapter.setSelectMode(false);
                }
                checkMode = !checkMode;
            }
        });

        selectAllCheckBox.setOnClickListener(v -> {
            // The outcome follows the adapter's selection state, not the checkbox's own checked
            // state. If everything is selected, the selection is cleared; otherwise everything is
            // selected, and the label and checkbox are set to match.
            boolean isAllSelected = memberAdapter.isAllSelected(); //是否已经全部选择
            if (isAllSelected) {
                selectAllText.setText(getString(R.string.chat_group_member_list_all_unchecked));
                selectAllCheckBox.setChecked(false);
                memberAdapter.clearSelection(); //取消全选

            } else {
                selectAllText.setText(getString(R.string.chat_group_member_list_all_checked));
                selectAllCheckBox.setChecked(true);
                memberAdapter.selectAll();
            }
        });

        operateText.setOnClickListener(v -> {
            // Nothing happens when no member is selected. Otherwise the dialog gets the group id,
            // "0" and the selected ids; show gets false here but true on the single-member path
            // below.
            List<String> selectedUserIds = memberAdapter.getSelectedUserIds();
            if (selectedUserIds == null || selectedUserIds.size() <= 0) {
                return;
            }
            GroupMemberOperateDialog d = new GroupMemberOperateDialog(GroupMemberListActivity.this,
                    groupId, "0", memberAdapter.getSelectedUserIds());
            d.show("group", false);
        });

        //条目内部事件监听器
        memberAdapter.addChildClickViewIds(R.id.iv_member_portrait
                , R.id.tv_member_name,
                R.id.cb_select,
                R.id.tv_group_member_operate,
                R.id.tv_group_member_follow);
        // Only the child views registered just above deliver clicks to this handler, which
        // branches on the clicked view's id.
        memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                         int positon) {
                // The user id is read from the tapped row before branching. The profile, operate
                // and follow branches all use it.
                long userId = memberAdapter.getData().get(positon).userId;
                if (view.getId() == R.id.iv_member_portrait
                        || view.getId() == R.id.tv_member_name) {
                    //打开个人资料
                    Navigator.openUserInfo(context, userId);
                } else if (view.getId() == R.id.cb_select) {
                    //checkbox 选择
                    memberAdapter.toggleSelect(positon);
                } else if (view.getId() == R.id.tv_group_member_operate) {
                    //操作单个群成员
                    List<String> checkedUser = new ArrayList<>();
                    // A single member is wrapped in a list so the same dialog handles one id or
                    // many.
                    checkedUser.add(String.valueOf(userId));
                    GroupMemberOperateDialog d =
                            new GroupMemberOperateDialog(GroupMemberListActivity.this, groupId,
                                    "0",
                                    checkedUser);
                    d.show("group", true);
                } else if (view.getId() == R.id.tv_group_member_follow) {
                    //点关注
                    viewModel.followUser(positon, userId);
                }
            }
        });
        memberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
                // A tap anywhere on a row toggles that member's selection, the same as tapping its
                // checkbox.
                memberAdapter.toggleSelect(position);
            }
        });

        // The adapter calls these when toggling leaves every member selected or none selected.
        // Each callback updates the label and checkbox and also applies selectAll or
        // clearSelection to the adapter.
        memberAdapter.setSelectionListener(new GroupMemberInfoListAdapter.SelectionListener() {
            @Override
            public void onAllSelected() {
                selectAllText.setText(getString(R.string.chat_group_member_list_all_checked));
                selectAllCheckBox.setChecked(true);
                memberAdapter.selectAll();
            }

            @Override
            public void onAllDeselected() {
                selectAllText.setText(getString(R.string.chat_group_member_list_all_unchecked));
                selectAllCheckBox.setChecked(false);
                memberAdapter.clearSelection(); //取消全选
            }
        });
    }

    private void initStateLayout() {
        // Both the empty and the error view show loading and re-request the current page. Results
        // come back through the same observers as any other load.
        stateLayout = BaseLoadService.register(contentView.findViewById(R.id.container),
                new LoadCallback() {
                    @Override
                    public void onEmptyClick(View emptyView) {
                        LogUtils.logError(TAG, "emptyClick---> " + emptyView);
                        stateLayout.showLoading();
                        viewModel.loadGroupUsers(page, groupId);
                    }

                    @Override
                    public void onRetry(View errorView) {
                        stateLayout.showLoading();
                        viewModel.loadGroupUsers(page, groupId);
                    }
                });
    }

    private void setupViews() {

        titleBar.setTitle(getResources().getString(R.string.chat_group_member_list_title));
        titleBar.setBackgroundColor(R.color.white);
        searchLayout = findViewById(R.id.searchLayout);
        searchContentEditText = findViewById(R.id.searchContentEt);
        clearTextIcon = findViewById(R.id.clearTextIv);
        cancelSearchText = findViewById(R.id.cancelSearchTv);
        allOperateLayout = findViewById(R.id.allOperateLayout);
        selectAllCheckBox = findViewById(R.id.selectAllCb);
        selectAllText = findViewById(R.id.selectAllTv);
        operateText = findViewById(R.id.operateTv);

        // Owners get the selection icon; everyone else gets resource 0 in its place.
        if (isGroupOwner) {
            titleBar.setRightIcon(R.drawable.chat_ic_operate_check);
        } else {
            titleBar.setRightIcon(0);
        }
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        memberAdapter = new GroupMemberInfoListAdapter(isGroupOwner);
        recyclerView.setAdapter(memberAdapter);

        // initListeners dereferences refreshLayout, memberAdapter and the selection views straight
        // away, so it must run only after all of them are assigned above.
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        initListeners();
        initSearchListeners();
    }

    private void initSearchListeners() {
        clearTextIcon.setOnClickListener(v -> {
            searchContentEditText.setText("");
        });
        searchContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the text hides both search controls and reloads the first page from
                // the server. That result goes through the groupUsersLiveData observer, which
                // clears the old rows only when page is 1.
                if (s.length() == 0) {
                    clearTextIcon.setVisibility(View.GONE);
                    cancelSearchText.setVisibility(View.GONE);
                    page = 1;
                    viewModel.loadGroupUsers(page, groupId);
                } else {
                    clearTextIcon.setVisibility(View.VISIBLE);
                    cancelSearchText.setVisibility(View.VISIBLE);
                    //进入搜索模式
                    searchMembers(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting empty text fires onTextChanged's empty branch, which already hides the clear
        // icon and this cancel text and reloads the list.
        cancelSearchText.setOnClickListener(v -> {
            searchContentEditText.setText("");
            clearTextIcon.setVisibility(View.GONE);
        });
    }

    private void searchMembers(String nickName) {
        // The view model filters by nickName, and its membersLiveData result replaces all adapter
        // rows via setNewData; it does not append.
        viewModel.filterMembers(nickName);
        viewModel.membersLiveData.observe(this, new Observer<List<GroupUserModel.DataBean>>() {
            @Override
            public void onChanged(List<GroupUserModel.DataBean> members) {
                memberAdapter.setNewData(members);
                memberAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initImmersion() {
        // Full-screen layout with a white status bar and dark status bar icons, to match the white
        // title bar.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }
}
