/*
 * Profile events a chat screen follows: userProfile (a profile picked to mention: the input gets
 * "@name"), updateEvent and refreshEvent (a member's profile changed: the group screen opens its
 * member dialog). Whoever changes a profile posts it here.
 */
package app.module.social.profile;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;

public class ProfileManager {
    public static final ProfileManager INSTANCE = new ProfileManager();

    private final MutableLiveData<ProfileUserData> userProfile = new MutableLiveData<>();
    private final MutableLiveData<ProfileUserData> updateEvent = new MutableLiveData<>();
    private final MutableLiveData<ProfileUserData> refreshEvent = new MutableLiveData<>();

    public MutableLiveData<ProfileUserData> getUserProfile() {
        return userProfile;
    }

    public MutableLiveData<ProfileUserData> getUpdateEvent() {
        return updateEvent;
    }

    public MutableLiveData<ProfileUserData> getRefreshEvent() {
        return refreshEvent;
    }
}
