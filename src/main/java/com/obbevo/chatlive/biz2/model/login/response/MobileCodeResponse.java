/*
 * Verification-code response whose data object holds two strings matched by their raw snake_case
 * JSON keys, since no annotations rename them.
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 验证码返回
 */
@Keep
public class MobileCodeResponse extends BaseModel {

    private DateBean data;

    public DateBean getData() {
        return this.data;
    }

    @Keep
    public static class DateBean {
        private String code_validity;
        private String send_again;


        /**
         * Null becomes an empty string, so callers always get a non-null value; the setters still
         * store null as given.
         */
        public String getCode_validity() {
            return this.code_validity == null ? "" : code_validity;
        }

        public String getSend_again() {
            return this.send_again == null ? "" : send_again;
        }

        public void setCode_validity(String code_validity) {
            this.code_validity = code_validity;
        }

        public void setSend_again(String send_again) {
            this.send_again = send_again;
        }
    }

}
