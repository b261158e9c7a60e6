/*
 * Holds room list entries and a total count; each entry can carry a conversation, a live user and
 * a group.
 */
package app.chat.model;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveUserRes;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RoomListResponse {
  public List<RoomListItem> items;
  public long total;

  /**
   * Never returns null. A missing list yields a fresh empty ArrayList on every call, so items
   * added to it are not kept.
   */
  public List<RoomListItem> getItems() {
    if (items != null) {
      return items;
    } else {
      return new ArrayList<>();
    }
  }

  public static class RoomListItem {
    public Conversation conversation;
    public LiveUserRes user;
    public GroupInfo group;
    @Deprecated
    public BatchUserInfo userInfo;
  }
}
