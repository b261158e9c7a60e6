/*
 * The host's streaming screen, opened through /obbevo_stream/stream_activity. It shows the
 * qf_stream_activity_stream layout with the screen kept on and holds the StreamViewModel the
 * stream views share (scoped to this activity). The preview's Live and Game pages pick the
 * stream's type (the Game page's game select view loads the games a host can stream with); its
 * start button starts the live with the title typed in. The answer fills the view model (the room
 * title view shows the title), the preview goes away and the host's room stays; the stream id,
 * type and share link go to the room's IMLiveViewModel, so the bottom tools and the interaction
 * panel follow the live, and MCStreamFunctionManager puts the link-mic guests into the seats. Back while live asks HostExitDialog first; its close ends the live and
 * opens the summary page; the link-mic image opens the host's link-mic sheet. A paster picked in
 * the tools sheet's panel goes on the screen; each change of it is saved to the room and then sent
 * to the chat room as a paster message (PasterRequestListener, which reads streamID to address it).
 * The preview's beauty button (and the tools sheets' beauty rows) post beautyLiveData: the beauty
 * panel (faceLayout) shows with the ClearLayout over the rest; a tap there posts cameraLiveData,
 * which hides the panel again.
 * Views inside it check for this class to pick activity-scoped view models.
 */
package com.obbevo.chatlive.stream.view.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obbevo.chatlive.base.view.activity.BaseLiveStreamActivity;
import com.obbevo.chatlive.base.view.widget.LiveCenterStarView;
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint;
import com.obbevo.chatlive.biz2.model.stream.StartStreamBean;
import com.obbevo.chatlive.net2.RequestListener;
import com.google.android.material.tabs.TabLayout;
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.game.view.StreamPreivewLiveFragment;
import com.obbevo.chatlive.game.view.StreamPreviewGameFragment;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.databinding.QfStreamActivityStreamBinding;
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel;
import com.obbevo.chatlive.stream.viewmodel.StreamEndViewModel;
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel;
import com.obbevo.libuikit.fragment.CommonFragmentInfo;
import com.obbevo.libuikit.fragment.CommonViewPagerAdapter;

import java.util.Arrays;

import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.live.stream.EventBusHolder;
import app.live.stream.ViewModelHelper;
import app.live.view.manager.MCStreamFunctionManager;
import app.live.stream2.LiveChatRoomApi;
import app.router.Navigator;
import app.stream.dialog.HostExitDialog;

@Route(path = "/obbevo_stream/stream_activity")
public class StreamActivity extends BaseLiveStreamActivity {
    private StreamViewModel streamViewModel;
    private long startedAt;
    private IMLiveViewModel imViewModel;
    private MCStreamFunctionManager mcManager;

    public StreamViewModel getStreamViewModel() {
        return streamViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Streaming must not be cut by the screen going to sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        streamViewModel = new ViewModelProvider(this).get(StreamViewModel.class);
        imViewModel = ViewModelHelper.getViewModel(this, IMLiveViewModel.class);
        setContentView(QfStreamActivityStreamBinding.inflate(getLayoutInflater()).getRoot());
        initPreviewTabs();
        findViewById(R.id.streamPreviewCloseImg).setOnClickListener(v -> finish());
        findViewById(R.id.streamPreviewBtnStart).setOnClickListener(v -> startLive());
        findViewById(R.id.streamSytaToImg).setOnClickListener(v -> Navigator.openSytaTo(this, getStreamID(), getAnchorId()));
        // The beauty panel (faceLayout) opens over the clear layer, whose tap closes it again.
        StreamControllerViewModel controller = ViewModelHelper.getViewModel(this, StreamControllerViewModel.class);
        View face = findViewById(R.id.streamfaceLayout);
        findViewById(R.id.streamPreviewBtnBeauty).setOnClickListener(v -> controller.beautyLiveData.setNewValue(true));
        controller.beautyLiveData.observe(this, show -> face.setVisibility(show ? View.VISIBLE : View.GONE));
        controller.cameraLiveData.observe(this, closed -> face.setVisibility(View.GONE));
        EventBusHolder.stickPointEvent().observe(this, value -> onPaster((LiveStickPoint) value));
        StreamEndViewModel endViewModel = new ViewModelProvider(this).get(StreamEndViewModel.class);
        endViewModel.getLiveEndLiveData().observe(this, bean -> {
            if (bean.errCode != 0) {
                ToastUtils2.showToast(bean.errMsg);
                return;
            }
            StartStreamBean start = streamViewModel.startStreamLiveData.getValue();
            ARouter.getInstance().build("/obbevo_stream/stream_end_activity")
                    .withString("nickname", start.data.anchor.nickname)
                    .withLong("duration", SystemClock.elapsedRealtime() - startedAt)
                    .navigation(this);
            finish();
        });
    }

