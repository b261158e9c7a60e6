package mine.util;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.mine.request.FeedBackSaveRequest;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel.DataModel.MenuListModel.BottomModel;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel.DataModel.MenuListModel.TopModel;
import com.obbevo.chatlive.center.mine.library.dialog.FeedBackDialog;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import com.blankj.utilcode.util.DebouncingUtils;
import app.router.Navigator;
import app.drawable.ToastUtils2;
import app.uikit.dialog.LoadingDialogUtils;
import mine.api.MineBiz;
import app.databus.UserSession;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\u0018\u0000 \u00032\u00020\u0001:\u0001\u0003B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0004"},
   d2 = {"Lcom/obbevo/chatlive/center/mine/util/MineClickManager;", "", "()V", "Companion", "qfcenter_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class MineClickManager {
   @NotNull
   public static final ClickActions companion = new ClickActions((DefaultConstructorMarker)null);

   @Metadata(
      d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010\u0007\u001a\u00020\u0004H\u0002J\u0006\u0010\b\u001a\u00020\tJ\u000e\u0010\n\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\f¨\u0006\r"},
      d2 = {"Lcom/obbevo/chatlive/center/mine/util/MineClickManager$Companion;", "", "()V", "clickItem", "", "model", "Lcom/obbevo/chatlive/biz2/model/mine/response/UserCenterModel$DataModel$MenuListModel$TopModel;", "feedBack", "isToLogin", "", "transformModel", "bottomModel", "Lcom/obbevo/chatlive/biz2/model/mine/response/UserCenterModel$DataModel$MenuListModel$BottomModel;", "qfcenter_release"},
      k = 1,
      mv = {1, 6, 0},
      xi = 48
   )
   public static final class ClickActions {
      private ClickActions() {
      }

      public ClickActions(DefaultConstructorMarker marker) {
         this();
      }

      private final void showFeedBackDialog() {
         FeedBackDialog.Companion dialogCompanion = FeedBackDialog.Companion;
         Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "getTopActivity()");
         dialogCompanion.showDialog(activity, it -> onFeedBackSubmitted(it));
      }

      private static final void onFeedBackSubmitted(String it) {
         try {
            LoadingDialogUtils.showDefaultLoading(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
         } catch (Exception e) {
         }

         MineBiz biz = MineBiz.INSTANCE;
         LiveData<UserInfo> userInfoLive = UserSession.getInstance().getUserInfoLive();
         Long userId = null;
         if (userInfoLive != null) {
            UserInfo value = userInfoLive.getValue();
            if (value != null) {
               UserInfo.UserInfoBean userInfo = value.getUser_info();
               if (userInfo != null) {
                  userId = userInfo.getUserId();
               }
            }
         }

         String userIdText = String.valueOf(userId);
         Intrinsics.checkNotNullExpressionValue(it, "it");
         biz.feedBackSave(new FeedBackSaveRequest("user", userIdText, it), new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String tag, @Nullable BaseModel bean) {
               ToastUtils2.showToast(R.string.mine_userinfo_feedback_success);

               try {
                  LoadingDialogUtils.dismissLoading(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               } catch (Exception e) {
               }

            }

            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String msg) {
               try {
                  LoadingDialogUtils.dismissLoading(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                  ToastUtils2.showToast(msg);
               } catch (Exception e) {
               }

            }
         });
      }

      public final void onItemClick(@NotNull TopModel model) {
         Intrinsics.checkNotNullParameter(model, "model");
         if (DebouncingUtils.isValid("clickItem", 1000L)) {
            String type = model.getType();
            if (type == null) {
               return;
            }

            switch(type) {
            case "h5_share":
               if (!this.interceptIfVisitor()) {
                  Navigator.openUrl(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), model.getType_val());
               }
               return;
            case "user_feedback":
               this.showFeedBackDialog();
               return;
            case "h5":
               if (!this.interceptIfVisitor()) {
                  Navigator.openUrl(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), model.getType_val());
               }
               return;
            case "pack":
               if (!this.interceptIfVisitor()) {
                  Navigator.openBackPack(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               }
               return;
            case "shop":
               if (!this.interceptIfVisitor()) {
                  Navigator.openShop(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               }
               return;
            case "toast":
               ToastUtils2.showToast(model.getType_val());
               return;
            case "contribute_rank":
               if (!this.interceptIfVisitor()) {
                  Navigator.openRankAccount(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               }
               return;
            case "group_fans":
               if (!this.interceptIfVisitor()) {
                  Navigator.openFansGroupList(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               }
               return;
            case "develop":
               Navigator.openTest(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
               return;
            default:
               return;
            }
         }

      }

      // Visitors are sent to the login page and the click is consumed.
      public final boolean interceptIfVisitor() {
         UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
         UserInfo.UserInfoBean userInfo;
         if (value != null && (userInfo = value.getUser_info()) != null && userInfo.isVisitor()) {
            Navigator.openStartLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            return true;
         }

         return false;
      }

      @NotNull
      public final TopModel toTopModel(@NotNull BottomModel bottomModel) {
         Intrinsics.checkNotNullParameter(bottomModel, "bottomModel");
         TopModel model = new TopModel();
         model.setDesc(bottomModel.getDesc());
         model.setIcon(bottomModel.getIcon());
         model.setType(bottomModel.getType());
         model.setType_val(bottomModel.getType_val());
         return model;
      }
   }
}
