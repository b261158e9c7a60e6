/*
 * Inflates a clear-screen panel that starts hidden and is shown or hidden by the shared controller
 * view model's beauty value. Tapping its clear-screen control hides the panel again and pushes
 * true into the camera live data. The view model is looked up during construction, so the hosting
 * Context must be a FragmentActivity that also serves as the LifecycleOwner.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel;

import app.live.stream.ViewModelHelper;

public class ClearLayout extends RelativeLayout
{
    /**
     * Assigned once in initViewModel during construction; the click handler dereferences it, which
     * works because no tap can arrive before construction finishes.
     */
    private StreamControllerViewModel controllerViewModel;

    public ClearLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public ClearLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ClearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        inflate(context, R.layout.qf_stream_layout_clear, this);
        // Starts GONE so the panel stays hidden until the beauty live data delivers true.
        setVisibility(View.GONE);

        bindClickListener(context);
        initViewModel(context);
    }

    private void bindClickListener(Context context)
    {
        findViewById(R.id.ll_clear_screen).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setVisibility(View.GONE);
                controllerViewModel.cameraLiveData.setNewValue(true);
            }
        });
    }

    private void initViewModel(Context context)
    {
        // The cast throws ClassCastException if the view is inflated with a Context that is not a
        // FragmentActivity, such as the application context.
        FragmentActivity activity = (FragmentActivity)context;
        // A StreamActivity host gets the activity-scoped view model; any other host gets the
        // instance returned by getFragmentViewModel.
        if (activity instanceof StreamActivity)
        {
            controllerViewModel = ViewModelHelper.getViewModel(activity, StreamControllerViewModel.class);
        }
        else
        {
            controllerViewModel = ViewModelHelper.getFragmentViewModel(StreamControllerViewModel.class);
        }

        controllerViewModel.beautyLiveData.observeOnce((LifecycleOwner)context, new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable Boolean aBoolean)
            {
                // true shows the panel and false hides it, the same toggle the click handler
                // reverses.
                setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
    }
}
