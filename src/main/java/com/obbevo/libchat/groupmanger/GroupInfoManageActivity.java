/*
 * Shows and edits one chat group's settings, for the group whose id arrives in the "targetId"
 * intent extra. initViews asks the view model for group info, members and announcement, and the
 * observers in initData fill the views as results arrive. Each group-info result decides whether
 * the current user is the owner and then shows or hides the owner-only controls. A new portrait
 * goes through a chain of steps: permission, camera or gallery, a square crop, an upload through
 * CommonViewModel, and finally updateGroupInfo with the returned URL. Switch and member-portrait
 * listeners are bound once at setup and bound again after every group-info refresh.
 */
package com.obbevo.libchat.groupmanger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.ConversationActivity;
import com.obbevo.libchat.groupmanger.adapter.GroupMemberInfoPreviewAdapter;
import com.obbevo.libchat.groupmanger.adapter.SpaceItemDecoration;
import com.obbevo.libchat.groupmanger.viewmodel.GroupInfoManageViewModel;
import com.obbevo.libchat.widget.BottomInputDialog;
import com.obbevo.libchat.widget.SettingItemView;
import com.obbevo.libsocket.db.DbManager;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.libuikit.widget.ConfirmBottomSheetDialog;
import com.obbevo.lorrerix.viewmodel.CommonViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MatisseUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import app.router.Navigator;
import app.drawable.ToastUtils2;
import app.drawable.StorageDirs;
import app.databus.UserSession;
import app.logging.file.LogUtils;
import app.chat.menu.PermissionBits;
import app.common.qfcommon.report.ReportDialog;
import app.widget2.DiyDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 群管理页面
 */
