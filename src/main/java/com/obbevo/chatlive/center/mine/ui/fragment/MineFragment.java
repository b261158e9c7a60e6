/*
 * The Me tab (route /obbevo_center/mine_fragment, opened by MainActivity's bottom tabs). One list:
 * the head (the session's user: avatar, nickname, id, levels; settings; a visitor's login card),
 * the server's top menu grid (MineContentAdapter), its bottom menu list (MineBottomAdapter) and an
 * end row. The menus come from the user-center request each time the page is made or pulled to
 * refresh; a tap on a row goes to MineClickManager, which acts on the row's type.
 */
package com.obbevo.chatlive.center.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel.DataModel.MenuListModel;
import com.obbevo.chatlive.center.mine.ui.adapter.MineBottomAdapter;
import com.obbevo.chatlive.center.mine.ui.adapter.MineContentAdapter;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.FragmentMineBinding;
import com.obbevo.chatlive.libcenter.databinding.ItemMineBottomBinding;
import com.obbevo.chatlive.libcenter.databinding.ItemMineContentBinding;
import com.obbevo.chatlive.libcenter.databinding.ItemMineEndBinding;
import com.obbevo.chatlive.libcenter.databinding.ItemMineHeadBinding;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.ArrayList;

import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.image.ImageLoader;
import app.logic.UserManager;
import app.router.Navigator;
import mine.api.MineBiz;
import mine.util.MineClickManager;

@Route(path = "/obbevo_center/mine_fragment")
/* ARouter's route processor takes fragments of the support type (a shim over androidx's) */
public final class MineFragment extends android.support.v4.app.Fragment {
    private FragmentMineBinding binding;
    /**
     * Set only when the list creates row 0, and null until then.
     */
    private ItemMineHeadBinding head;
    /**
     * Both menu adapters live as long as the fragment, and each user-center answer updates them
     * directly.
     */
    private final MineContentAdapter contentAdapter = new MineContentAdapter();
    private final MineBottomAdapter bottomAdapter = new MineBottomAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bottom rows are turned into TopModel so that both menus go through the one onItemClick.
        contentAdapter.setOnItemClickListener((a, v, position) ->
                MineClickManager.companion.onItemClick((MenuListModel.TopModel) contentAdapter.getData().get(position)));
        bottomAdapter.setOnItemClickListener((a, v, position) ->
                MineClickManager.companion.onItemClick(MineClickManager.companion.toTopModel(
                        (MenuListModel.BottomModel) bottomAdapter.getData().get(position))));
        binding.recy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recy.setAdapter(new Sections());
        // Only pull-to-refresh is used; the page has no paging.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(layout -> loadUserCenter());
        // The head redraws whenever the session's user changes, for as long as this view lives.
        UserSession.getInstance().getUserInfoLive().observe(getViewLifecycleOwner(), user -> bindHead());
        // Each time the view is made, the menus are requested again.
        loadUserCenter();
    }

    private void loadUserCenter() {
        MineBiz.INSTANCE.userCenter(new RequestListener<UserCenterModel>() {
            @Override
            public void onSuccess(String reqId, UserCenterModel result) {
                // The refresh indicator is finished on success and on failure alike.
                binding.refresh.finishRefresh();
                UserCenterModel.DataModel data = result.data;
                // An answer without data keeps the menus already shown.
                if (data == null) {
                    return;
                }
                if (data.user_info != null) {
                    // The user part of the answer goes to UserManager; the head itself is always
                    // drawn from UserSession.
                    UserManager.Companion.updateUserInfo(data.user_info);
                }
                MenuListModel menu = data.menu_list;
                // A missing menu becomes an empty list, so the old items are cleared rather than
                // kept.
                contentAdapter.setList(menu == null || menu.getTop() == null ? new ArrayList<>() : menu.getTop());
                bottomAdapter.setList(menu == null || menu.getBottom() == null ? new ArrayList<>() : menu.getBottom());
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                binding.refresh.finishRefresh();
                ToastUtils2.showToast(msg);
            }
        });
    }

    /** Shows the session's user in the head; a visitor gets the login card instead of the id. */
    private void bindHead() {
        // The session observer can fire before row 0 exists; onCreateViewHolder then calls
        // bindHead itself.
        if (head == null) {
            return;
        }
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean user = value == null ? null : value.getUser_info();
        // No user at all also counts as a visitor, so the login card shows and the copy button is
        // hidden.
        boolean visitor = user == null || user.isVisitor();
        head.username.setText(user == null ? "" : user.getNickname());
        head.bobId.setText(user == null ? "" : getString(R.string.center_mine_id,
                user.getShow_id() != null ? user.getShow_id() : String.valueOf(user.getUserId())));
        head.cellLevel.setUserLevel(user == null ? 0 : (int) user.getUser_level());
        head.cellAnchor.setAnchorLevel(user == null ? 0 : (int) user.getAnchor_level());
        head.containerVisitor.setVisibility(visitor ? View.VISIBLE : View.GONE);
        head.copy.setVisibility(visitor ? View.GONE : View.VISIBLE);
        ImageLoader.loadImage(requireContext(), user == null ? null : user.getAvatar(), head.avatar, R.drawable.icon_default_avatar);
    }

    private void onHeadClick(View v) {
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        // Taps do nothing without a session user. The visitor check runs only when a user exists
        // and stops the tap when it returns true.
        if (value == null || value.getUser_info() == null || MineClickManager.companion.interceptIfVisitor()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.container_click) {
            Navigator.openUserInfo(requireContext(), value.getUser_info().getUserId());
        } else if (id == R.id.copy) {
            // The copied text is show_id, not the user id fallback used in the head.
            ClipboardUtils.copyText(value.getUser_info().getShow_id());
            ToastUtils2.showToast(R.string.mine_copy_success);
        } else if (id == R.id.container_pay) {
            Navigator.openRecharge(requireContext());
        }
    }

    /** The page's four rows: head, top menu grid, bottom menu list, end. */
    private final class Sections extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // There are always four rows: head, top menu, bottom menu and end.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type equals the position, so each row gets its own branch in
            // onCreateViewHolder.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewBinding row;
            if (viewType == 0) {
                // Making row 0 stores the head binding, wires its clicks and draws it at once from
                // the session.
                head = ItemMineHeadBinding.inflate(inflater, parent, false);
                head.setting.setOnClickListener(v -> Navigator.openSetting(requireContext()));
                head.containerLogin.setOnClickListener(v -> Navigator.openStartLogin(requireContext()));
                head.containerClick.setOnClickListener(MineFragment.this::onHeadClick);
                head.copy.setOnClickListener(MineFragment.this::onHeadClick);
                head.containerPay.setOnClickListener(MineFragment.this::onHeadClick);
                bindHead();
                row = head;
            } else if (viewType == 1) {
                ItemMineContentBinding content = ItemMineContentBinding.inflate(inflater, parent, false);
                // The top menu shows four items per row.
                content.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
                content.recyclerView.setAdapter(contentAdapter);
                row = content;
            } else if (viewType == 2) {
                ItemMineBottomBinding bottom = ItemMineBottomBinding.inflate(inflater, parent, false);
                bottom.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                bottom.recyclerView.setAdapter(bottomAdapter);
                row = bottom;
            } else {
                row = ItemMineEndBinding.inflate(inflater, parent, false);
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        /**
         * Nothing is bound here; the rows are filled when created, by their own adapters, or by
         * bindHead.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
