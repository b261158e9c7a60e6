/*
 * Login helpers reached through the static Companion object: it builds the request for password or
 * code login, stores the returned user and token, and restarts the IM connection. It also opens a
 * route saved before login and writes level, verification and avatar changes into the cached user.
 * The user session singleton is the shared state; the update methods change its current user
 * object in place and then set that object back on the session.
 */
package app.logic;

import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import app.databus.UserSession;
import app.room.sytato.RoomStateStore;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.im.ImHelper;
import app.mainservice.store.TokenStore;
import app.router.Navigator;
import app.router.RouterHolder;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserManager {
    @NotNull
    public static final UserManager.Companion Companion;
    
    static {
        // Built once when the class loads; the null argument only selects the public constructor,
        // which delegates to the private one.
        Companion = new UserManager.Companion(null);
    }
    
    public static final class Companion {
        
        // AES/CBC with the key also used as IV; the result is Base64-encoded
        @NotNull
        public final java.lang.String encryptAES2HexString(@NotNull
        java.lang.String password) {
            Charset charset = Charsets.UTF_8;
            byte[] data = password.getBytes(charset);
            byte[] key = "YOUR_AES_KEY_16B".getBytes(charset);
            byte[] iv = "YOUR_AES_KEY_16B".getBytes(charset);
            // The cipher bytes come back as Base64 text, and that text is what the password login
            // request carries.
            return com.blankj.utilcode.util.EncodeUtils.base64Encode2String(com.blankj.utilcode.util.EncryptUtils.encryptAES(data, key, "AES/CBC/PKcs5Padding", iv));
        }
        
        @NotNull
        public final com.obbevo.chatlive.biz2.model.login.request.LoginRequest getLoginRequest(boolean isPassWordLogin, @NotNull
        java.lang.String mobile, @NotNull
        java.lang.String verifyCode, @NotNull
        java.lang.String password, @NotNull
        java.lang.String areCode, @NotNull
        java.lang.String country_code) {
            // Password login sends the encrypted password with the value 2; code login sends
            // verifyCode with the value 1. Each path ignores the other path's argument: verifyCode
            // for password login, password for code login.
            return isPassWordLogin
                    ? new LoginRequest("YOUR_AES_KEY_16B", mobile, encryptAES2HexString(password), areCode, 2, country_code)
                    : new LoginRequest(mobile, areCode, 1, verifyCode, country_code);
        }
        
        public final void saveUserInfo(@NotNull
        com.obbevo.chatlive.biz2.model.login.response.UserInfo userInfo) {
            UserSession.getInstance().setUserInfo(userInfo);
            TokenStore tokenStore = TokenStore.getInstance();
            // The token is read back from the session's current user, not from the argument, and
            // is dereferenced without a null check, so setUserInfo must already have filled that
            // value.
            Object saved = UserSession.getInstance().getUserInfoLive().getValue();
            tokenStore.saveToken(((UserInfo) saved).getToken());
            // The payload posted with LOGIN_SUCCESS is an empty string.
            LiveEventBusUtil.getObservable(LiveEventKeys.LOGIN_SUCCESS).post("");
            // Room state goes back to its default for the newly logged-in user.
            RoomStateStore.getInstance().setStatus(RoomStateStore.DEFAULT_STATE);
            // a new connection for the user now logged in: the IM token saved for the last one is dropped
            ImHelper.Companion.getInstance().logout();
            ImHelper.Companion.getInstance().login(null);
        }
        
        public final void toNextPage(@NotNull
        android.content.Context context) {
            // With no saved route there is nothing to open and the context is not used.
            if (RouterHolder.getRouterPath() == null) {
                return;
            }
            Navigator.navigate(context, RouterHolder.getRouterPath());
            // Clearing after navigating makes a saved route open once; a second call returns
            // early.
            RouterHolder.clearRouterPath();
        }
        
        public final void updateUserInfo(@Nullable
        com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UserLevelMsg msgBody) {
            UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
            UserInfo.UserInfoBean bean = value == null ? null : value.getUser_info();
            if (bean != null) {
                // A null message sets both levels to 0 rather than leaving them unchanged.
                bean.setUser_level(msgBody == null ? 0L : msgBody.user_level);
                bean.setAnchor_level(msgBody == null ? 0L : msgBody.anchor_level);
            }
            // The object changed in place is handed back to the session; with no current user this
            // sets null again.
            UserSession.getInstance().setUserInfo(UserSession.getInstance().getUserInfoLive().getValue());
        }
        
        public final void updateUserInfo(@NotNull
        com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel.DataModel.UserInfoModel resultData) {
            UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
            UserInfo.UserInfoBean bean = value == null ? null : value.getUser_info();
            if (bean != null) {
                bean.setUser_level(resultData.getUser_level());
                bean.setAnchor_level(resultData.getAnchor_level());
                // Unlike the message overload, this also copies the verification status and the
                // avatar.
                bean.realcert_status = resultData.realcert_status;
                bean.setAvatar(resultData.getAvatar());
            }
            UserSession.getInstance().setUserInfo(UserSession.getInstance().getUserInfoLive().getValue());
        }
        
        private Companion() {
            super();
        }
        
        public Companion(@Nullable
        kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
