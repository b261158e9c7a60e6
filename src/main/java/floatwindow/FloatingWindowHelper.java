/*
 * Shows views as system overlay windows through WindowManager and records each one with its
 * LayoutParams in viewParams, so later updates, removal and dragging all reuse the same params
 * object. The add methods differ only in how they fill the params (defaults, position, size or
 * caller-supplied) and whether they attach a DragListener. All of them skip a view that is already
 * in the map. DragListener moves the window by raw touch deltas and, on release, animates x to the
 * nearer side edge using the screenWidth read at construction. After release() the windowManager
 * is null, so every guarded method returns early.
 */
package floatwindow;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FloatingWindowHelper {
    /**
     * Set to null by release(); the add, update and remove methods test it first and then do
     * nothing.
     */
    private WindowManager windowManager;
    /**
     * Display width in pixels, read once in the constructor and never refreshed; DragListener uses
     * it for the midpoint test and the right-edge target.
     */
    private int screenWidth;
    /**
     * Distance in pixels a finger may travel and still count as a tap; only the ACTION_UP check
     * uses it.
     */
    private int touchSlop;
    /**
     * Maps each shown view to the params object it was added with. DragListener changes those
     * objects in place, so the stored entry always matches the window. Having the key means the
     * view was added here and has not been removed.
     */
    private Map<View, WindowManager.LayoutParams> viewParams;

    public FloatingWindowHelper(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 检测权限
     *
     * @param isApplyAuthorization 是否申请授权
     */
    public static boolean checkOverlayPermission(Context context, boolean isApplyAuthorization) {

        // Before API 23 the overlay permission is granted at install time, so the method returns
        // true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(context)) {
                return true;
            }
            //申请悬浮窗授权
            if (isApplyAuthorization) {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + context.getPackageName()));

                // A context that is not an Activity (a Service or the application) needs
                // FLAG_ACTIVITY_NEW_TASK to start the settings screen.
                if(!(context instanceof Activity))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // Returns false even after opening the settings screen, because the user's choice is
            // unknown until they come back; the caller has to check again.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 创建布局参数
     *
     * @return LayoutParams对象
     */
    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // App overlays must use TYPE_APPLICATION_OVERLAY from API 26; earlier releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 及以上
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // START|TOP makes x and y offsets from the top-left corner, which the drag clamping and
        // the snap to x = 0 depend on.
        params.gravity = Gravity.START | Gravity.TOP;
        // NOT_FOCUSABLE keeps key input with the app below. NOT_TOUCH_MODAL passes touches outside
        // the window's bounds to the windows behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * 添加View
     */
    public void addView(View view) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        // Adding a tracked view again is ignored instead of reaching WindowManager.addView, which
        // throws for a view that is already attached.
        if (!viewParams.containsKey(view)) {
            WindowManager.LayoutParams layoutParams = createLayoutParams();
            viewParams.put(view, layoutParams);
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * 添加View 不可拖动
     */
    public void addViewAt(View view, int x, int y) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        if (!viewParams.containsKey(view)) {
            WindowManager.LayoutParams layoutParams = createLayoutParams();
            layoutParams.x = x;
            layoutParams.y = y;
            viewParams.put(view, layoutParams);
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * 添加View
     *
     * @param isMovable 是否可移动
     */
    public void addViewMovable(View view, int x, int y, boolean isMovable) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        if (!viewParams.containsKey(view)) {
            WindowManager.LayoutParams layoutParams = createLayoutParams();
            layoutParams.x = x;
            layoutParams.y = y;
            viewParams.put(view, layoutParams);
            windowManager.addView(view, layoutParams);
            if (isMovable) {
                view.setOnTouchListener(new DragListener());
            }
        }
    }

    /**
     * 添加View
     *
     * @param isMovable 是否可移动
     */
    public void addViewSized(View view, int x, int y, boolean isMovable, int width, int height) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        if (!viewParams.containsKey(view)) {
            WindowManager.LayoutParams layoutParams = createLayoutParams();
            layoutParams.x = x;
            layoutParams.y = y;
            // FloatWindowManager passes x = screenWidth - width and y = (screenHeight - height) /
            // 2. For example, a 1080x2340 screen and a 300x420 view give x = 780 and y = 960,
            // which is right edge, vertically centred.
            layoutParams.width = width;
            layoutParams.height = height;
            viewParams.put(view, layoutParams);
            windowManager.addView(view, layoutParams);
            // The listener finds its params through viewParams, so it is attached only after the
            // map entry exists.
            if (isMovable) {
                view.setOnTouchListener(new DragListener());
            }
        }
    }

    /**
     * 添加View
     *
     * @param layoutParams 布局参数
     */
    public void addViewWithParams(View view, WindowManager.LayoutParams layoutParams) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        // The caller's own params object is stored, so later changes made through updateView act
        // on that object. No drag listener is attached here.
        if (!viewParams.containsKey(view)) {
            viewParams.put(view, layoutParams);
            windowManager.addView(view, layoutParams);
        }
    }

    /**
     * 添加可拖动view
     *
     * @param isDraggable 是否可拖动
     */
    public void addViewDraggable(View view, boolean isDraggable) {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        if (!viewParams.containsKey(view)) {
            WindowManager.LayoutParams params = createLayoutParams();
            viewParams.put(view, params);
            windowManager.addView(view, params);
            if (isDraggable) {
                view.setOnTouchListener(new DragListener());
            }
        }
    }

    /**
     * 移除所有view
     */
    public void removeAllViews() {
        if (windowManager == null || viewParams == null) {
            return;
        }
        // Unlike release(), this keeps viewParams and windowManager, so views can be added again
        // afterwards.
        Iterator<View> iterator = viewParams.keySet().iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            windowManager.removeView(view);
        }
        viewParams.clear();
    }

    /**
     * app中是否已经存在view
     */
    public boolean hasView(View view) {
        if (viewParams != null) {
            return viewParams.containsKey(view);
        }
        return false;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (windowManager == null) {
            return;
        }
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        Iterator<View> iterator = viewParams.keySet().iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            windowManager.removeView(view);
        }
        viewParams.clear();
        // After this, hasView returns false and the add methods return without doing anything.
        viewParams = null;
        windowManager = null;
    }

    public WindowManager.LayoutParams getLayoutParams(View view) {
        if (viewParams != null && viewParams.containsKey(view)) {
            return viewParams.get(view);
        }
        return null;
    }

    public void removeView(View view) {
        if (windowManager == null) {
            return;
        }
        // The map entry is dropped first; the view is handed to WindowManager.removeView whether
        // or not it was tracked.
        if (viewParams != null) {
            viewParams.remove(view);
        }
        windowManager.removeView(view);
    }

    public void updateView(View view, WindowManager.LayoutParams layoutParams) {
        if (windowManager == null) {
            return;
        }
        if (viewParams != null) {
            // Only tracked views are updated. Their stored params are replaced, so a later drag
            // continues from the new values.
            if (viewParams.containsKey(view)) {
                viewParams.put(view, layoutParams);
                windowManager.updateViewLayout(view, layoutParams);
            }
        }
    }

    /**
     * 拖动的响应事件
     */
    public class DragListener implements View.OnTouchListener {
        /**
         * Raw position of the previous event, so each MOVE adds only the change since the last
         * event and not since ACTION_DOWN.
         */
        private int lastX, lastY;
        private boolean isMoved = false;
        private ValueAnimator animator;
        /**
         * Where the gesture started; compared with the release point to tell a tap from a drag.
         */
        private float downX;
        private float downY;
        private float upX;
        private float upY;

        /**
         * Uses the finger's raw x, not the window's x. With screenWidth 1080 and a measured width
         * of 300, a release at x 700 (past 540) gives 780, and a release at x 400 gives 0.
         */
        private int getSnapX(View view, int x) {
            return x > screenWidth / 2 ? screenWidth - view.getMeasuredWidth() : 0;
        }

        private void snapToEdge(View view, WindowManager.LayoutParams layoutParams, final int param, final int value) {
            if (param > (screenWidth / 2)) {
                layoutParams.x = screenWidth - view.getMeasuredWidth();
            } else {
                layoutParams.x = 0;
            }
        }

        private void updateAnimatedPosition(WindowManager.LayoutParams layoutParams, View view, ValueAnimator animation) {
            // ofInt produces Integer values, so the cast yields the interpolated x.
            layoutParams.x = (int) animation.getAnimatedValue();

            if (viewParams != null) {
                if (viewParams.containsKey(view)) {
                    // Skips frames that arrive after the view was removed during the 200 ms
                    // animation.
                    if (view.getParent() != null) {
                        windowManager.updateViewLayout(view, layoutParams);
                    }
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (viewParams.containsKey(v)) {//检测是不是由addView方法进行的添加且没有被remove
                WindowManager.LayoutParams layoutParams = viewParams.get(v);
                if (layoutParams == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Truncated to int so the MOVE deltas are whole pixels.
                        downX = lastX = (int) event.getRawX();
                        downY = lastY = (int) event.getRawY();
                        isMoved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int curX = (int) event.getRawX();
                        int curY = (int) event.getRawY();
                        int dx = curX - lastX;
                        int dy = curY - lastY;
                        lastX = curX;
                        lastY = curY;
                        // For example, last (500,800) and current (520,790) give dx 20 and dy -10,
                        // added to the window's current offset.
                        layoutParams.x += dx;
                        layoutParams.y += dy;
                        // Only the left and top edges are clamped here; a window pushed past the
                        // right edge is pulled back by the snap on release.
                        if (layoutParams.x < 0) {
                            layoutParams.x = 0;
                        }
                        if (layoutParams.y < 0) {
                            layoutParams.y = 0;
                        }

                        windowManager.updateViewLayout(v, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getRawX();
                        upY = event.getRawY();
                        // With touchSlop 24, a down at x 100 and an up at x 110 differ by 10, so
                        // the gesture counts as a tap and isMoved stays false.
                        if (Math.abs(upX - downX) > touchSlop || Math.abs(upY - downY) > touchSlop) {
                            isMoved = true;
                        } else {
                            isMoved = false;
                        }
                        // The snap runs on every release, taps included, animating x from its
                        // current value to 0 or to the right-edge target.
                        animator = ObjectAnimator.ofInt(new int[]{layoutParams.x, getSnapX(v, (int) event.getRawX())});
                        animator.setDuration(200);
                        animator.addUpdateListener(animation -> updateAnimatedPosition(layoutParams, v, animation));
                        animator.start();
                        break;
                }
            }
            // True after an ACTION_UP that moved beyond touchSlop, and on the press of a view that
            // is not clickable, so that its moves still arrive; a tap's release returns false so
            // the view's own touch handling still runs.
            return isMoved || (event.getAction() == MotionEvent.ACTION_DOWN && !v.isClickable());
        }
    }

}
