package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 更新密码返回
 */
@Keep
public class UpdatePassWordResponse extends BaseModel {

}
