/*
 * Plain holder of userid, ts, sign and deviceid with no defaults.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

/**
 * 即时消息用户信息
 */
public class IMUserInfo {
   public int userid;
   public long ts;
   public String sign;
   public String deviceid;

}
