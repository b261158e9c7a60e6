package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.obbevo.chatlive.stream.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 6, 0},
   k = 1,
   d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014\u00a8\u0006\t",
   d2 = {"Lcom/obbevo/chatlive/base/view/widget/LiveRecommendView;", "Landroid/widget/FrameLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "onFinishInflate", "", "qfstream_release"},
   xi = 48
)
public final class LiveRecommendView extends FrameLayout {
   @NotNull
   public Map<Integer, View> viewCache;

   public LiveRecommendView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.viewCache = (Map)(new LinkedHashMap());
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      inflate(this.getContext(), R.layout.layout_recomend, this);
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
}
