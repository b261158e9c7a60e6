/*
 * Answer to the follow-status query: whether the asking user follows the target.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class FollowStatusModel extends BaseModel {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        public boolean followed;

        public boolean isFollowed() {
            return followed;
        }
    }
}
