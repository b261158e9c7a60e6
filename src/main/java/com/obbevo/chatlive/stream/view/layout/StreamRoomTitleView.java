/*
 * Extends RoomTitleView2 to display the live room title from the stream view model's start-stream
 * data, and refreshes it each time that data changes. setupContent fetches the view model and
 * initViews starts observing it. Because observeTitle dereferences streamViewModel, setupContent
 * must have run before initViews.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.biz2.model.stream.StartStreamBean;
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel;

import app.live.stream.ViewModelHelper;
import app.live.view.RoomTitleView2;

/**
 * 直播间标题布局
 */
public class StreamRoomTitleView extends RoomTitleView2
{
    private StreamViewModel streamViewModel;

    public StreamRoomTitleView(Context context)
    {
        super(context);
    }

    public StreamRoomTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public StreamRoomTitleView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupContent(Context context)
    {
        // The host Context must be a FragmentActivity, or this cast throws. The view model is
        // shared at the activity's scope.
        streamViewModel = ViewModelHelper.getViewModel((FragmentActivity)context, StreamViewModel.class);
    }

    @Override
    public void initViews(Context context)
    {
        // Runs the base setup before attaching the observer.
        super.initViews(context);
        observeTitle(context);
    }

    private void observeTitle(Context context)
    {
        streamViewModel.startStreamLiveData.observe((LifecycleOwner)context, new Observer<StartStreamBean>()
        {
            @Override
            public void onChanged(@Nullable StartStreamBean startStreamModel)
            {
                // A null bean, or one without data, is skipped and leaves the current title
                // unchanged.
                if (startStreamModel != null && null != startStreamModel.data)
                {
                    setTitel(startStreamModel.data.live.title);
                }
            }
        });
    }
}
