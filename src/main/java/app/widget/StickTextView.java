package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint;
import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;
import app.live.stream.EventBusHolder;
import app.logging.file.LogUtils;
import app.uikit.dialog.DensityUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 6, 0},
   k = 1,
   d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 *2\u00020\u0001:\u0001*B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001fJ\u0006\u0010 \u001a\u00020\u001dJ\u0010\u0010!\u001a\u00020\u00132\u0006\u0010\"\u001a\u00020#H\u0017J\u001e\u0010$\u001a\u00020\u001d2\u0006\u0010\u001b\u001a\u00020\t2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010%\u001a\u00020\u0011J\u000e\u0010&\u001a\u00020\u001d2\u0006\u0010'\u001a\u00020\u0011J\u000e\u0010(\u001a\u00020\u001d2\u0006\u0010\u0014\u001a\u00020\u0013J\u0016\u0010)\u001a\u00020\u001d2\u0006\u0010\u001a\u001a\u00020\t2\u0006\u0010\u0019\u001a\u00020\tR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006+",
   d2 = {"Lcom/obbevo/chatlive/base/view/widget/StickTextView;", "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "currentX", "", "currentY", "edText", "Landroid/widget/EditText;", "imageUrl", "", "isEdit", "", "isTouch", "isUpData", "ivClose", "Landroid/widget/ImageView;", "ivImage", "parentHeight", "parentWidth", "stickId", "delClick", "", "onClickListener", "Landroid/view/View$OnClickListener;", "keyBoardGoneByHost", "onTouchEvent", "event", "Landroid/view/MotionEvent;", "setId", "text", "setImageResource", "url", "setIsTouch", "setParentDistance", "Companion", "qfstream_release"},
   xi = 48
)
public final class StickTextView extends FrameLayout {
   @NotNull
   public static final StickTextView.Companion Companion = new StickTextView.Companion();
   private static final float imageStickW;
   private static final float imageStickH;
   private static final int imageStickWInt;
   private static final int imageStickHInt;
   private static final int imageAddWH;
   private int stickId;
   private int parentWidth;
   private int parentHeight;
   private boolean isTouch;
   private float lastTouchX;
   private float lastTouchY;
   private boolean isDragging;
   @NotNull
   private String imageUrl;
   @Nullable
   private ImageView imageView;
   @Nullable
   private ImageView closeView;
   @Nullable
   private EditText edText;
   private boolean isEdit;
   @NotNull
   public Map<Integer, View> viewCache;

