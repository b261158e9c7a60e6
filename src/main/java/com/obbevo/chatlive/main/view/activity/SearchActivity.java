/*
 * Runs a search screen that shows a history fragment or a result fragment in one container,
 * coordinated through SearchVM LiveData. Pressing the keyboard search action checks the text and
 * the network, submits the keyword and posts it to searchKey. The searchKey observer then calls
 * vm.search, and a non-null result list swaps in the result page. A keyword chosen elsewhere
 * arrives through selectKeyEvent, fills the edit box and takes the same searchKey path. vm is
 * assigned in initData, and initListener registers its observers only when vm is non-null, so
 * initData has to run first.
 */
package com.obbevo.chatlive.main.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.main.view.fragment.SearchHistoryFragment;
import com.obbevo.chatlive.main.view.fragment.SearchResultFragment;
import com.obbevo.chatlive.main.viewmodel.SearchVM;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.live.R;
import com.jeremyliao.liveeventbus.core.Observable;

import app.drawable.ToastUtils2;
import lib.base.core.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_main/main_search")
public final class SearchActivity extends SimpleActivity {

    @Nullable
    private SearchVM vm;

    /**
     * True once a result page has been pushed onto the back stack. The history fragment resets it
     * when it resumes, so only the first result page after each return to history adds a Back
     * step.
     */
    private boolean isAddStack;

    /**
     * Id-to-view cache filled by findViewCached; entries remain until clearViewCache empties it.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Defaults to 1 and is overwritten from the "type" intent extra by the generated injector;
     * initData passes it to the history fragment.
     */
    @Autowired
    public int type = 1;

    private static void onCancelClick(SearchActivity activity, View it) {
        activity.finish();
    }

    /**
     * The posted mode value is ignored; every backgroundClick emission runs the same KeyboardUtils
     * check and call.
     */
    private static void onSearchModeChanged(SearchActivity activity, Integer mode) {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    /**
     * Posts 1 to backgroundClick instead of acting directly; the observer registered in
     * initListener receives it on the main thread.
     */
    private static void onBackgroundClick(SearchActivity activity, View it) {
        if (activity.vm != null) {
            MutableLiveData<Integer> bgClick =  activity.vm.getBackgroundClick();
            if (bgClick != null) {
                bgClick.postValue(1);
            }
        }
    }

    /**
     * Any non-null list, even an empty one, opens the result page; only a null list shows the
     * empty-result toast.
     */
    private static void onResultsReady(SearchActivity activity, ArrayList results) {
        if (results != null) {
            activity.showResultPage();
        } else {
            ToastUtils2.showToast(R.string.main_search_result_empty_toast);
        }
    }

    /**
     * keyword must be non-null, since its length is read to place the cursor.
     */
    private static void onKeywordSelected(SearchActivity activity, String keyword) {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(activity);
            EditText editSearch = (EditText) activity.findViewCached(R.id.editSearch);
            if (editSearch != null) {
                editSearch.clearFocus();
            }
        }
        // Setting the text fires the TextWatcher, which shows the clear icon; the cursor then
        // moves past the last character, for example index 5 for "hello".
        EditText editSearch2 = (EditText) activity.findViewCached(R.id.editSearch);
        if (editSearch2 != null) {
            editSearch2.setText(keyword);
        }
        EditText editSearch3 = (EditText) activity.findViewCached(R.id.editSearch);
        if (editSearch3 != null) {
            editSearch3.setSelection(keyword.length());
        }
        // Posting to searchKey runs vm.search through its observer, the same path a typed search
        // takes.
        if (activity.vm != null) {
            MutableLiveData<String> searchKey =  activity.vm.getSearchKey();
            if (searchKey != null) {
                searchKey.postValue(keyword);
            }
        }
    }

    /**
     * Called for every searchKey value, including keys posted by the keyboard action and by a
     * selected keyword.
     */
    private static void onQueryChanged(SearchActivity activity, String it) {
        if (activity.vm != null) {
            activity.vm.search(it);
        }
    }

    /**
     * Setting empty text fires the TextWatcher, which hides the clear icon.
     */
    private static void onClearClick(SearchActivity activity, View it) {
        EditText editSearch = (EditText) activity.findViewCached(R.id.editSearch);
        if (editSearch != null) {
            editSearch.setText("");
        }
    }

