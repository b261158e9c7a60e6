/*
 * Declares access to user_info that the database library implements from the annotations: three
 * replace-on-conflict inserts, two of them for a single user, and a uid lookup that returns either
 * a plain object once or LiveData that re-emits when the table changes.
 */
package app.chat.cache.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import java.util.List;

@Dao
public interface BatchUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertUser(BatchUserInfo userBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertUsers(List<BatchUserInfo> userBeanList);

    @Query("select * from user_info where uid=:id")
    public LiveData<BatchUserInfo> observeUser(String id);

    @Query("select * from user_info where uid=:id")
    public BatchUserInfo findUser(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserOrReplace(BatchUserInfo user);
}
