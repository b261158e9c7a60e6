/*
 * A chat group as the server sends it and as the group_info table stores it: id, name, owner,
 * type, member total, member avatar urls, flag and permission bits, status, creation and update
 * times, logo url, the IM target id of its conversation and a local time stamp.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import java.util.List;

public class GroupInfo {
    public long id;
    public String name;
    public long ownerUserId;
    public int type;
    public int total;
    public List<String> avatars;
    public int flags;
    public int userPermissions;
    public int status;
    public long createdAt;
    public long updatedAt;
    public String logo;
    public String targetId;
    public long time;
}
