/*
 * Body of the profile update: the user id plus only the fields being changed (nickname, avatar
 * url, gender, birthday, signature); fields left null are not sent.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 更新个人信息
 */
@Keep
public class MineUpdateUserInfoRequest {
    private Long user_id;
    private String nickname;
    private String avatar;
    private Integer gender;
    private String birthday;
    private String signature;

    public MineUpdateUserInfoRequest(Long userId) {
        this.user_id = userId;
    }

    public Long getUserId() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
