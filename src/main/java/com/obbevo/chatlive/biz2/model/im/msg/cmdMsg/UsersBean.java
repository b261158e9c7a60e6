/*
 * Plain Gson model of a user's profile, nested in messages such as LiveKickPeopleMsg, holding the
 * id, avatar, nickname, gender and levels.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UsersBean {

	@SerializedName("user_id")
	public long userId;
	@SerializedName("avatar")
	public String avatar;
	@SerializedName("nickname")
	public String nickname;
	@SerializedName("gender")
	public int gender;
	/**
	 * level arrives as a String while anchorLevel is an int, so parse level before comparing the
	 * two.
	 */
	@SerializedName("level")
	public String level;
	@SerializedName("anchor_level")
	public int anchorLevel;

}
