package com.obbevo.chatlive.stream;

import static com.obbevo.chatlive.stream.StreamTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.live.view.dialog.LiveStickerDialog;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.widget.StickView;
import backend.ApiServer;

/** The host's stickers: the tools sheet's paster row, the sticker panel, the sticker over the stream. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    private ApiServer server;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.gameUrl = ServerUrls.thingsUrl = server.start(0);
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        AppSession.closeAll();
        server.stop();
    }

    /** The sticker panel over the host's screen, or null when none shows. */
    private static LiveStickerDialog panel(StreamActivity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LiveStickerDialog) {
                return (LiveStickerDialog) content.getChildAt(i);
            }
        }
        return null;
    }

    private static View stickerCell(StreamActivity host) {
        LiveStickerDialog panel = panel(host);
        RecyclerView grid = panel == null ? null : panel.findViewById(R.id.rvList);
        RecyclerView.ViewHolder cell = grid == null ? null : grid.findViewHolderForAdapterPosition(0);
        return cell == null ? null : cell.itemView;
    }

    @Test
    public void thePasterRowsPanelPutsThePickedStickerOverTheStream() throws Exception {
        server.stream.addSticker(1, 31, "https://cdn.example/paster/31.png");
        StreamActivity host = StreamTest.openStream();
        StreamTest.startLive(host, "Stickers");
        host.findViewById(R.id.liveBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomToolPasterLayout).performClick();
        waitFor(() -> stickerCell(host) != null);
        stickerCell(host).performClick();
        ViewGroup center = host.findViewById(R.id.liveCenterStarView);
        waitFor(() -> panel(host) == null && center.getChildCount() > 0);
        assertNull(panel(host));
        View sticker = null;
        for (int i = 0; i < center.getChildCount(); i++) {
            sticker = center.getChildAt(i) instanceof StickView ? center.getChildAt(i) : sticker;
        }
        assertNotNull(sticker);
    }
}
