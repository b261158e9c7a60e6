/*
 * Hosts an interaction panel whose visibility follows the controller view model's showInteraction
 * value. That value is read once at construction, then tracked by an observer, and it is set true
 * whenever the stream view model fires showInteractionEvent. While the panel is visible it
 * consumes back presses and forwards them as backPressEvent. The three-argument constructor
 * fetches both view models from the hosting FragmentActivity before init runs, because every init
 * step depends on them. Size requests are passed on to the inner FixInteractionLayout.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel;
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel;

import app.live.stream.ViewModelHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InteractionLayout extends android.widget.RelativeLayout implements app.core.base.stream.view.layout.BackPressListener {
    private final com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel mControllerViewModel;
    private final com.obbevo.chatlive.stream.viewmodel.StreamViewModel mStreamViewModel;
    private com.obbevo.chatlive.biz2.model.stream.im.RoomTempActionInfo mRoomTempActionInfo = new com.obbevo.chatlive.biz2.model.stream.im.RoomTempActionInfo();
    /**
     * Null until initView finds lc_fixinteraction, which is why setParams checks it first.
     */
    private com.obbevo.chatlive.stream.view.layout.FixInteractionLayout fixInteractionLayout;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    
    @kotlin.jvm.JvmOverloads()
    public InteractionLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // Delegates with defStyleAttr 0, so all constructors end in the three-argument one.
        this(context, null, 0);
    }
    
    private final void init(android.content.Context context) {
        // Inflation must come first so initView can find lc_fixinteraction among the inflated
        // children.
        inflate(getContext(), R.layout.qf_stream_layout_intercation, this);
        initView();
        initVisibility(getContext());
        // The Context must also be a LifecycleOwner, or this cast throws ClassCastException.
        initListener((LifecycleOwner) context);
    }
    
    private final void initView() {
        fixInteractionLayout = (FixInteractionLayout) findViewById(R.id.lc_fixinteraction);
    }
    
    private final void setListener(com.obbevo.chatlive.biz2.model.stream.im.RoomTempActionInfo roomTempActionInfo) {
    }
    
    private final void initListener(androidx.lifecycle.LifecycleOwner context) {
        // The event payload is ignored. Setting showInteraction to true makes the observer below
        // show the panel, and interactionShownEvent is then marked true.
        mStreamViewModel.showInteractionEvent.observe(context, v -> {
            mControllerViewModel.getShowInteraction().setNewValue(Boolean.TRUE);
            mControllerViewModel.interactionShownEvent.setNewValue(Boolean.TRUE);
        });
        mControllerViewModel.getShowInteraction().observeOnce(context, visible -> setVisibility(visible ? View.VISIBLE : View.GONE));
    }
    
    public final void setParams(int w, int h) {
        // Reads the field into a local and null-checks it, so calls made before initView has run,
        // or with a layout that lacks the id, do nothing.
        FixInteractionLayout layout = fixInteractionLayout;
        if (layout != null) {
            layout.setParams(w, h);
        }
    }
    
    /**
     * 布局可见时拦截后退键
     */
    @java.lang.Override()
    public boolean onBackPress() {
        // Returns true only while visible, which tells the caller the back press was consumed. A
        // hidden panel returns false and lets the press through.
        if (getVisibility() == View.VISIBLE) {
            mControllerViewModel.backPressEvent.setNewValue(null);
            return true;
        }
        return false;
    }
    
    @java.lang.Override()
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    
    @java.lang.Override()
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * On a cache hit the stored view is returned. On a miss it falls back to findViewById and
     * caches only non-null results, so an absent id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
    
    @kotlin.jvm.JvmOverloads()
    public InteractionLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    private final void initVisibility(android.content.Context context) {
        // Reads the current value directly so the initial visibility is already right before the
        // observer set up in initListener receives anything.
        Boolean value = (Boolean) mControllerViewModel.getShowInteraction().getValue();
        setVisibility(value ? View.VISIBLE : View.GONE);
    }
    
    @kotlin.jvm.JvmOverloads()
    public InteractionLayout(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws ClassCastException for a Context that is not a FragmentActivity; both view models
        // are scoped to that activity.
        FragmentActivity activity = (FragmentActivity) context;
        mControllerViewModel = ViewModelHelper.getViewModel(activity, StreamControllerViewModel.class);
        mStreamViewModel = ViewModelHelper.getViewModel(activity, StreamViewModel.class);
        init(context);
    }
}
