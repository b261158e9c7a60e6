package app.game.bridge;

import android.util.Pair;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.databus.UserSession;
import app.widget2.DiyDialog.DiyDialogBuilder;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.router.Navigator;
import app.uikit.dialog.LoadingDialogUtils;
import app.web.agent.WebAgentHandler;

import com.obbevo.chatlive.base.ChatGroupLayout;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.main.GameJsJson;
import com.obbevo.chatlive.util.GsonUtils;
import com.obbevo.live.R;

import com.just.agentweb.AgentWeb;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 6, 0},
   k = 1,
   xi = 48,
   d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001B;\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\t\u0012\b\u0010\n\u001a\u0004\u0018\u00010\u000b\u0012\b\u0010\f\u001a\u0004\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\rJ\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J\u0010\u0010\u0015\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J\u0010\u0010\u0016\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J&\u0010\u0017\u001a\u00020\u00132\u0006\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0019\u001a\u00020\u00072\u0006\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\u0007J\u0010\u0010\u001c\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J\u0010\u0010\u001d\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J\u0006\u0010\u001e\u001a\u00020\u0013J\u0010\u0010\u001f\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007J\u0010\u0010 \u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0007H\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0010\u0010\b\u001a\u0004\u0018\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0007X\u0082D\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!"},
   d2 = {"Lcom/obbevo/chatlive/main/service/GameCocosInterfacePlugin;", "Lcom/obbevo/lorrerix/webview/androidinterface/CocosInterfacePlugin;", "activity", "Landroidx/fragment/app/FragmentActivity;", "agentWeb", "Lcom/just/agentweb/AgentWeb;", "gameId", "", "chatLayout", "Lcom/obbevo/chatlive/base/ChatGroupLayout;", "viewChatBg", "Landroid/view/View;", "viewBg", "(Landroidx/fragment/app/FragmentActivity;Lcom/just/agentweb/AgentWeb;Ljava/lang/String;Lcom/obbevo/chatlive/base/ChatGroupLayout;Landroid/view/View;Landroid/view/View;)V", "getActivity", "()Landroidx/fragment/app/FragmentActivity;", "newRoomId", "roomStart", "hideLoading", "", "txt", "joinChatRoom", "leaveChatRoom", "onLiveChatMessage", "showId", "content", "avatar", "nickname", "refreshWallet", "showChatView", "showLoading", "showShopView", "showWalletDialog", "qfmain_release"}
)
public final class GameWebBridge extends WebAgentHandler {
   @NotNull
   private final FragmentActivity activity;
   @NotNull
   private final String gameId;
   @Nullable
   private final ChatGroupLayout chatLayout;
   @Nullable
   private final View viewChatBg;
   @Nullable
   private final View viewBg;
   @NotNull
   private final String roomPrefix;
   @NotNull
   private String chatRoomId;

