/*
 * Shows an interaction strip in the live room and moves or hides it as IMLiveViewModel changes.
 * Construction inflates the layout and picks the view model. For each stream id the model
 * publishes, it moves bannedObserver from the last stream's socket callbacks to that room's (while
 * attached); detaching removes it and attaching adds it back. Attaching subscribes to three
 * LiveData streams that set visibility and bottom margin. The context must be a FragmentActivity
 * that is also a LifecycleOwner, and the parent must supply LinearLayout.LayoutParams.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;

import app.live.stream.ViewModelHelper;
import app.drawable.ScreenUtils;
import chat.socket.IMSocketImpl;

public class LiveCommonInteractionLayout extends RelativeLayout {

    private IMLiveViewModel viewModel;
    private LinearLayout.LayoutParams interactionLayoutParams;
    /**
     * A single shared instance, so the object passed to addObserver is the same one later passed
     * to removeObserver.
     */
    private Observer<BannedMsg> bannedObserver = new Observer<BannedMsg>() {
        @Override
        public void onChanged(BannedMsg bannedMsg) {
        }
    };
    /** The stream id whose room callbacks bannedObserver belongs to, so it is removed from them. */
    private String bannedStreamId;

    public LiveCommonInteractionLayout(Context context) {
        this(context, null);
    }

    public LiveCommonInteractionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCommonInteractionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.qf_stream_live_layout_intercation_common, this);
        // The cast throws if the view is inflated with a context that is not a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) context;
        // Inside StreamActivity the activity-scoped view model is used; anywhere else the
        // fragment-scoped one is fetched.
        if (activity instanceof StreamActivity) {
            viewModel = ViewModelHelper.getViewModel(activity, IMLiveViewModel.class);
        } else {
            viewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel.class);
        }
        // Often null here, since the parent assigns layout params after construction;
        // onAttachedToWindow reads them again.
        interactionLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        viewModel.streamIdData.observeWith(activity, new Observer<String>() {
            @Override
            public void onChanged(String streamId) {
                observeBanned(streamId);
            }
        });
    }

    /**
     * BannedMsg 禁言通知
     */
    private void observeBanned(String streamId) {
        // No null id: roomCallbacks would add a room for it, which then counts as the current one.
        if (bannedStreamId != null) {
            unobserveBanned(bannedStreamId);
        }
        bannedStreamId = streamId;
        if (isAttachedToWindow()) {
            IMSocketImpl.getInstance().roomCallbacks(streamId).banned.observeForever(bannedObserver);
        }
    }

    private void unobserveBanned(String streamId) {
        IMSocketImpl.getInstance().roomCallbacks(streamId).banned.removeObserver(bannedObserver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This cast assumes a LinearLayout parent, so any other kind of parent makes it throw.
        this.interactionLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        if (bannedStreamId != null) {
            observeBanned(bannedStreamId);
        }
        viewModel.streamIdData.observeWith((LifecycleOwner) this.getContext(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // getLiveType must not return null, or equals throws.
                if (viewModel.getLiveType().equals("live_game")) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.bottomShowData.observeWith((LifecycleOwner) this.getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (interactionLayoutParams != null) {
                    // isShow is unboxed, so a null value posted to bottomShowData throws here.
                    if (isShow) {
                        if (viewModel.getLiveType().equals("live_game")) {
                            // When the bottom bar is shown, live_game rooms get a 0 dp gap and
                            // other room types get 4 dp.
                            interactionLayoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_0);
                        } else {
                            interactionLayoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_4);
                        }
                        setVisibility(View.VISIBLE);
                    } else {
                        // When the bottom bar is hidden, the strip moves up to a 55 dp margin, and
                        // live_game rooms hide it entirely.
                        interactionLayoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_55);
                        if (viewModel.getLiveType().equals("live_game")) {
                            setVisibility(View.GONE);
                        } else {
                            setVisibility(View.VISIBLE);
                        }
                    }
                    // Setting the params again is what requests a new layout; changing
                    // bottomMargin alone does not move the view.
                    LiveCommonInteractionLayout.this.setLayoutParams(interactionLayoutParams);
                }

            }
        });
        viewModel.panelShowData.observeWith((LifecycleOwner) this.getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (interactionLayoutParams != null) {
                    if (isShow) {
                        // An open panel pushes the strip up by 290 dp, which is about 870 px at a
                        // density of 3.
                        interactionLayoutParams.bottomMargin = ScreenUtils.dpToPx(getContext(), 290);
                        setVisibility(View.VISIBLE);
                    } else {
                        // Closing the panel applies the same 55 dp margin and visibility rule as a
                        // hidden bottom bar.
                        interactionLayoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_55);
                        if (viewModel.getLiveType().equals("live_game")) {
                            setVisibility(View.GONE);
                        } else {
                            setVisibility(View.VISIBLE);
                        }
                    }
                    LiveCommonInteractionLayout.this.setLayoutParams(interactionLayoutParams);
                }

            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // bannedObserver is removed from the callbacks of the stream id it was added for.
        if (bannedStreamId != null) {
            unobserveBanned(bannedStreamId);
        }
    }
}
