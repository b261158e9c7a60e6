/*
 * A LinearLayout that inflates its own child layout when built and holds one TextView from it, so
 * setData can show a fan name. All three constructors end in the last one, which inflates before
 * calling initView; that order lets the lookup find the inflated child. A separate id-keyed map
 * remembers findViewById results for getCachedView until clearCache empties it.
 */
package app.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbevo.chatlive.stream.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FansLightInflateView extends LinearLayout {

    public final void initView() {
        // If the id is not in the inflated layout, the field stays null and setData quietly does
        // nothing.
        fansLightText = findViewById(R.id.fangLightTxt);
    }

    @Nullable
    private TextView fansLightText;

    public final void setData(@NotNull String fansName) {
        if (fansLightText != null) {
            fansLightText.setText(fansName);
        }
    }

    /**
     * Filled lazily by getCachedView; entries stay until clearCache is called.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public FansLightInflateView(@NotNull Context context) {
        this(context, null, 0);
    }

    public FansLightInflateView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FansLightInflateView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        View.inflate(getContext(), R.layout.qf_stream_layout_fans_light, this);
        initView();
    }

    public void clearCache() {
        viewCache.clear();
    }

    @Nullable
    public View getCachedView(int viewId) {
        View view = viewCache.get(viewId);
        // Only non-null lookups are stored, so an id that is not found is searched again on every
        // call.
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }
}