@Route(path = "/obbevo_chat/group/manager")
public class GroupInfoManageActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "GroupInfoManageActivity";
    /**
     * Group id that every view-model call, the member-list screen, the announcement screen and the
     * report dialog use; initViews overwrites it with the intent extra.
     */
    private String targetId = "";

    private String conversationType;

    //checkMoreMemberLayout  查看更多群成员
    private RelativeLayout checkMoreMemberLayout;
    // 显示群成员
    private RecyclerView memberRecyclerView;
    /**
     * Created in initViews5, so it must exist before bindSwitchListeners and the member-list
     * observer run.
     */
    private GroupMemberInfoPreviewAdapter memberAdapter;

    private SettingItemView groupNameView;         //群名称
    private SettingItemView portraitView;         //群头像
    private SettingItemView noticeView;           //群公告
    private SettingItemView reportView;           //举报
    private SettingItemView muteView;             //禁言
    private SettingItemView dndView;              //群内消息免打扰
    private Button quitButton;               //退出群聊
    /**
     * Uploads the cropped portrait file; its urlsLiveData and errorsLiveData observers finish the
     * portrait change.
     */
    private CommonViewModel commonViewModel;

    private GroupInfoManageViewModel groupInfoViewModel;

    /**
     * Stays false until the first group-info result arrives, so before then the name, portrait and
     * notice handlers act as for a non-owner.
     */
    private boolean isOwner; // 是否为群主

    public GroupInfoManageActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_activity_group_info;
    }

    @Override
    public void initViews() {
        // The three load calls only start requests; their results reach the page through the
        // LiveData observers registered in initData.
        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        conversationType = intent.getStringExtra("conversationType");

        groupInfoViewModel = getViewModel(GroupInfoManageViewModel.class);
        commonViewModel = getViewModel(CommonViewModel.class);
        groupInfoViewModel.getGroupInfo(targetId, null);
        groupInfoViewModel.getGroupMembers(targetId);
        groupInfoViewModel.getAnnouncement(targetId);
        initViews5();
    }

    @Override
    public void initData() {
        // Each group-info result is cached in the local database and then drives the name, the
        // mute switch (from flags), owner detection, the do-not-disturb switch (from
        // userPermissions) and owner-only visibility. For example, if ownerUserId is 42 and the
        // session user id is 42, the quit button is hidden and the mute and portrait rows are
        // shown.
        groupInfoViewModel.groupInfoLiveData.observe(this, new Observer<GroupInfoModel>() {
            @Override
            public void onChanged(GroupInfoModel groupInfoModel) {
                //存入本地db
                DbManager.getInstance().getUserDao().insert(groupInfoModel.data);

                //群名称
                groupNameView.setValue(groupInfoModel.data.name);
                //禁言
                int flags = groupInfoModel.data.flags;
                muteView.setChecked(PermissionBits.isDefaultSet(flags));
                long ownerUserId = groupInfoModel.data.ownerUserId;
                // Reads the logged-in user from the session; a null session value would throw
                // here, so this page needs a signed-in user.
                long userId = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId();
                isOwner = ownerUserId == userId ? true : false;
                // 群内消息免打扰
                int userPermissions = groupInfoModel.data.userPermissions;
                if (PermissionBits.isDefaultSet(userPermissions)) {//消息免打扰 true
                    dndView.setChecked(true);
                } else {
                    dndView.setChecked(false);
                }

                // Owners cannot quit from here and get the mute and portrait rows; non-owners get
                // the quit button and also lose the arrow icon beside the group name.
                if (isOwner) {//群主
                    quitButton.setVisibility(View.GONE);
                    muteView.setVisibility(View.VISIBLE);
                    portraitView.setVisibility(View.VISIBLE);

                } else {//非群主
                    quitButton.setVisibility(View.VISIBLE);
                    muteView.setVisibility(View.GONE);
                    groupNameView.setRightImageVisibility(View.GONE);//群名字后面的图标
                    portraitView.setVisibility(View.GONE);//群头像
                }
                //数据刷新之后重新绑定监听
                bindSwitchListeners();
            }
        });

        //群成员
        groupInfoViewModel.groupUserListLiveData.observe(this, new Observer<GroupUserListModel>() {
            @Override
            public void onChanged(GroupUserListModel groupUserListModel) {
                // The whole member list is replaced and then fully redrawn, not merged with
                // earlier data.
                memberAdapter.setList(groupUserListModel.getListData());
                memberAdapter.notifyDataSetChanged();
            }
        });

        //群公告
        groupInfoViewModel.announcementLiveData.observe(this, new Observer<AnnouncementModel.DataBean>() {
            @Override
            public void onChanged(AnnouncementModel.DataBean dataBean) {
                noticeView.setValue(dataBean.announcement);
            }
        });

        //退出群聊
        groupInfoViewModel.quitGroupEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // Only a non-empty result string counts as a completed quit; a null or empty one
                // leaves the page open.
                if (!TextUtils.isEmpty(string)) {
                    ActivityUtils.finishToActivity(ConversationActivity.class, true);
                }
            }
        });

        // 群 portrait
        commonViewModel.urlsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> results) {
                // Progress is hidden on both the success and the error path, so a failed upload
                // does not leave it showing.
                detachStatusBar();
                // Only one file is uploaded per crop, so only the first URL is used; passing null
                // for the name changes just the portrait, while the name dialog does the reverse.
                if (results.size() > 0) {
                    LogUtils.logDebug(TAG, "group_portrait ---> " + results.get(0));
                    groupInfoViewModel.updateGroupInfo(targetId, null, results.get(0));
                }
            }
        });
        commonViewModel.errorsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                detachStatusBar();
                // Only the first error message is shown; an empty list just clears the progress.
                if (strings.size() > 0) {
                    ToastUtils2.showToast(strings.get(0));
                }
            }
        });
    }

    @Override
    public void initImmersion() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and the event is always passed to super, so normal
        // touch handling is never blocked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                LogUtils.logDebug(TAG, "ev --> " + ev);
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the focused EditText's bounds in window coordinates. For
     * example, a 200x50 field at left 40, top 300 covers x from 40 to 240 and y from 300 to 350,
     * so a touch at (100, 400) is outside and returns true. The comparisons are strict, so a touch
     * exactly on an edge also counts as outside. A null or non-EditText focus always returns
     * false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view without a window gives a null token, and in that case nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Maps the mute switch to "mute"/"unmute" and the do-not-disturb switch to
     * "close_notice"/"notice", each sent immediately for targetId. Called at setup and again after
     * each group-info refresh, so every call replaces the earlier listeners.
     */
    private void bindSwitchListeners() {
        //禁言
        muteView.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    groupInfoViewModel.updateGroupStatus(targetId, "mute");
                } else {
                    groupInfoViewModel.updateGroupStatus(targetId, "unmute");
                }
            }
        });

        //群内消息免打扰
        dndView.setSwitchCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//消息免打扰 true
                    groupInfoViewModel.updateGroupSetting(targetId, "close_notice");
                } else {
                    groupInfoViewModel.updateGroupSetting(targetId, "notice");
                }
            }
        });

        // Registers the member portrait view id as the clickable child whose clicks reach the
        // listener below.
        memberAdapter.addChildClickViewIds(R.id.iv_member_portrait);
        memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            /**
             * 头像跳转群成员详情
             */
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the opened profile belongs to
                // the member shown in that cell.
                GroupUserModel.DataBean item = (GroupUserModel.DataBean) adapter.getData().get(position);
                Navigator.openUserInfo(context, item.userId);
            }


        });
    }

    /**
     * 初始化相关控件
     */
    private void initViews5() {
        //设置Title
        titleBar.setTitle(getResources().getString(R.string.chat_group_info_title));
        titleBar.setBackgroundColor(R.color.white);

        // These ids must exist in chat_activity_group_info; a missing one leaves a null field and
        // the click setup below would fail.
        memberRecyclerView = findViewById(R.id.rv_group_member);
        checkMoreMemberLayout = findViewById(R.id.checkMoreMemberLayout);
        groupNameView = findViewById(R.id.siv_group_name_container);
        portraitView = findViewById(R.id.siv_group_portrait_container);
        noticeView = findViewById(R.id.siv_group_notice);
        reportView = findViewById(R.id.siv_group_report);
        muteView = findViewById(R.id.siv_group_info_mute);
        dndView = findViewById(R.id.siv_group_info_dont_disturb);
        quitButton = findViewById(R.id.btn_group_quit);


        //添加点击事件
        checkMoreMemberLayout.setOnClickListener(this);
        groupNameView.setOnClickListener(this);
        portraitView.setOnClickListener(this);
        noticeView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        quitButton.setOnClickListener(this);

        //设置SpaceItemDecoration
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        int space = getResources().getDimensionPixelSize(R.dimen.chat_group_member_space);
        memberRecyclerView.addItemDecoration(new SpaceItemDecoration(5, space));
        memberRecyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        memberAdapter = new GroupMemberInfoPreviewAdapter();
        memberRecyclerView.setAdapter(memberAdapter);

        // Binds the listeners before any data arrives, so the switches work even if the group-info
        // result is slow.
        bindSwitchListeners();
    }

    /**
     * 选择头像
     *
     * @param action 10001：拍照 10000：相册
     */
    private void requestImagePermission(int action) {
        // 相册 权限
        MatisseUtil.v(this, 0, new MatisseUtil.onPermissionListener() {
            @Override
            public void onSuccess() {
                if (action == 10001) {
                    // The camera writes to the returned path, which is kept so the camera result
                    // can crop that file.
                    pendingImagePath = MatisseUtil.t(GroupInfoManageActivity.this, requestCodeCamera);
                } else if (action == 10000) {
                    MatisseUtil.k(GroupInfoManageActivity.this, 1, requestCodePick);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * These codes tell the picker and camera results apart in onActivityResult; they must differ
     * from each other and from UCrop.REQUEST_CROP.
     */
    private final int requestCodePick = 1001;
    private final int requestCodeCamera = 1002;
    private String pendingImagePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the gallery and the camera results lead into cropImage, and only the crop result
        // triggers the upload.
        if (requestCode == requestCodePick) {// 选择图片/裁剪图片
            if (resultCode == RESULT_OK) {
                List<String> paths = Matisse.obtainPathResult(data);
                // An empty selection does not start a crop.
                if (!CollectionUtils.isEmpty(paths)) {
                    cropImage(paths.get(0));// 裁剪图片
                }
            }
        } else if (requestCode == requestCodeCamera) {// 拍照/裁剪图片
            if (resultCode == RESULT_OK) {
                if (pendingImagePath != null) {
                    cropImage(pendingImagePath);// 裁剪图片
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {// 完成裁剪
            // The crop file is uploaded only when the crop succeeded with a non-empty output path.
            // A crop error shows a toast, and a cancelled crop is ignored silently.
            if (resultCode == RESULT_OK && data != null) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null && !StringUtils.isEmpty(resultUri.getPath())) {
                    attachStatusBar();
                    commonViewModel.uploadFromActivity(this, com.blankj.utilcode.util.ArrayUtils.asList(new String[]{resultUri.getPath()}));
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                ToastUtils2.showToast(R.string.pl_libcenter_crop_error);
            }
        }
    }

    /**
     * 选择图像要求裁剪
     *
     * @param sourcePath 原始图像路径
     */
    private void cropImage(String sourcePath) {
        // The output file is named from the current time in milliseconds inside the cache "images"
        // directory, so each crop writes a new file instead of overwriting an earlier one.
        Uri dest = Uri.fromFile(new File(
                StorageDirs.getCacheDirFile("images"), System.currentTimeMillis() + ".jpg"));
        // A 6:6 ratio forces a square portrait.
        UCrop.of(Uri.fromFile(new File(sourcePath)), dest)
                .withAspectRatio(6, 6)
                .start(this);
    }

    /**
     * 点击跳转
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.checkMoreMemberLayout) {//查看更多的群成员按钮
            Intent goToMoreMemberListActivityIntent = new Intent(this, GroupMemberListActivity.class);
            goToMoreMemberListActivityIntent.putExtra("groupId", targetId);
            // The member list gets the owner flag so it can decide on owner actions itself.
            goToMoreMemberListActivityIntent.putExtra("isGroupOwner", isOwner);
            startActivity(goToMoreMemberListActivityIntent);
        } else if (id == R.id.siv_group_name_container) {//群名称
            // Non-owners can tap the row, but nothing opens; the owner's dialog starts with the
            // current name filled in.
            if (isOwner) {
                String oldName = groupNameView.getValue();
                BottomInputDialog.Companion.showDialog(this, oldName, 30, StringUtils.getString(R.string.chat_group_info_group_name_send), new BottomInputDialog.CallBack() {
                    @Override
                    public void callBack(@NonNull String value) {
                        LogUtils.logDebug(TAG, "group_name ---> " + value);
                        // Passing null for the portrait changes only the name.
                        groupInfoViewModel.updateGroupInfo(targetId, value, null);
                    }
                });
            }
        } else if (id == R.id.siv_group_portrait_container) {//群头像 的图片按钮
            if (isOwner) {
                ConfirmBottomSheetDialog.Companion.show(this,
                        getString(R.string.login_camera),   // 拍照
                        getString(R.string.login_photo),    // 从相册
                        null,
                        null,
                        getString(R.string.login_cancel),   // 取消
                        new ConfirmBottomSheetDialog.CallBack() {
                            @Override
                            public void callBack(int value) {
                                // The callback value follows the order of the options passed
                                // above: 0 is the first (camera) and 1 the second (album); cancel
                                // does nothing.
                                if (value == 0) {   // 拍照
                                    requestImagePermission(10001);
                                } else if (value == 1) {   //从相册
                                    requestImagePermission(10000);
                                }
                            }

                            @Override
                            public void cancel() {
                            }
                        });
            }
        } else if (id == R.id.siv_group_notice) {// 群公告
            // The announcement screen is opened in mode 1 for the owner and mode 2 for everyone
            // else.
            Navigator.openAnnouncement(isOwner ? 1 : 2, targetId, "", "group");
        } else if (id == R.id.siv_group_report) {// 举报
            List<String> ids = new ArrayList<>();
            ids.add(targetId);
            // Reports this group, with a list that holds only its id.
            ReportDialog reportDialog = new ReportDialog(this, targetId, "0", ids);
            reportDialog.show();
        } else if (id == R.id.btn_group_quit) {// 退群
            new DiyDialog.DiyDialogBuilder(this)
                    .setTitle(R.string.quit)
                    .setMessage(getString(R.string.chat_group_quit_alert))
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.login_ok), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Quitting happens only after the user confirms; the result returns
                            // through quitGroupEvent, which closes the page.
                            groupInfoViewModel.deleteGroup(targetId);
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }


}
