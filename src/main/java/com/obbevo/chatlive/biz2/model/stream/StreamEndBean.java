/*
 * Answer to the end-live request; only the common code and message are read (a failed request
 * is turned into one of these holding the error).
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class StreamEndBean extends BaseModel {
}
