/*
 * An activity shown as a bottom sheet that hosts a GifListFragment built from the streamId and
 * fromSource intent extras. onCreate sets the layout, sizes and anchors the window, adds the
 * fragment into the gifListFragment container, then registers observers. initObserver watches the
 * send flag of a GifListViewModel owned by this activity and listens on the EventBus
 * finish_room_all_activity channel. finish posts false to the adjust_public_chat channel when
 * fromSource is "3".
 */
package com.obbevo.chatlive.stream.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.fragment.GifListFragment;
import com.obbevo.chatlive.stream.viewmodel.GifListViewModel;
import com.obbevo.libuikit.LanguageActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.drawable.ScreenUtils;
import app.databus.event.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/obbevo_stream/giflist")
public final class GifListDialog extends LanguageActivity {

    /**
     * Assigned in initObserver through ViewModelProvider, so it is null until onCreate has run.
     * Any other ViewModelProvider using this activity as owner gets the same instance.
     */
    private GifListViewModel gifListViewModel;

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish(), and only for this exact source value. A missing or different
        // fromSource sends nothing, because equals is called on the literal.
        if ("3".equals(getIntent().getStringExtra("fromSource"))) {
            EventBus.getInstance().with("adjust_public_chat").setValue(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qf_stream_dialog_gif_list);

        // Window sizing happens before the fragment transaction and before the observers are
        // registered.
        setWindowLocation();
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.gifListFragment, GifListFragment.Companion.newInstance(getIntent().getStringExtra("streamId"),
                            getIntent().getStringExtra("fromSource")))
                    .commit();
        }
        initObserver();
    }

    /**
     * Removes the decor padding, then sets the window to the full screen width, 287 dp high and
     * anchored to the bottom, and gives the decor the corner_circle_top background. Each step is
     * skipped when getWindow returns null.
     */
    private void setWindowLocation() {
        Window mWindow = getWindow();
        if (mWindow != null) {
            View decorView = mWindow.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        // With no window, params stays null, so all three attribute assignments and setAttributes
        // are skipped together.
        WindowManager.LayoutParams params = mWindow == null ? null : mWindow.getAttributes();
        if (params != null) {
            params.width = ScreenUtils.getScreenWidth(this);
        }
        if (params != null) {
            params.height = ScreenUtils.dpToPx(this, 287);
        }
        if (params != null) {
            params.gravity = Gravity.BOTTOM;
        }
        if (mWindow != null) {
            mWindow.setAttributes(params);
        }
        if (mWindow != null) {
            View decorView2 = mWindow.getDecorView();
            if (decorView2 != null) {
                decorView2.setBackgroundResource(R.drawable.corner_circle_top);
            }
        }
    }

    public final void initObserver() {
        gifListViewModel = new ViewModelProvider(this).get(GifListViewModel.class);
        if (gifListViewModel != null) {
            LiveData<Boolean> sendLiveData = gifListViewModel.getSendLiveData();
            if (sendLiveData != null) {
                sendLiveData.observe(this, GifListDialog::onModelFlagChanged);
            }
        }


        // The guard stops a repeated event from calling finish again, which would otherwise repeat
        // the adjust_public_chat update that finish performs.
        EventBus.getInstance().with("finish_room_all_activity").observe(this, (it) -> {
            if (!GifListDialog.this.isFinishing() && !GifListDialog.this.isDestroyed()) {
                GifListDialog.this.finish();
            }
        });
    }

    private static final void onModelFlagChanged(Boolean it) {
    }

    public final GifListViewModel getGifListViewModel() {
        return gifListViewModel;
    }

    public final void setGifListViewModel(GifListViewModel gifListViewModel) {
        this.gifListViewModel = gifListViewModel;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Maps view ids to views found by findCachedView. Only clearViewCache empties it, so the
     * cached references stay until then.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findCachedView(int key) {
        // Look for the view in the cache.
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(key);
        if (result == null) {
            // If the view was not found in the cache, call the normal findViewById function and
            // put the result in the cache
            View findViewById = this.findViewById(key);
            // Ids with no view are not cached, so each such lookup goes back to findViewById and
            // returns null again.
            if (findViewById == null) {
                return null;
            } else {
                result = findViewById;
                cache.put(key, result);
            }
        }
        return result;

    }
}
