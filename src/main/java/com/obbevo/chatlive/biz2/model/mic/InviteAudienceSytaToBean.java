/*
 * Answer to the anchor inviting a viewer to link mic. Only the common result fields are read:
 * errCode 0 means the invite went out, otherwise errMsg says why not.
 */
package com.obbevo.chatlive.biz2.model.mic;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class InviteAudienceSytaToBean extends BaseModel {
}
