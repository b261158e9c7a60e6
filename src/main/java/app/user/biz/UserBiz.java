/*
 * Account calls of the user gateway (and the profile update). Callers reach the one instance as INSTANCE or instance.
 */
package app.user.biz;

import com.obbevo.chatlive.biz2.model.login.response.UserListResponse;
import com.obbevo.chatlive.biz2.model.login.request.UserListRequest;
import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.MobileCodeResponse;
import com.obbevo.chatlive.biz2.model.login.response.UploadFileResponse;
import com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest;
import com.obbevo.chatlive.biz2.model.mine.response.MineUpdateUserInfoResponse;
import com.obbevo.chatlive.biz2.user.UserServer;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;
import okhttp3.MultipartBody;
import unnamed.RequestHelper;

/**
 * Every call goes through RequestHelper.requestWithBaseUrl against ServerUrls.userUrl with a null
 * lifecycle owner and an empty tag, so every listener receives "" as reqId and no screen's
 * lifecycle is tied to the request.
 */
public final class UserBiz {
    public static final UserBiz INSTANCE = new UserBiz();
    /**
     * Second name for the same object; both names share one instance.
     */
    public static final UserBiz instance = INSTANCE;

    private UserBiz() {
    }

    /**
     * The lambda only builds the call from the Retrofit that RequestHelper supplies for userUrl;
     * sending it and mapping the answer stay in RequestHelper.
     */
    public void login(LoginRequest request, RequestListener<LoginResponse> listener) {
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).login(request));
    }

    /**
     * Sends no request body; the answer is a bare BaseModel.
     */
    public void logout(RequestListener<BaseModel> listener) {
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).logout());
    }

    public void mobileCode(MobileCodeRequest request, RequestListener<MobileCodeResponse> listener) {
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).mobileCode(request));
    }

    /**
     * The answer has the same LoginResponse type as login, so one listener type serves both.
     */
    public void tripartiteAuth(TripartiteAuthRequest request, RequestListener<LoginResponse> listener) {
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).tripartiteAuth(request));
    }

    public void getUserList(UserListRequest request, RequestListener<UserListResponse> listener) {
        // Same pattern as the account calls; only the UserServer method and the answer type
        // differ.
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).getUserList(request));
    }

    /** Changes the fields set in the request on the current user's profile. */
    public void updateUserInfo(MineUpdateUserInfoRequest request, RequestListener<MineUpdateUserInfoResponse> listener) {
        // The profile update goes to the same user gateway as the account calls.
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).updateUserInfo(request));
    }

    /** Uploads one file (a multipart form with a part named file); the answer carries its url. */
    public void uploadFile(MultipartBody body, RequestListener<UploadFileResponse> listener) {
        // The MultipartBody is passed to UserServer.uploadFile unchanged; the caller builds its
        // parts.
        RequestHelper.requestWithBaseUrl(null, listener, "", ServerUrls.userUrl,
                retrofit -> retrofit.create(UserServer.class).uploadFile(body));
    }
}
