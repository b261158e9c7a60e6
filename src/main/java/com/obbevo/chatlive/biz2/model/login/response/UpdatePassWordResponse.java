package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import app.mainservice.base.model.BaseModel;

/**
 * 更新密码返回
 */
@Keep
public class UpdatePassWordResponse extends BaseModel {

}
