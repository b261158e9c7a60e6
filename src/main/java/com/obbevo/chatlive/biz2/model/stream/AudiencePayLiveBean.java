/*
 * Answer of a paid-live request (pay, or ask whether already paid): the server's code and message
 * decide; a failed request is turned into one of these holding the error.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class AudiencePayLiveBean extends BaseModel {
    /** The viewer's balance after the charge; 0 until an answer says otherwise. */
    public Data data = new Data();

    public static class Data {
        public long user_balance;
    }
}
