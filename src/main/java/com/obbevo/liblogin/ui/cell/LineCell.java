/*
 * A tappable frame that runs the LINE sign-in flow and turns its access token into an app login. A
 * click starts LINE's login activity from the activity returned by ActivityUtils.getTopActivity(), tagged with
 * requestCode. The host must pass the resulting activity result to onActivityResult, which pulls
 * out the token and hands it to sendServer. sendServer exchanges the token with the server through
 * UserBiz. On a usable reply it saves the user, reports a first-time registration to AdjustUtil
 * and moves to the next page.
 */
package com.obbevo.liblogin.ui.cell;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.liblogin.R;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import app.drawable.ToastUtils2;
import app.logic.UserManager;
import com.obbevo.chatlive.net2.RequestListener;
import app.lorrerix.adjust.AdjustUtil;
import app.uikit.dialog.LoadingDialogUtils;
import app.user.biz.UserBiz;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineCell extends FrameLayout {


    /**
     * Views found by findCachedView, keyed by id; clearViewCache empties it so every id is
     * searched again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Only hits are cached, so an id that is not found returns null and is searched again on the
     * next call.
     */
    public @Nullable View findCachedView(int id) {
        Map<Integer, View> views = viewCache;
        View view = views.get(id);
        if(view == null) {
            View findViewById = this.findViewById(id);
            if(findViewById == null) {
                return null;
            }

            views.put(id, findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * Tags the LINE login request so onActivityResult can ignore results meant for other requests.
     */
    private int requestCode;

    public LineCell(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 10010; it must not clash with other request codes used by the same activity.
        this.requestCode = 10010;
    }

    private void initListener() {
        // Each click starts login only when DebouncingUtils.isValid returns true for the view; otherwise the click
        // is dropped.
        this.setOnClickListener((view) -> {
            if(!DebouncingUtils.isValid(view)) {
                return;
            }
            LineCell.this.requestLogin();
        });
    }

    /**
     * Reports only when the server marks the login as a new registration; it expects it.getData()
     * to be non-null.
     */
    private void reportRegisterEvent(LoginResponse it) {
        if(it.getData().is_register()) {
            AdjustUtil.onEventWithOneTime$default(AdjustUtil.instance, "8497q1", null, null, 6, null);
        }

    }

    private void requestLogin() {
        try {
            // Requests only the scope in Scope.PROFILE; a failure while building the intent or starting
            // the activity is logged, not shown to the user.
            Intent intent = LineLoginApi.getLoginIntent(this.getContext(), "YOUR_LINE_CHANNEL_ID", new LineAuthenticationParams.Builder().scopes(CollectionsKt.listOf(Scope.PROFILE)).build());
            ActivityUtils.getTopActivity().startActivityForResult(intent, this.requestCode);
        } catch (Exception e) {
            LogUtils.d("line error:" + e);
        }

    }

    private void sendServer(String result) {
        if(StringUtils.isEmpty(result)) {
            return;
        }

        // Both callbacks below dismiss this dialog first, so it closes whichever way the exchange
        // ends.
        LoadingDialogUtils.showDefaultLoading(this.getContext());
        UserBiz instance = UserBiz.INSTANCE;
        instance.tripartiteAuth(new TripartiteAuthRequest("plat_line", result), new RequestListener<LoginResponse>() {
            @Override
            public void onFailure(@Nullable String tag,@Nullable String code,@Nullable String message) {
                LoadingDialogUtils.dismissLoading(getContext());
                ToastUtils2.showToast(message);
            }

            @Override
            public void onSuccess(@Nullable String tag, @NotNull LoginResponse it) {
                LoadingDialogUtils.dismissLoading(getContext());
                // Proceeds only with data present, a token for which StringUtils.isEmpty is false and a non-zero
                // user id; otherwise the dialog closes and nothing else happens.
                if(it.getData() != null && !StringUtils.isEmpty(it.getData().getToken()) && it.getData().getUser_info().getUserId() != 0L) {
                    UserManager.Companion userManager = UserManager.Companion;
                    UserInfo data = it.getData();
                    userManager.saveUserInfo(data);
                    LineCell.this.reportRegisterEvent(it);
                    Context context = LineCell.this.getContext();
                    userManager.toNextPage(context);
                }
            }
        });
    }

    /**
     * A FrameLayout receives no activity results of its own, so this runs only when the host
     * activity forwards them here.
     */
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data) {
        if(requestCode != this.requestCode) {
            return;
        }

        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        LineApiResponseCode responseCode = result.getResponseCode();
        switch(responseCode) {
            case SUCCESS:
                LineCredential credential = result.getLineCredential();
                // Stays null when the credential or its access token is missing, and sendServer is
                // still called with it.
                String token = null;
                if(credential != null) {
                    LineAccessToken lineToken = credential.getAccessToken();
                    if(lineToken != null) {
                        token = lineToken.getTokenString();
                    }
                }
                this.sendServer(token);
                break;
            // Cancellation is only logged, and every other response code is ignored.
            case CANCEL:
                LogUtils.d("onCancel");
                break;
            default:
                break;
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are added and the click listener is set only after the XML inflation of this
        // frame has finished.
        inflate(this.getContext(), R.layout.cell_line, this);
        initListener();
    }

    /**
     * Static entry that lets callers outside the class trigger the same registration report as a
     * successful login.
     */
    public static final void onEvent(LineCell cell, LoginResponse it) {
        cell.reportRegisterEvent(it);
    }
}
