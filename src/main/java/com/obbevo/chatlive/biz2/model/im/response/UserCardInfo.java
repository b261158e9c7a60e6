/*
 * A user's card as the chat cache keeps it (the user table, keyed by the user id): names, levels,
 * avatar, birthday, country and region, fan/follow totals, gender, fan-group/follow/online/live
 * flags, live id, mobile, certification status, role, Bobi sent, show id, signature and
 * write-off (account closing) status. toString lists every field, so two cards with the same
 * toString carry the same data.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import androidx.annotation.Keep;

@Keep
public class UserCardInfo {
    /**
     * Primitive fields start at 0 or false and string fields at null until a setter runs, so a
     * card built with the no-argument constructor and only partly filled carries those defaults
     * for every field left unset.
     */
    private long userId;
    private String nickname;
    private int userLevel;
    private int anchorLevel;
    private String avatar;
    private String birthday;
    private String countryCode;
    private int fansTotal;
    private int followTotal;
    private int gender;
    /**
     * The four flags are stored under names starting with "is", while their accessors
     * (isFansGroup, setFansGroup and so on) use the bare word; bean-style tools that derive
     * property names from the accessors see fansGroup, follows, onLine and onLive rather than the
     * field names.
     */
    private boolean isFansGroup;
    private boolean isFollows;
    private boolean isOnLine;
    private boolean isOnLive;
    /**
     * liveId is an int while userId is a long, so a live id above 2147483647 cannot be held here.
     */
    private int liveId;
    private String mobile;
    private int realcertStatus;
    private String regionCode;
    private String role;
    private int sendBobi;
    private String showId;
    private String signature;
    private int writeOffStatus;

    /**
     * Each accessor pair below reads or writes exactly one field with no check, copy or
     * conversion, so a setter stores null, empty or negative values just as they are passed.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = fansTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isFansGroup() {
        return isFansGroup;
    }

    public void setFansGroup(boolean FansGroup) {
        this.isFansGroup = FansGroup;
    }

    public boolean isFollows() {
        return isFollows;
    }

    public void setFollows(boolean Follows) {
        this.isFollows = Follows;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setOnLine(boolean OnLine) {
        this.isOnLine = OnLine;
    }

    public boolean isOnLive() {
        return isOnLive;
    }

    public void setOnLive(boolean OnLive) {
        this.isOnLive = OnLive;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRealcertStatus() {
        return realcertStatus;
    }

    public void setRealcertStatus(int realcertStatus) {
        this.realcertStatus = realcertStatus;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getSendBobi() {
        return sendBobi;
    }

    public void setSendBobi(int sendBobi) {
        this.sendBobi = sendBobi;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getWriteOffStatus() {
        return writeOffStatus;
    }

    public void setWriteOffStatus(int writeOffStatus) {
        this.writeOffStatus = writeOffStatus;
    }

    /**
     * toString joins the fields by plain concatenation in declaration order: numbers and booleans
     * appear bare, strings inside single quotes, and a null string as 'null'; for example userId 7
     * with nickname "Ann" and everything else unset starts "UserCardInfo{userId=7, nickname='Ann',
     * userLevel=0, anchorLevel=0, avatar='null', ...".
     */
    @Override
    public String toString() {
        // Quotes or commas inside a string value are written out as they are, without escaping, so
        // the result is meant for reading and comparing, not for parsing back into a card.
        return "UserCardInfo{"
                + "userId=" + userId
                + ", nickname='" + nickname + '\''
                + ", userLevel=" + userLevel
                + ", anchorLevel=" + anchorLevel
                + ", avatar='" + avatar + '\''
                + ", birthday='" + birthday + '\''
                + ", countryCode='" + countryCode + '\''
                + ", fansTotal=" + fansTotal
                + ", followTotal=" + followTotal
                + ", gender=" + gender
                + ", isFansGroup=" + isFansGroup
                + ", isFollows=" + isFollows
                + ", isOnLine=" + isOnLine
                + ", isOnLive=" + isOnLive
                + ", liveId=" + liveId
                + ", mobile='" + mobile + '\''
                + ", realcertStatus=" + realcertStatus
                + ", regionCode='" + regionCode + '\''
                + ", role='" + role + '\''
                + ", sendBobi=" + sendBobi
                + ", showId='" + showId + '\''
                + ", signature='" + signature + '\''
                + ", writeOffStatus=" + writeOffStatus
                + '}';
    }
}
