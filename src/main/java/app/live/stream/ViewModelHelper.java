/*
 * Gives live screens one way to fetch ViewModels. Subclasses of LiveBaseViewModel are built by
 * LiveStreamViewModelFactory from the LiveConfig of the hosting activity or fragment; other types
 * use the default provider. Fragment lookups use the static currentFragment, which
 * setCurrentFragment must set first.
 */
package app.live.stream;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.obbevo.chatlive.base.utils.LiveStreamViewModelFactory;
import com.obbevo.chatlive.base.viewmodel.LiveBaseViewModel;
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity;
import com.obbevo.chatlive.live.view.fragment.LiveRoomFragment;
import com.obbevo.chatlive.live.view.fragment.LiveRoomGameFragment;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;
import com.obbevo.libuikit.SimpleFragment;

public class ViewModelHelper {

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, @NonNull Class<T> modelClass) {
        // isAssignableFrom also matches LiveBaseViewModel itself, so it and all subclasses get the
        // config-aware factory.
        if (LiveBaseViewModel.class.isAssignableFrom(modelClass)) { // LiveBaseViewModel for live stream
            return ViewModelProviders.of(activity, new LiveStreamViewModelFactory(getLiveConfigFromActivity(activity))).get(modelClass);
        } else {
            return ViewModelProviders.of(activity).get(modelClass);
        }
    }

    /**
     * Static, so it keeps a reference to the last fragment set until it is replaced;
     * getFragmentViewModel reads it on every call.
     */
    private static SimpleFragment currentFragment;

    public static void setCurrentFragment(SimpleFragment fragment) {
        currentFragment = fragment;
    }

    /**
     * ViewModels are scoped to currentFragment, so repeated calls return the same instance until
     * another fragment is set.
     */
    public static <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (LiveBaseViewModel.class.isAssignableFrom(modelClass)) {
            return new ViewModelProvider(currentFragment, new LiveStreamViewModelFactory(getLiveConfigFromFragment(currentFragment))).get(modelClass);
        } else {
            return new ViewModelProvider(currentFragment).get(modelClass);
        }
    }

    /**
     * Any other fragment type yields null, and that null is passed to the factory as is.
     */
    private static LiveConfig getLiveConfigFromFragment(SimpleFragment activity) {
        if (activity instanceof LiveRoomFragment) {
            return ((LiveRoomFragment) activity).getLiveStreamInfo();
        }
        if (activity instanceof LiveRoomGameFragment) {
            // For game rooms, getRoomActivityHelper is the source, and its result serves here as
            // the LiveConfig.
            return ((LiveRoomGameFragment) activity).getRoomActivityHelper();
        }
        return null;
    }


    private static LiveConfig getLiveConfigFromActivity(FragmentActivity activity) {
        if (activity instanceof StreamActivity) {
            return ((StreamActivity)activity).getLiveStreamInfo();
        }
        if (activity instanceof LiveRoomActivity) {
            return ((LiveRoomActivity)activity).getLiveStreamInfo();
        }
        // Unlike the fragment path, an unknown activity type throws, but only for
        // LiveBaseViewModel requests, since other classes never reach this method.
        throw new IllegalArgumentException("activity is error!");
    }
}
