/*
 * Answer of the user gateway's file upload: on success data.url is the address the uploaded file
 * is served from; on failure errCode/errMsg say why (StreamControllerViewModel also builds one by
 * hand from a failed request).
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class UploadFileResponse extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
