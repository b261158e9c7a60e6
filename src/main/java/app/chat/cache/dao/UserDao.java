/*
 * Declares the Room lookups and inserts for cached users in user_info and user cards in user.
 * Every insert uses REPLACE, so writing an existing key overwrites that row. The LiveData lookups
 * re-emit when user_info changes.
 */
package app.chat.cache.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obbevo.chatlive.biz2.model.im.response.UserCardInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import java.util.List;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser (BatchUserInfo user);

    /**
     * Returns one row id per inserted element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertUsers(List<BatchUserInfo> userList);

    @Query("SELECT * FROM user_info WHERE uid=:uid")
    LiveData<BatchUserInfo> findUserLive(long uid);

    @Query("SELECT * FROM user_info WHERE uid=:uid")
    BatchUserInfo findUserByUid(long uid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserCard(UserCardInfo cardInfo);

    /**
     * Unlike the other lookups, this one reads table user by a String id and returns null when no
     * row matches.
     */
    @Query("select * from user where id=:id")
    UserCardInfo findUserCard(String id);

    @Query("SELECT * FROM user_info")
    LiveData<List<BatchUserInfo>> findAllUsersLive();
}
