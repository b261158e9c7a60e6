/*
 * Declares the Room operations on the group_info table: REPLACE-on-conflict inserts for one or
 * many groups, a lookup by id, and a LiveData of all rows.
 */
package app.chat.cache.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;

import java.util.List;

@Dao
public interface GroupInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<GroupInfo> groupBeanList);

    /**
     * Returns null when no row has the given id.
     */
    @Query("select * from group_info where id=:id")
    GroupInfo findById(String id);

    @Query("SELECT * FROM group_info")
    LiveData<List<GroupInfo>> observeAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupInfo groupInfo);

}
