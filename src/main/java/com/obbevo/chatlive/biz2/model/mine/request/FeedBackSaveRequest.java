/*
 * Feedback the user typed in the 我的 menu: who sends it (type "user" and the user id) and the
 * text.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 意见反馈
 */
@Keep
public class FeedBackSaveRequest {
    private String type;
    private String user_id;
    private String content;

    public FeedBackSaveRequest(String type, String user_id, String content) {
        this.type = type;
        this.user_id = user_id;
        this.content = content;
    }
}
