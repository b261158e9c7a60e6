package app.uikit.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.ranges.RangesKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
   d2 = {"Lcom/obbevo/libuikit/DragOnTouchListener;", "Landroid/view/View$OnTouchListener;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "downX", "", "downY", "mClick", "", "mSlop", "", "upX", "upY", "x", "y", "onTouch", "view", "Landroid/view/View;", "event", "Landroid/view/MotionEvent;", "libuikit_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class DragOnTouchListener implements View.OnTouchListener {
   private int x;
   private int y;
   private float downX;
   private float downY;
   private float upX;
   private float upY;
   private boolean mClick;
   private final int mSlop;

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(event, "event");

      try {
         ViewParent parent = view.getParent();
         ViewGroup bounds;
         if (parent instanceof ViewGroup) {
            bounds = (ViewGroup)parent;
         } else {
            bounds = null;
         }

         if (bounds == null) {
            return false;
         }

         int parentWidth = bounds.getWidth();
         int parentHeight = bounds.getHeight();
         int viewWidth = view.getWidth();
         int viewHeight = view.getHeight();
         switch(event.getAction()) {
         case 0:
            int downRawX = (int)event.getRawX();
            this.x = downRawX;
            this.downX = (float)downRawX;
            int downRawY = (int)event.getRawY();
            this.y = downRawY;
            this.downY = (float)downRawY;
            this.mClick = false;
            break;
         case 1:
            this.upX = event.getRawX();
            this.upY = event.getRawY();
            boolean moved;
            if (Math.abs(this.upX - this.downX) > (float)this.mSlop) {
               moved = true;
            } else {
               moved = false;
            }

            if (!moved && !(Math.abs(this.upY - this.downY) > (float)this.mSlop)) {
               moved = false;
            } else {
               moved = true;
            }

            this.mClick = moved;
            break;
         case 2:
            int rawX = (int)event.getRawX();
            int rawY = (int)event.getRawY();
            int dX = rawX - this.x;
            int dY = rawY - this.y;
            this.x = rawX;
            this.y = rawY;
            // keep the dragged view inside its parent
            int l = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(view.getLeft() + dX, parentWidth - viewWidth), 0);
            int t = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(view.getTop() + dY, parentHeight - viewHeight), 0);
            view.layout(l, t, viewWidth + l, viewHeight + t);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }

      return this.mClick;
   }

   public DragOnTouchListener(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ViewConfiguration configuration = ViewConfiguration.get(context);
      this.mSlop = configuration.getScaledTouchSlop();
   }
}