    /**
     * Acts only on IME_ACTION_SEARCH but returns true for every action, so the editor never falls
     * back to its default handling.
     */
    private static boolean onEditorAction(SearchActivity activity, TextView v, int actionId, KeyEvent event) {
        CharSequence charSequence;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Editable text = ((EditText) activity.findViewCached(R.id.editSearch)).getText();
            if (text != null) {
                charSequence = text.toString();
            } else {
                charSequence = null;
            }
            String string = (String) charSequence;
            // A null Editable is treated as empty text, and empty text returns without searching,
            // so a blank box does nothing.
            if (string == null) {
                string = "";
            }
            if (string.length() == 0) {
                return true;
            }
            // When NetworkUtils.isConnected() is false, a tip toast is shown and nothing is submitted.
            if (!NetworkUtils.isConnected()) {
                ToastUtils2.showToast(R.string.main_tab_empty_wifi_tips);
                return true;
            }
            //Echo the click on the search button to remove the keyboard
            KeyboardUtils.hideSoftInput((EditText) activity.findViewCached(R.id.editSearch));

            EditText editSearch = (EditText) activity.findViewCached(R.id.editSearch);
            if (editSearch != null) {
                editSearch.clearFocus();
            }
            // submitKeyword runs before the key is posted. The post then reaches vm.search through
            // the searchKey observer, and postValue delivers it later on the main thread.
            SearchVM searchVM = activity.vm;
            if (searchVM != null) {
                searchVM.submitKeyword(string);
            }
            //notify data changed
            SearchVM searchVM2 = activity.vm;
            if (searchVM2 != null) {
                MutableLiveData<String> searchKey = searchVM2.getSearchKey();
                if (searchKey != null) {
                    searchKey.postValue(string);
                }
            }
        }
        return true;
    }

    /**
     * Replaces whatever fills the container with a new result fragment each time results arrive.
     * Only the first replace since history last resumed joins the back stack, so repeated results
     * add no extra Back steps. commitAllowingStateLoss lets this commit go through even after
     * state is saved, where it may be lost on restore.
     */
    private void showResultPage() {
        Fragment from = SearchResultFragment.Companion.newInstance();
        FragmentTransaction replace = getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, from);
        if (!this.isAddStack) {
            this.isAddStack = true;
            replace.addToBackStack("searchResultStack");
        }
        replace.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_page;
    }

    @Override
    public void initData() {
        Fragment from = SearchHistoryFragment.Companion.newInstance(this.type);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, from).commitAllowingStateLoss();
        // Added right after the asynchronous commit, before the fragment can reach resumed, so its
        // first resume is observed too.
        from.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                // True only for ON_RESUME. It fires on first display and again when Back pops the
                // result page and history resumes, which clears isAddStack.
                if (event.getTargetState() == Lifecycle.State.RESUMED) {
                    SearchActivity.this.isAddStack = false;
                }
            }
        });
        KeyboardUtils.showSoftInput((EditText) findViewCached(R.id.editSearch));
    }

    @Override
    public void initListener() {
        // SimpleActivity runs initListener before initData: vm is set here, since the observers
        // below are registered only when vm is non-null.
        this.vm = (SearchVM) getViewModel(SearchVM.class);
        TextView tvCancel = (TextView) findViewCached(R.id.tvCancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> SearchActivity.onCancelClick(SearchActivity.this, v));
        }
        EditText editSearch = (EditText) findViewCached(R.id.editSearch);
        if (editSearch != null) {
            editSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(@Nullable Editable editable) {
                    CharSequence charSequence;
                    boolean z = true;
                    // Null or empty text counts as empty; for visibility, 0 is View.VISIBLE and 8
                    // is View.GONE.
                    if (editable == null || (charSequence = editable.toString()) == null || charSequence.length() <= 0) {
                        z = false;
                    }
                    if (z) {
                        ImageView imageView = (ImageView) SearchActivity.this.findViewCached(R.id.ivEtClear);
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    ImageView imageView2 = (ImageView) SearchActivity.this.findViewCached(R.id.ivEtClear);
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
                }
            });
        }
        EditText editSearch2 = (EditText) findViewCached(R.id.editSearch);
        if (editSearch2 != null) {
            editSearch2.setOnEditorActionListener((v, actionId, event) -> SearchActivity.onEditorAction(SearchActivity.this, v, actionId, event));
        }
        ImageView ivEtClear = (ImageView) findViewCached(R.id.ivEtClear);
        if (ivEtClear != null) {
            ivEtClear.setOnClickListener(v -> SearchActivity.onClearClick(SearchActivity.this, v));
        }
        SearchVM searchVM = this.vm;
        if (searchVM != null) {
            LiveData searchKey =  searchVM.getSearchKey();
            if (searchKey != null) {
                // Raw Observer: each value is cast to String, so searchKey must only carry
                // strings.
                searchKey.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        SearchActivity.onQueryChanged(SearchActivity.this, (String) obj);
                    }
                });
            }
        }
        SearchVM searchVM2 = this.vm;
        if (searchVM2 != null) {
            Observable selectKeyEvent =  searchVM2.getSelectKeyEvent();
            if (selectKeyEvent != null) {
                // selectKeyEvent is a LiveEventBus observable bound to this lifecycle; each value
                // is cast to String.
                selectKeyEvent.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        SearchActivity.onKeywordSelected(SearchActivity.this, (String) obj);
                    }
                });
            }
        }
        SearchVM searchVM3 = this.vm;
        if (searchVM3 != null) {
            LiveData searchResult =  searchVM3.getSearchResult();
            if (searchResult != null) {
                // Each result is cast to ArrayList; a null value goes to the empty-result toast
                // branch.
                searchResult.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        SearchActivity.onResultsReady(SearchActivity.this, (ArrayList) obj);
                    }
                });
            }
        }
        View viewBg = findViewCached(R.id.viewBg);
        if (viewBg != null) {
            viewBg.setOnClickListener(v -> SearchActivity.onBackgroundClick(SearchActivity.this, v));
        }
        SearchVM searchVM4 = this.vm;
        if (searchVM4 != null) {
            LiveData bgClick =  searchVM4.getBackgroundClick();
            if (bgClick != null) {
                // Background taps round-trip through backgroundClick before they reach
                // onSearchModeChanged.
                bgClick.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        SearchActivity.onSearchModeChanged(SearchActivity.this, (Integer) obj);
                    }
                });
            }
        }
    }

    @Override
    public void statusBarSetting() {
        StatusBarUtils.setTransparent(this, true);
        StatusBarUtils.setDarkFont(this, true);
    }

    /**
     * After this, the next findViewCached call for each id queries findViewById again.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up once and keeps it in the cache by id
    @Nullable
    public View findViewCached(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // A miss is not cached: when findViewById returns null, null is returned and the next call
        // searches again.
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