   public GameWebBridge(@NotNull FragmentActivity activity, @NotNull AgentWeb agentWeb, @NotNull String gameId, @Nullable ChatGroupLayout chatLayout, @Nullable View viewChatBg, @Nullable View viewBg) {
      super(agentWeb, activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(agentWeb, "agentWeb");
      Intrinsics.checkNotNullParameter(gameId, "gameId");
      this.activity = activity;
      this.gameId = gameId;
      this.chatLayout = chatLayout;
      this.viewChatBg = viewChatBg;
      this.viewBg = viewBg;
      this.roomPrefix = "H5Game_";
      this.chatRoomId = "";
   }

   @NotNull
   public final FragmentActivity getActivity() {
      return this.activity;
   }

   public final void showLoading() {
      FrameLayout layout = this.chatLayout;
      if (layout != null) {
         layout.post(() -> {
            View bg = viewBg;
            if (bg != null) {
               bg.setBackgroundResource(R.drawable.icon_game_loading_bg);
            }

            this.chatLayout.init(activity);
            LoadingDialogUtils.showDefaultLoading(this.context);
         });
      }

   }

   @JavascriptInterface
   public final void hideLoading(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      FrameLayout layout = this.chatLayout;
      if (layout != null) {
         layout.post(() -> {
            View bg = viewBg;
            if (bg != null) {
               bg.setBackground(null);
            }

            LoadingDialogUtils.dismissLoading(this.context);
         });
      }

   }

   @JavascriptInterface
   public final void joinChatRoom(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      if (txt.length() > 0) {
         try {
            GameJsJson json = GsonUtils.fromJson(txt, GameJsJson.class);
            // Chat room id: prefix + game id + "_" + room id sent by the page
            String roomId = this.roomPrefix + this.gameId + "_" + json.getRoomId();
            FrameLayout layout = this.chatLayout;
            if (layout != null) {
               layout.post(() -> {
                  this.chatRoomId = roomId;
                  this.chatLayout.joinRoom(this.activity, roomId);
               });
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @JavascriptInterface
   public final void showChatView(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      FrameLayout layout = this.chatLayout;
      if (layout != null) {
         layout.post(() -> {
            UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
            Boolean isVisitor;
            if (userInfo != null) {
               UserInfo.UserInfoBean userInfoBean = userInfo.getUser_info();
               if (userInfoBean != null) {
                  isVisitor = userInfoBean.isVisitor();
               } else {
                  isVisitor = null;
               }
            } else {
               isVisitor = null;
            }

            // Visitors are sent to login instead of seeing the chat
            if (Intrinsics.areEqual(isVisitor, Boolean.TRUE)) {
               this.leaveChatRoom("");
               Navigator.openStartLogin(this.activity);
            } else {
               View chatBg = viewChatBg;
               if (chatBg != null) {
                  chatBg.setVisibility(View.VISIBLE);
               }

               this.chatLayout.setVisibility(View.VISIBLE);
            }
         });
      }

   }

   @JavascriptInterface
   public final void leaveChatRoom(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      FrameLayout layout = this.chatLayout;
      if (layout != null) {
         layout.post(() -> {
            this.chatLayout.leaveRoom(this.chatRoomId);
            this.chatRoomId = "";
         });
      }

   }

   public final void onLiveChatMessage(@NotNull String showId, @NotNull String content, @NotNull String avatar, @NotNull String nickname) {
      Intrinsics.checkNotNullParameter(showId, "showId");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(nickname, "nickname");
      super.callJs("onLiveChatMessage", new Pair[]{new Pair("showId", showId), new Pair("content", content), new Pair("avatar", avatar), new Pair("nickname", nickname)});
   }

   @JavascriptInterface
   public final void showShopView(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      if (txt.length() > 0) {
         try {
            GameJsJson data = GsonUtils.fromJson(txt, GameJsJson.class);
            String type = data.getType();
            if (Intrinsics.areEqual(type, "1")) {
               Navigator.openRechargeWithType(this.activity, false, 1);
            } else if (Intrinsics.areEqual(type, "2")) {
               Navigator.openRechargeWithType(this.activity, false, 2);
            } else {
               Navigator.openRechargeWithType(this.activity, false, 0);
            }
         } catch (Exception e) {
            Navigator.openRechargeWithType(this.activity, false, 0);
            e.printStackTrace();
         }

         return;
      }

      Navigator.openRechargeWithType(this.activity, false, 0);
   }

   @JavascriptInterface
   public final void showWalletDialog(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      if (txt.length() > 0) {
         GameJsJson data = GsonUtils.fromJson(txt, GameJsJson.class);
         DiyDialogBuilder builder = new DiyDialogBuilder(this.context);
         builder.setTitle(R.string.game_h5_charge_title);
         builder.setMessage(data.getContent());
         builder.setNegativeButton(R.string.cancel, (di, which) -> {
            di.dismiss();
         });
         builder.setPositiveButton(R.string.game_h5_charge_confirm, (di, which) -> {
            Navigator.openRechargeWithFinish(this.context, true);
            di.dismiss();
         });
         this.activity.runOnUiThread(() -> builder.create().show());
      }

   }

   @JavascriptInterface
   public final void refreshWallet(@NotNull String txt) {
      Intrinsics.checkNotNullParameter(txt, "txt");
      LiveEventBusUtil.getObservable(LiveEventKeys.refreshWalletEvent).post("1");
   }
}