   public StickTextView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init();
   }

   public StickTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   public StickTextView(@NotNull Context context) {
      super(context);
      this.init();
   }

   // inflates the sticker layout and wires up the text field
   private void init() {
      this.viewCache = (Map)(new LinkedHashMap());
      this.imageUrl = "";
      inflate(this.getContext(), R.layout.layout_stick_text, (ViewGroup)this);
      this.imageView = (ImageView)this.findViewById(R.id.ivImage);
      this.closeView = (ImageView)this.findViewById(R.id.ivClose);
      this.edText = (EditText)this.findViewById(R.id.edText);
      EditText editText;
      if (this.edText != null) {
         editText = this.edText;
         editText.setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
               LogUtils.logDebug("StickTextView", ">>>setOnClickListener>>>");
            }
         }));
      }

      editText = this.edText;
      if (editText != null) {
         editText.addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable s) {
               StickTextView.setEdit(StickTextView.this, true);
               String text = s == null ? null : s.toString();
               EditText field = StickTextView.getEditText(StickTextView.this);
               float desiredWidth = Layout.getDesiredWidth(text, field != null ? field.getPaint() : null);
               LogUtils.logDebug("StickTextView", ">>>afterTextChanged>>>" + text + ">>>" + desiredWidth);
               // long text gets the smaller font size
               if (desiredWidth > DensityUtils.dp(112.0F)) {
                  EditText target = StickTextView.getEditText(StickTextView.this);
                  if (target != null) {
                     target.setTextSize(2, 10.0F);
                  }
               } else {
                  EditText target = StickTextView.getEditText(StickTextView.this);
                  if (target != null) {
                     target.setTextSize(2, 12.0F);
                  }
               }
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }
         }));
      }

      editText = this.edText;
      if (editText != null) {
         editText.setOnKeyListener((view, keyCode, event) -> StickTextView.onEditTextKey(this, view, keyCode, event));
      }

   }

   public final void setIsTouch(boolean isShow) {
      this.isTouch = isShow;
      if (isShow) {
         ImageView closeView = this.closeView;
         if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
         }
      } else {
         ImageView closeView = this.closeView;
         if (closeView != null) {
            closeView.setVisibility(View.GONE);
         }

         EditText editText = this.edText;
         if (editText != null) {
            editText.setEnabled(false);
         }

         editText = this.edText;
         if (editText != null) {
            editText.setClickable(false);
         }

         editText = this.edText;
         if (editText != null) {
            editText.setLongClickable(false);
         }
      }

   }

   public final void delClick(@NotNull OnClickListener onClickListener) {
      ImageView closeView = this.closeView;
      if (closeView != null) {
         closeView.setOnClickListener(onClickListener);
      }

   }

   public final void setId(int stickId, @NotNull String imageUrl, @NotNull String text) {
      this.stickId = stickId;
      this.imageUrl = imageUrl;
      EditText editText = this.edText;
      if (editText != null) {
         editText.setText((CharSequence)text);
      }

   }

   public final void setParentDistance(int width, int height) {
      this.parentWidth = width;
      this.parentHeight = height;
   }

   public final void keyBoardGoneByHost() {
      if (this.isEdit) {
         EditText editText = this.edText;
         if (editText != null) {
            editText.clearFocus();
         }

         String text = "";
         editText = this.edText;
         if (editText != null && editText.getText() != null) {
            text = editText.getText().toString();
         }

         EventBusHolder.Companion.stickPointChannel().post(new LiveStickPoint(3, this.stickId, this.imageUrl, imageStickW, imageStickH, (float)this.getLeft() / (float)this.parentWidth, (float)this.getTop() / (float)this.parentHeight, 2, text));
         this.isEdit = false;
      }

   }

   public final void setImageResource(@NotNull String url) {
      if (this.imageView != null && url.length() > 0) {
         ImageLoader.load(imageView.getContext(), url, (ImageView)this.imageView, R.drawable.icon_live_text_stick_default);
      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(@NotNull MotionEvent event) {
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         this.isDragging = false;
         if (this.isTouch) {
            this.lastTouchX = event.getRawX();
            this.lastTouchY = event.getRawY();
            ImageView closeView = this.closeView;
            if (closeView != null) {
               float touchX = event.getX();
               float touchY = event.getY();
               // presses matching the close button's bounds go to the default handling, the rest are consumed
               if (touchX >= (float)closeView.getLeft() && touchX <= (float)closeView.getRight()
                     && touchY >= (float)closeView.getTop() && touchY <= (float)closeView.getBottom()) {
                  this.isDragging = false;
                  return super.onTouchEvent(event);
               }
            }

            return true;
         }
         break;
      case MotionEvent.ACTION_UP:
         if (this.isDragging) {
            EditText editText = this.edText;
            String text = "";
            if (editText != null && editText.getText() != null) {
               text = editText.getText().toString();
            }

            EventBusHolder.Companion.stickPointChannel().post(new LiveStickPoint(3, this.stickId, this.imageUrl, imageStickW, imageStickH, (float)this.getLeft() / (float)this.parentWidth, (float)this.getTop() / (float)this.parentHeight, 2, text));
         }
         break;
      case MotionEvent.ACTION_MOVE:
         int deltaX = (int)(event.getRawX() - this.lastTouchX);
         int deltaY = (int)(event.getRawY() - this.lastTouchY);
         int left = this.getLeft() + deltaX;
         int right = this.getRight() + deltaX;
         int top = this.getTop() + deltaY;
         int bottom = this.getBottom() + deltaY;
         // the view only follows the finger while it stays inside the parent
         if (top >= 0 && bottom <= this.parentHeight && left >= 0 && right <= this.parentWidth) {
            this.layout(left, top, right, bottom);
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
               params = (ViewGroup.MarginLayoutParams)layoutParams;
            } else {
               params = null;
            }

            if (params != null) {
               params.leftMargin = this.getLeft();
               params.topMargin = this.getTop();
               this.setLayoutParams((ViewGroup.LayoutParams)params);
            }

            this.lastTouchX = event.getRawX();
            this.lastTouchY = event.getRawY();
            this.isDragging = true;
         }
         break;
      }

      return super.onTouchEvent(event);
   }

   private static final boolean onEditTextKey(StickTextView stickTextView, View view, int keyCode, KeyEvent event) {
      LogUtils.logDebug("StickTextView", ">>>KEYCODE_ENTER000>>>" + event.getAction());
      if (keyCode == 66) {
         LogUtils.logDebug("StickTextView", ">>>KEYCODE_ENTER>>>");
         stickTextView.isEdit = true;
         KeyboardUtils.hideSoftInput(view);
      }

      return false;
   }

   public static final int getImageStickWInt() {
      return imageStickWInt;
   }

   public static final int getImageStickHInt() {
      return imageStickHInt;
   }

   public static final int getImageAddWH() {
      return imageAddWH;
   }

   public static final void setEdit(StickTextView stickTextView, boolean isEdit) {
      stickTextView.isEdit = isEdit;
   }

   public static final EditText getEditText(StickTextView stickTextView) {
      return stickTextView.edText;
   }

   public static final float getImageStickW() {
      return imageStickW;
   }

   public static final float getImageStickH() {
      return imageStickH;
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }

   // looks the view up once and keeps it for later calls
   @Nullable
   public View findCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }

   static {
      imageStickW = DensityUtils.dp(165.0F);
      imageStickH = DensityUtils.dp(52.5F);
      imageStickWInt = (int)DensityUtils.dp(165.0F);
      imageStickHInt = (int)DensityUtils.dp(52.5F);
      imageAddWH = (int)DensityUtils.dp(6.5F);
   }

   @Metadata(
      mv = {1, 6, 0},
      k = 1,
      d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\t\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u000b\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\u0006R\u0011\u0010\r\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\nR\u0011\u0010\u000f\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0006\u00a8\u0006\u0011",
      d2 = {"Lcom/obbevo/chatlive/base/view/widget/StickTextView$Companion;", "", "()V", "imageAddWH", "", "getImageAddWH", "()I", "imageStickH", "", "getImageStickH", "()F", "imageStickHInt", "getImageStickHInt", "imageStickW", "getImageStickW", "imageStickWInt", "getImageStickWInt", "qfstream_release"},
      xi = 48
   )
   public static final class Companion {
      private Companion() {
      }

      public final float getImageStickW() {
         return StickTextView.imageStickW;
      }

      public final float getImageStickH() {
         return StickTextView.imageStickH;
      }

      public final int getImageStickWInt() {
         return StickTextView.imageStickWInt;
      }

      public final int getImageStickHInt() {
         return StickTextView.imageStickHInt;
      }

      public final int getImageAddWH() {
         return StickTextView.imageAddWH;
      }
   }
}
