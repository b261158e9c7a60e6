/*
 * Gives live screens one way to fetch ViewModels. Subclasses of LiveBaseViewModel are built by
 * LiveStreamViewModelFactory from the LiveConfig of the hosting activity or fragment; other types
 * use the default provider. Fragment lookups use the static currentFragment, which
 * setCurrentFragment must set first.
 */
package app.live.stream;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obbevo.chatlive.base.utils.LiveStreamViewModelFactory;
import com.obbevo.chatlive.base.view.activity.BaseLiveStreamActivity;
import com.obbevo.chatlive.base.viewmodel.LiveBaseViewModel;
import com.obbevo.libuikit.SimpleFragment;

public class ViewModelHelper {

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, @NonNull Class<T> modelClass) {
        // isAssignableFrom also matches LiveBaseViewModel itself, so it and all subclasses get the
        // config-aware factory.
        if (LiveBaseViewModel.class.isAssignableFrom(modelClass)) { // LiveBaseViewModel for live stream
            return new ViewModelProvider(activity, new LiveStreamViewModelFactory(getLiveConfigFromActivity(activity))).get(modelClass);
        } else {
            return new ViewModelProvider(activity).get(modelClass);
        }
    }

    /**
     * Static, so it keeps a reference to the last fragment set until it is replaced or destroyed;
     * getFragmentViewModel reads it on every call.
     */
    private static SimpleFragment currentFragment;

    public static void setCurrentFragment(SimpleFragment fragment) {
        currentFragment = fragment;
        if (fragment != null) {
            fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && currentFragment == fragment) {
                    currentFragment = null;
                }
            });
        }
    }

    /** Same as setCurrentFragment; the room fragments call it from onAttach. */
    public static void attach(SimpleFragment fragment) {
        setCurrentFragment(fragment);
    }

    /** Same as getFragmentViewModel, for views that have no activity at hand. */
    public static <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        return getFragmentViewModel(modelClass);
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
     * The room fragments (live and game) take the LiveConfig of the live activity hosting them.
     * A fragment hosted elsewhere yields null, and that null is passed to the factory as is.
     */
    private static LiveConfig getLiveConfigFromFragment(SimpleFragment activity) {
        if (activity != null && activity.getActivity() instanceof BaseLiveStreamActivity) {
            return ((BaseLiveStreamActivity) activity.getActivity()).getLiveStreamInfo();
        }
        return null;
    }


    private static LiveConfig getLiveConfigFromActivity(FragmentActivity activity) {
        // StreamActivity (host) and LiveRoomActivity (viewer) are both BaseLiveStreamActivity.
        if (activity instanceof BaseLiveStreamActivity) {
            return ((BaseLiveStreamActivity) activity).getLiveStreamInfo();
        }
        // Unlike the fragment path, an unknown activity type throws, but only for
        // LiveBaseViewModel requests, since other classes never reach this method.
        throw new IllegalArgumentException("activity is error!");
    }
}
