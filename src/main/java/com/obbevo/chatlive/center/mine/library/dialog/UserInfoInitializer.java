/*
 * Reads the current UserInfo from UserSession and returns its user_info bean, or null when no
 * UserInfo is set; because UpdateUserNameDialog wraps INSTANCE in LazyKt.lazy, this runs at most
 * once per dialog, on first access.
 */
package com.obbevo.chatlive.center.mine.library.dialog;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import app.databus.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/** Supplies the current user's info to the lazy delegate of {@link UpdateUserNameDialog}. */
public final class UserInfoInitializer extends Lambda<UserInfo.UserInfoBean> implements Function0<UserInfo.UserInfoBean> {
    /**
     * One stateless instance shared by every dialog's delegate.
     */
    public static final UserInfoInitializer INSTANCE = new UserInfoInitializer();

    public UserInfoInitializer() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    @Nullable
    public final UserInfo.UserInfoBean invoke() {
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        if (value == null) {
            return null;
        }
        return value.getUser_info();
    }
}
