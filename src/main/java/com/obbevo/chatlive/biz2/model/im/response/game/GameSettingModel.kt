/*
 * Response model that wraps a GameSettingList payload in its data field, extending BaseModel.
 */
package com.obbevo.chatlive.biz2.model.im.response.game

import com.obbevo.chatlive.net2.BaseModel

data class GameSettingModel(val data: GameSettingList) : BaseModel()
