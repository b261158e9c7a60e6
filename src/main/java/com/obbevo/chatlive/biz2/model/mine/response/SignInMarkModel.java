/*
 * Reply to signing in for today: site is the position of the daily reward just earned, matched
 * against the sites of SignInContentModel's rewards to pick where the wheel stops.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 签到
 */
@Keep
public class SignInMarkModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private int site;

        public int getSite() {
            return site;
        }
    }
}
