/*
 * Base view model for paged lists. It tracks the current page number, turns load events into calls
 * to the subclass's loadPage, and exposes one-shot events the UI observes for scrolling, removal,
 * item or range changes, refresh and total counts. Loaded results are published through modelData,
 * which is created as a MutableLiveData so that subclasses can write to it through
 * getMutableModelData.
 */
package com.obbevo.libuikit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.list.BaseListModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;

import app.event.SingleLiveEvent2;
import app.drawable.Pair2;

public abstract class BaseListFragmentViewModel<Model extends BaseListModel> extends AndroidViewModel {
    public SingleLiveEvent2<Integer> scrollEvent = new SingleLiveEvent2<>();
    public SingleLiveEvent2<Integer> removeEvent = new SingleLiveEvent2<>();
    public SingleLiveEvent2<Integer> itemChangedEvent = new SingleLiveEvent2<>();
    public SingleLiveEvent2<Void> refreshEvent = new SingleLiveEvent2<>();
    public SingleLiveEvent2<Integer> totalCountEvent = new SingleLiveEvent2<>();
    /**
     * Carries the (start, count) of the changed item range, as packed by postRangeChanged.
     */
    public SingleLiveEvent2<Pair2<Integer, Integer>> rangeChangedEvent = new SingleLiveEvent2<>();

    public LiveData<Model> modelData;

    public void postRangeChanged(int start, int count) {
        rangeChangedEvent.setNewValue(new Pair2<>(start, count));
    }

    public BaseListFragmentViewModel(@NonNull Application application) {
        super(application);
        modelData = new MutableLiveData<>();
    }

    public void postTotalCount(int total) {
        totalCountEvent.setNewValue(total);
    }

    public MutableLiveData<Model> getMutableModelData() {
        // The cast holds because the constructor always assigns a MutableLiveData; it would fail
        // if modelData were replaced with another LiveData type.
        return (MutableLiveData<Model>) modelData;
    }

    public LiveData<Model> getModelData() {
        return modelData;
    }

    /**
     * Holds 0 until the first init or refresh event sets it to 1, and counts from 1 after that.
     */
    private int currentPage;

    public abstract void loadPage(int page, LoadEvent loadEvent);

    /**
     * Init/retry and pull-to-refresh both reset to page 1. Load-more pre-increments: from page 1
     * it requests page 2 and leaves currentPage at 2, so decrementPage can undo the step. Enum
     * values not listed here fall through and trigger no load.
     */
    public void handleLoadEvent(LoadEvent loadEvent) {
        switch (loadEvent) {
            case EVENT_LOAD_INIT_OR_RETRY:
                currentPage = 1;
                loadPage(1, loadEvent);
                break;
            case EVENT_PULL_TO_REFRESH:
                currentPage = 1;
                loadPage(1, loadEvent);
                break;
            case EVENT_LOAD_MORE:
                loadPage(++currentPage, loadEvent);
                break;
        }
    }

    // Rolls the page counter back, e.g. after a failed load
    public void decrementPage() {
        // The counter never drops below 1, so repeated failures on the first page keep it at 1.
        if (currentPage > 1)
            currentPage -= 1;
    }

    public void scrollToPosition(int position) {
        scrollEvent.setNewValue(position);
    }

    public void postRefresh() {
        refreshEvent.clear();
    }

    public void postRemovePosition(int position) {
        removeEvent.setNewValue(position);
    }

    public void postItemChanged(int position) {
        itemChangedEvent.setNewValue(position);
    }
}
