/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): a popup drawn as an
 * overlay over the whole content area of its activity. show() adds the overlay, inflates
 * getImplLayoutId() into it and calls onCreate() once; dismiss() takes it away. A tap outside the
 * content or the back key dismisses it when the PopupInfo allows. Subclasses place the content
 * (see BottomPopupView). It is a LifecycleOwner: created with its content, resumed while shown,
 * destroyed when dismissed for good. Only what the project calls.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout implements androidx.lifecycle.LifecycleOwner {

    /** Settings a popup is shown with; XPopup.Builder fills them in. */
    public static class PopupInfo {
        public boolean hasShadowBg = true;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean isDestroyOnDismiss = false;
        /** Entry animation; null keeps the popup type's own (none for most). */
        public com.lxj.xpopup.enums.PopupAnimation popupAnimation;
        /** Side a drawer popup opens from; null is the left. */
        public com.lxj.xpopup.enums.PopupPosition popupPosition;
        /** View an attached popup is placed next to. */
        public View atView;
        /** Vertical gap, in pixels, between an attached popup and its view. */
        public int offsetY;
        /** Horizontal shift, in pixels, of an attached popup from its place next to the view. */
        public int offsetX;
        /** Dark colours for the built-in list popups. */
        public boolean isDarkTheme = false;
    }

    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo = new PopupInfo();
    /** The inflated content, set on the first show. */
    protected View contentView;
    private boolean created;
    private boolean showing;
    /** Lifecycle of the popup: created with its content, resumed while shown, destroyed with it. */
    private androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Builds the popup's content on the first show: the getImplLayoutId layout by default. */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Runs once, after the content has been inflated; find views and set listeners here. */
    protected void onCreate() {
    }

    /** Where the content sits inside the overlay. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Entry animation of the content: the one set on the builder, none by default. */
    protected void animateIn(View content) {
        if (content == null || popupInfo.popupAnimation == null) {
            return;
        }
        switch (popupInfo.popupAnimation) {
            case ScaleAlphaFromCenter:
                content.setScaleX(0.8f);
                content.setScaleY(0.8f);
                content.setAlpha(0f);
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).start();
                break;
            case TranslateFromRight:
                content.setTranslationX(getResources().getDisplayMetrics().widthPixels);
                content.animate().translationX(0f).setDuration(250).start();
                break;
            case TranslateAlphaFromBottom:
                content.setTranslationY(getResources().getDisplayMetrics().heightPixels / 4f);
                content.setAlpha(0f);
                content.animate().translationY(0f).alpha(1f).setDuration(250).start();
                break;
            default:
                break;
        }
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (!created) {
            contentView = createContentView();
            addView(contentView, createContentLayoutParams());
            created = true;
            if (lifecycleRegistry.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
            }
            lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        requestFocus();
        animateIn(contentView);
        onShow();
        return this;
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been taken away. */
    protected void onDismiss() {
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            // destroyed after the current event, as the library does once its dismiss animation
            // ends: a click handler that dismisses first can still read its views
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
                removeAllViews();
                contentView = null;
                created = false;
            });
        } else {
            lifecycleRegistry.setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        }
        onDismiss();
    }

    @NonNull
    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the content did not consume end up here; only those outside it dismiss.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && !isInsideContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        View content = contentView;
        if (content == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= content.getLeft() && x < content.getRight()
                && y >= content.getTop() + content.getTranslationY()
                && y < content.getBottom() + content.getTranslationY();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
