package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 更新个人信息
 */
@Keep
public class MineUpdateUserInfoResponse extends BaseModel {
}
