/*
 * Keeps the last logged-in user as one Gson JSON string in a private SharedPreferences file. Reads
 * parse that string back into LoginInfo. Saves and clears first read the stored record, change it,
 * and write it back synchronously with commit.
 */
package com.app.libchat.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.chat.model.LoginInfo;

public class UserCache {

    private final static String PREF_NAME = "User_cache";

    private static final String KEY_LAST_LOGIN_USER = "last_login_user";

    private final SharedPreferences prefs;

    /**
     * 定义SharedPreferences对象
     */
    public UserCache(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getUserId(){
        LoginInfo chatUserInfo =  getLastLoginUser();
        if(chatUserInfo == null){
            return null;
        }
        return chatUserInfo.getId();
    }

    /**
     * An empty or absent entry gives null, and any parse error is printed and also gives null, so
     * callers cannot tell a corrupt entry from no entry.
     */
    public LoginInfo getLastLoginUser() {
        try {
            String itemJson = prefs.getString(KEY_LAST_LOGIN_USER, "");
            if (TextUtils.isEmpty(itemJson)) {
                return null;
            }
            Gson gson = new Gson();
            return gson.fromJson(itemJson, LoginInfo.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Blanks only the token and id and keeps the rest of the stored record. Does nothing when no
     * record exists.
     */
    public void clearLastLoginUser() {
        LoginInfo lastLoginInfo = getLastLoginUser();
        if(lastLoginInfo == null){
            return;
        }

        lastLoginInfo.setLoginToken("");
        lastLoginInfo.setId("");
        Gson gson = new Gson();
        String itemJson = gson.toJson(lastLoginInfo);

        prefs.edit().putString(KEY_LAST_LOGIN_USER, itemJson).commit();
    }

    public void saveLastLoginUser(LoginInfo userCacehInfo) {
        if (userCacehInfo == null || TextUtils.isEmpty(userCacehInfo.getId())) {
            return;
        }

        LoginInfo lastLoginUser = getLastLoginUser();
        // A different user with a non-empty stored id replaces the record outright: for example,
        // stored id 7 and incoming id 9 writes the incoming object as is.
        if (lastLoginUser != null && !TextUtils.isEmpty(lastLoginUser.getId()) && !userCacehInfo.getId().equals(lastLoginUser.getId())) {
            Gson gson = new Gson();
            String itemJson = gson.toJson(userCacehInfo);
            prefs.edit().putString(KEY_LAST_LOGIN_USER, itemJson).commit();
        }else{
            // For the same id, or a stored record whose id was blanked, copyFrom updates the
            // stored object from the incoming one and that object is saved. With no stored record,
            // the incoming object is written directly.
            if (lastLoginUser != null){
                lastLoginUser.copyFrom(userCacehInfo);
                userCacehInfo = lastLoginUser;
            }
            Gson gson = new Gson();
            String itemJson = gson.toJson(userCacehInfo);
            prefs.edit().putString(KEY_LAST_LOGIN_USER, itemJson).commit();
        }
    }
}
