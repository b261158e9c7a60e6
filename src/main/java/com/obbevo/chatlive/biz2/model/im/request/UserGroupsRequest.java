/*
 * Body of the user's group list request: page number and page size, a name keyword (empty for
 * all), the group type filter (0 for all) and, when only some groups are wanted, their ids.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserGroupsRequest {
    @SerializedName("page")
    public int page;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("type")
    public int type;
    @SerializedName("ids")
    public List<String> ids;

    public UserGroupsRequest(int page, int pageSize, String keyword, int type, List<String> ids) {
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.type = type;
        this.ids = ids;
    }
}
