/*
 * Answer of the device-report call; only the common errCode/errMsg envelope is read.
 */
package com.obbevo.chatlive.biz2.model.push;

import com.obbevo.chatlive.net2.BaseModel;

public class DeviceModel extends BaseModel {
}
