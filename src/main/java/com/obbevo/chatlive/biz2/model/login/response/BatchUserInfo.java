/*
 * One user's profile as the chat cache keeps it (the user_info table): id, names, avatar,
 * signature, levels, online/live state, follow time, live id, certification status, login country
 * and role. Filled from server user lists and from the logged-in user's own profile.
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

@Keep
public class BatchUserInfo {
    /**
     * Primitive fields read 0 or false until set, so an unset uid is 0; the string fields stay
     * null.
     */
    private long uid;
    private String nickname;
    private int gender;
    private String avatar;
    private String signature;
    private int userLevel;
    private int anchorLevel;
    /**
     * Field and getter share the name isOnLine while the setter is setOnLine, so bean-style tools
     * see the property as onLine though the field keeps the is prefix.
     */
    private boolean isOnLine;
    /**
     * Kept as the text it was given; nothing here parses it as a time.
     */
    private String followedAt;
    private boolean isOnLive;
    /**
     * Set independently of isOnLive; nothing in this class ties the two together.
     */
    private long liveId;
    private int realcertStatus;
    private String loginCountry;
    private String role;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setOnLine(boolean onLine) {
        isOnLine = onLine;
    }

    public String getFollowedAt() {
        return followedAt;
    }

    public void setFollowedAt(String followedAt) {
        this.followedAt = followedAt;
    }

    public boolean isOnLive() {
        return isOnLive;
    }

    /**
     * Same naming as setOnLine: the property seen through accessors is onLive, the field isOnLive.
     */
    public void setOnLive(boolean onLive) {
        isOnLive = onLive;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public int getRealcertStatus() {
        return realcertStatus;
    }

    public void setRealcertStatus(int realcertStatus) {
        this.realcertStatus = realcertStatus;
    }

    public String getLoginCountry() {
        return loginCountry;
    }

    public void setLoginCountry(String loginCountry) {
        this.loginCountry = loginCountry;
    }

    public String getRole() {
        return role;
    }

    /**
     * Stored as given; this class does not check it against any set of role names.
     */
    public void setRole(String role) {
        this.role = role;
    }
}
