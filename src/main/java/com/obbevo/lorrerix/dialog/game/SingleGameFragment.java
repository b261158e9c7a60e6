/*
 * One tab page of the game panel, showing a 4-column grid of games of one type. initViews reads
 * the arguments, builds the grid and starts loading. initData appends a placeholder entry to each
 * loaded list and handles taps. A tap downloads the game and posts the resulting path to the event
 * channel that matches type. It also listens for progress strings to update the tapped cell.
 */
package com.obbevo.lorrerix.dialog.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingInfo;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.lorrerix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.logging.file.LogUtils;
import com.obbevo.core.game.GameDownloadEvents;
import app.modules.common.game.GameDownloader;
import com.blankj.utilcode.util.SizeUtils;
import com.obbevo.lorrerix.dialog.firstbuy.GridSpaceDecoration;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SingleGameFragment extends SimpleFragment {
    private static final String TAG = "SingleGameFragment";
    private RecyclerView recyclerView;
    private static final String ARG_POSITION = "position";
    private static final String ARG_TYPE = "type";
    private int position;
    private String type;
    private GameViewModel viewModel;
    private GameSettingAdapter adapter;
    private Observer<String> progressObserver;

    /**
     * position and type travel in the arguments bundle so the fragment can read them back when
     * initViews runs.
     */
    public static SingleGameFragment newInstance(int position, String type) {
        SingleGameFragment fragment = new SingleGameFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_single_game;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
            type = getArguments().getString(ARG_TYPE);
        }
        // The view model is scoped to this fragment, so each tab page loads its own list.
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        int spaceH = SizeUtils.dp2px(33.5f);
        int spaceV = SizeUtils.dp2px(11.0f);
        int edgeH = SizeUtils.dp2px(21.0f);
        // The 4 here must match the layout manager's span count below, because the decoration
        // splits offsets by its own gridSize. edgeH2 of 0 affects only the five-item layout.
        recyclerView.addItemDecoration(new GridSpaceDecoration(4, spaceH, spaceV, edgeH, 0));

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GameSettingAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The load starts only after the adapter is attached, so the result always has a target to
        // fill.
        viewModel.loadGames(type);
    }

    @Override
    public void initData() {
        viewModel.games.observeEvent(this, new Observer<List<GameSettingInfo>>() {
            @Override
            public void onChanged(List<GameSettingInfo> gameSettingInfos) {
                // A placeholder with status 3 and no preview URL set is appended last, so the
                // adapter shows its name with the fallback icon.
                GameSettingInfo gameSettingInfo = new GameSettingInfo();
                gameSettingInfo.setDownloadStatus(3);
                gameSettingInfo.setName(getString(R.string.dialog_game_panel_looking_forward));
                gameSettingInfos.add(gameSettingInfo);
                adapter.setList(gameSettingInfos);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // the last item is the "looking forward" placeholder
                if (position != adapter.getData().size() - 1) {
                    downloadGame(adapter, position);
                }
            }
        });
    }

    private void downloadGame(@NonNull BaseQuickAdapter<?, ?> adapter, int position) {
        final GameSettingInfo gameInfo = (GameSettingInfo) adapter.getData().get(position);
        // A download starts only when the id, version and URL are all present. The progress
        // observer below is registered either way.
        if (gameInfo.getGameId() != null && gameInfo.getGameVersion() != null
                && gameInfo.getDownloadUrl() != null) {

            GameDownloader.download(this, gameInfo.getGameId(), gameInfo.getGameVersion(), gameInfo.getDownloadUrl(), 3, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    LogUtils.logDebug(TAG,"下载 : "+gameInfo.getName());
                    // type picks which event channel receives the downloaded path; other type
                    // values post nothing.
                    if (type.equals("show")) {
                        GameDownloadEvents.showGamePath().post(s);
                    } else if (type.equals("im_multiplayer")) {
                        GameDownloadEvents.imMultiplayerGamePath().post(s);
                    }
                    else if (type.equals("im_single_player")) {
                        GameDownloadEvents.imSinglePlayerGamePath().post(s);
                    }
                    return null;
                }
            });
        }
        // This observes the shared progress channel and updates only the item that was tapped,
        // captured with its position.
        if (progressObserver != null) {
            GameDownloadEvents.INSTANCE.progressEvent().removeObserver(progressObserver);
        }
        progressObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.logDebug(TAG,"下载中 : "+s);
                LogUtils.logDebug(TAG,"position : "+position+" downloadStatus :"+gameInfo.getDownloadStatus());
                // progress arrives as a percentage string, e.g. "42%"
                int downloadPercent = Integer.parseInt(s.substring(0, s.length() - 1));
                // This checks the incoming progress. A "100%" event switches the item to status 3.
                if (downloadPercent < 100){
                    gameInfo.setDownloadStatus(2);
                    gameInfo.setDownloadProgress(downloadPercent);
                }else {
                    gameInfo.setDownloadStatus(3);
                    gameInfo.setDownloadProgress(100);
                }
                // Rebinding this single position makes the adapter redraw its overlay, progress
                // bar and text from the updated status.
                adapter.notifyItemChanged(position);
            }
        };
        GameDownloadEvents.INSTANCE.progressEvent().observe(this, progressObserver);
    }
}