    /** The preview's Live and Game pages; the page shown picks the stream's type. */
    private void initPreviewTabs() {
        ViewPager pager = findViewById(R.id.streamPreviewViewPager1);
        pager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(
                new CommonFragmentInfo(getString(R.string.main_tab_live), new StreamPreivewLiveFragment(), "live"),
                new CommonFragmentInfo(getString(R.string.main_tab_game), new StreamPreviewGameFragment(), "live_game"))));
        ((TabLayout) findViewById(R.id.streamPreviewTabLayout)).setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                streamViewModel.streamType = position == 1 ? "live_game" : "live";
            }
        });
    }

    private void startLive() {
        String title = ((EditText) findViewById(R.id.streamPreviewEditTitle)).getText().toString().trim();
        boolean game = "live_game".equals(streamViewModel.streamType) && streamViewModel.getSelectedGame() != null;
        LiveChatRoomApi.startLive(title, "live_game".equals(streamViewModel.streamType) ? 1 : 0,
                game ? streamViewModel.getSelectedGame().getGameId() : null, new RequestListener<StartStreamBean>() {
            @Override
            public void onSuccess(String reqId, StartStreamBean bean) {
                streamViewModel.streamId = bean.data.live.id;
                updateLiveStreamID(String.valueOf(bean.data.live.id));
                updateAnchorId(String.valueOf(bean.data.live.anchor_id));
                updateStreamType(streamViewModel.streamType);
                startedAt = SystemClock.elapsedRealtime();
                findViewById(R.id.ll_preview).setVisibility(View.GONE);
                streamViewModel.startStreamLiveData.setValue(bean);
                // The room's views (bottom tools, interaction panel) follow the live from here.
                imViewModel.shareUrlEvent.setEventValue(bean.data.share_url);
                imViewModel.streamIdEvent.setEventValue(getStreamID());
                streamViewModel.showInteractionEvent.setNewValue(null);
                // The guests' seats (streamLinkLayoutTop/Bottom) follow the link-mic messages from here.
                mcManager = new MCStreamFunctionManager(StreamActivity.this);
                mcManager.onCreate(getStreamID());
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    /** A paster picked in the panel goes on the host's screen; each change of it there goes to the server, then to the room. */
    private void onPaster(LiveStickPoint point) {
        if (point.getAction() == 4) {
            ((LiveCenterStarView) findViewById(R.id.liveCenterStarView)).addStickView(true, point.getStickId(), point.getImageUrl());
            return;
        }
        LiveChatRoomApi.setLiveSticker(streamViewModel.streamId, point,
                new PasterRequestListener(UserSession.getInstance().getUserInfoLive().getValue(), point, this));
    }

    @Override
    protected void onDestroy() {
        if (mcManager != null) {
            mcManager.onDestory();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (streamViewModel.streamId == 0) {
            super.onBackPressed();
            return;
        }
        new HostExitDialog(this, getStreamID(), getAnchorId(), () ->
                new ViewModelProvider(this).get(StreamEndViewModel.class).streamEndLive(streamViewModel.streamId)).show();
    }
}
