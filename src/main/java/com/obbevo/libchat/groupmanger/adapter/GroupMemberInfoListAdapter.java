/*
 * Binds group member rows and keeps a multi-select state over them. convert fills each row with avatar,
 * name, owner and online markers, level cells and the follow and operate actions. onBindViewHolder
 * adds a checkbox that shows only in select mode and mirrors selectedPositions. toggleSelect,
 * selectAll and clearSelection edit those positions and refresh the list, and getSelectedUserIds
 * and removeSelectedItems read them, so they must run before the data changes shape.
 */
package com.obbevo.libchat.groupmanger.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.databus.UserSession;
import app.image.ImageLoader;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊成员列表展示Adapter
 */
public class GroupMemberInfoListAdapter extends BaseQuickAdapter<GroupUserModel.DataBean, BaseViewHolder> {

    /**
     * Holds adapter positions, not user ids, kept sorted ascending so removeSelectedItems can
     * offset each one by the number already handled.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    private boolean groupOwner;
    /**
     * Lets toggleSelect fire the listener only when the full-selection state flips; selectAll and
     * clearSelection change it without calling the listener.
     */
    private boolean allSelected;


    public interface SelectionListener {
        void onAllSelected();
        void onAllDeselected();
    }
    public SelectionListener selectionListener ;
    private boolean selectMode;

    public GroupMemberInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GroupMemberInfoListAdapter(boolean isGroupOwner) {
        this(R.layout.chat_item_memberlist);
        this.groupOwner = isGroupOwner;
    }

    /**
     * Subtracting i allows for each earlier call having shifted later rows down by one: with [2,
     * 5] selected, I0 receives 2 and then 4. This relies on the ascending order kept by selectAll
     * and toggleSelect, and the selection is emptied because the stored positions no longer match
     * the rows.
     */
    public void removeSelectedItems() {
        for (int i = 0; i < selectedPositions.size(); i++) {
            removeAt(selectedPositions.get(i) - i);
        }
        selectedPositions.clear();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupUserModel.DataBean item) {
        ImageView avatarImageView = helper.getView(R.id.avatarImageView);
        TextView ownerTextView = helper.getView(R.id.ownerTextView);
        TextView tv_member_name = helper.getView(R.id.tv_member_name);
        ImageView userStatusIv = helper.getView(R.id.userStatusIv);
        ImageView groupOwnerIv = helper.getView(R.id.groupOwnerIv);
        TextView tv_group_member_follow = helper.getView(R.id.tv_group_member_follow);
        TextView tv_group_member_operate = helper.getView(R.id.tv_group_member_operate);
        LeveUserCell cellUserLevel = helper.getView(R.id.cell_user_level);
        LeveUserCell cellAnchorLevel = helper.getView(R.id.cell_anchor_level);
        ImageLoader.load(getContext(), item.avatar, avatarImageView, R.drawable.icon_default_avatar);
        tv_member_name.setText(item.nickname);
        if (item.userId == item.ownerUserId) {
            ownerTextView.setVisibility(View.VISIBLE);
            groupOwnerIv.setVisibility(View.VISIBLE);
        } else {
            ownerTextView.setVisibility(View.GONE);
            groupOwnerIv.setVisibility(View.GONE);
        }
        userStatusIv.setVisibility(item.isOnline == 1 ? View.VISIBLE : View.GONE);
        // Only the group owner sees the operate action, and follow shows when isFollow is 0; in
        // select mode the owner sees neither.
        if (groupOwner) {
            //判断是否为编辑，编辑模式下不显示操作按钮
            if (selectMode) {
                tv_group_member_operate.setVisibility(View.GONE);
                tv_group_member_follow.setVisibility(View.GONE);
            } else {
                tv_group_member_operate.setVisibility(View.VISIBLE);
                tv_group_member_follow.setVisibility(item.isFollow == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            tv_group_member_operate.setVisibility(View.GONE);
            tv_group_member_follow.setVisibility(item.isFollow == 0 ? View.VISIBLE : View.GONE);
        }

        //如果是自己，不显示任何操作
        if (item.userId == UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId()) {
            tv_group_member_operate.setVisibility(View.GONE);
            tv_group_member_follow.setVisibility(View.GONE);
        }
        cellUserLevel.setUserLevel(item.userLevel);
        // Example: an uncertified level 30 user shows the anchor level, a level 29 one does not.
        if (item.realcertStatus == 1 || item.userLevel >= 30) {
            cellAnchorLevel.setVisibility(View.VISIBLE);
            cellAnchorLevel.setAnchorLevel(item.anchorLevel);
        } else {
            cellAnchorLevel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // The base binding, which calls convert, runs first, so the checkbox is layered on top; it is
        // matched by position, not by member.
        super.onBindViewHolder(viewHolder, position);
        CheckBox checkBox = viewHolder.getView(R.id.cb_select);
        //判断是否为编辑，编辑模式下才显示选择按钮
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(selectedPositions.contains(position));
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * 返回选中成员userId
     */
    public List<String> getSelectedUserIds() {
        // Returns null rather than an empty list when nothing is selected.
        if (selectedPositions.size() == 0) {
            return null;
        }
        List<String> selectedMemberId = new ArrayList<>();
        for (int i = 0; i < selectedPositions.size(); i++) {
            selectedMemberId.add(String.valueOf(getData().get(selectedPositions.get(i)).userId));
        }
        return selectedMemberId;
    }

    public boolean isAllSelected() {
        // Compares counts only, so it holds while positions are distinct; with no rows and no
        // selection it returns true.
        return getData().size() == selectedPositions.size();
    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            if (!selectedPositions.contains(i)) {
                selectedPositions.add(i);
            }
        }
        Collections.sort(selectedPositions);
        LogUtils.d("selectArrays==" + selectedPositions.toString());
        notifyDataSetChanged();
        allSelected = true;
    }


    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * The Integer parameter makes remove(Object) delete by value; an int would call remove(int)
     * and delete by index. With 10 rows and 9 selected, adding the tenth fires onAllSelected once,
     * and removing any one then fires onAllDeselected.
     */
    public void toggleSelect(Integer selectPosition) {
        if (selectedPositions.contains(selectPosition)) {
            selectedPositions.remove(selectPosition);
            if (allSelected) {
                allSelected = false;
                if (selectionListener != null) {
                    selectionListener.onAllDeselected();
                }
            }
        } else {
            selectedPositions.add(selectPosition);
            if (!allSelected && isAllSelected()) {
                allSelected = true;
                if (selectionListener != null) {
                    selectionListener.onAllSelected();
                }
            }
        }
        Collections.sort(selectedPositions);

        notifyItemChanged(selectPosition);
    }


    /**
     * Every row is rebound because both the checkbox and the owner's action buttons depend on
     * selectMode.
     */
    public void setSelectMode(boolean showSelectBtn) {
        selectMode = showSelectBtn;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
        allSelected = false;
    }

}
