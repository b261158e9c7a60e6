/*
 * Abstract banner that slides a room title in from the right edge, then lets its marquee text run
 * and plays a fade-out animation to hide it. setTitel starts the flow: it formats the title and
 * starts a 4-second slide; the slide's end enables the marquee, and either that end handler or the
 * marquee state listener plays the fade-out. Subclasses supply content through setupContent, which
 * runs inside the constructor.
 */
package app.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.layout.MarqueeTextListenerView;

public abstract class RoomTitleView2 extends RelativeLayout {

    /**
     * Used only as the slide-in duration.
     */
    private static final int DISPLAY_DURATION_MS = 4000;

    private MarqueeTextListenerView titleView;
    private Animation fadeOutAnimation;
    /**
     * Stays null until the first non-empty title, then serves setTitel as a once-only guard.
     */
    public TranslateAnimation slideAnimation;
    private int screenWidth;

    public RoomTitleView2(Context context) {
        this(context, null);
    }

    public RoomTitleView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomTitleView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews runs from this constructor, so a subclass override executes before the
        // subclass's own field initializers.
        initViews(context);
    }

    private void initTitleView(Context context) {
        titleView = findViewById(R.id.tv_room_title);
        titleView.setFocusable(true);
        setVisibility(View.GONE);

        titleView.setOnScrollingStateChangedListener(state -> {
            // Marquee state 0 hides the banner at once, with the fade running at no start offset.
            if (state == 0) {
                fadeOutAnimation.setStartOffset(0);
                setVisibility(View.GONE);
                startAnimation(fadeOutAnimation);
            }
        });
    }

    private void startSlideAnimation() {
        // Moves from one screen width right of the layout position back to it, e.g. from x+1080 to
        // x on a 1080-pixel-wide display.
        slideAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
        slideAnimation.setDuration(DISPLAY_DURATION_MS);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleView.setMarqueeEnable(true);
                byte state = titleView.getState();
                // For any marquee state other than 1 or 2 the fade starts with a 2000 ms offset;
                // for 1 or 2 nothing is hidden here and hiding waits on the listener's state-0
                // branch.
                if (state != 1 &&
                    state != 2) {
                    fadeOutAnimation.setStartOffset(2000);
                    setVisibility(View.GONE);
                    startAnimation(fadeOutAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(slideAnimation);
    }

    @CallSuper
    public void initViews(Context context) {
        screenWidth = getScreenWidth();
        setupContent(context);
        inflate(context, R.layout.qf_stream_live_layout_room_title, this);
        // Must follow inflate, since it looks up tv_room_title among the inflated children.
        initTitleView(context);

        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.layout_ltr_out);
        fadeOutAnimation.setDuration(200);
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }

    public abstract void setupContent(Context context);

    public void setTitel(String titleText) {
        // After the first non-empty title every call returns here, so later titles, including
        // empty ones, are ignored.
        if (slideAnimation != null) {
            return;
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(String.format(getContext().getString(R.string.room_title), titleText));
            setVisibility(View.VISIBLE);
            startSlideAnimation();
        } else {
            titleView.setText("");
            setVisibility(View.GONE);
        }
    }
}
