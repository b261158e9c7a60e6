/*
 * Declares a second set of Room operations on group_info: a varargs update, list and single
 * REPLACE inserts, a one-shot lookup by id, and a LiveData watching one id.
 */
package app.chat.cache.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;

import java.util.List;

@Dao
public interface GroupInfoUpdateDao {

    /**
     * Update changes only rows whose key already exists; groups with no matching row are skipped,
     * not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(GroupInfo... userCardInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<GroupInfo> userCardInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupInfo groupInfo);

    @Query("select * from group_info where id=:id")
    GroupInfo findById(String id);

    @Query("select * from group_info where id=:id")
    LiveData<GroupInfo> observeById(String id);

}
