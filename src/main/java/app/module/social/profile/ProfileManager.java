/*
 * Profile events a chat screen follows: userProfile (a profile picked to mention: the input gets
 * "@name"), updateEvent and refreshEvent (the actions on a member asked for: the group screen opens
 * its member sheet). A group member's card (UserCardDialog) posts userProfile and refreshEvent.
 */
package app.module.social.profile;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;
import com.obbevo.libgift.utils.SingleLiveEvent;

public class ProfileManager {
    public static final ProfileManager INSTANCE = new ProfileManager();

    // Each pick reaches the screen open at the time, once; a chat opened later does not replay it.
    private final MutableLiveData<ProfileUserData> userProfile = new SingleLiveEvent<>();
    private final MutableLiveData<ProfileUserData> updateEvent = new MutableLiveData<>();
    private final MutableLiveData<ProfileUserData> refreshEvent = new SingleLiveEvent<>();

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
