/*
 * Implements loadPage by issuing one network request per page. Subclasses supply the request path,
 * the call for a given page, and an empty model used on errors. Each result, success or failure,
 * is stamped with the load event that triggered it and posted to modelData. Every instance gets
 * one request tag at construction, which all of its page requests share.
 */
package com.obbevo.libuikit.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.list.BaseListModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;

import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;
import app.core.uikit.RequestIdUtil;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class BaseListRequestViewModel<Model extends BaseListModel> extends BaseListFragmentViewModel<Model> {
    /**
     * Generated once per view model, so every page request carries the same tag.
     */
    public String requestTag;

    public BaseListRequestViewModel(@NonNull Application application) {
        super(application);
        requestTag = RequestIdUtil.newRequestId();
    }

    /**
     * Called only on error, to build a model that carries the error code and message instead of
     * list data.
     */
    public abstract Model createModel();

    @Override
    public void loadPage(int page, LoadEvent loadEvent) {
        // The anonymous request captures page and loadEvent for this call only, and execute starts
        // it at once.
        new NetWorks2<Model>(null, new RequestListener<Model>() {
            @Override
            public void onFailure(String tag, String errCode, String errorMsg) {
                Model model = createModel();
                model.event = loadEvent;
                model.errCode = Integer.valueOf(errCode);
                model.errMsg = errorMsg;
                BaseListRequestViewModel.this.getMutableModelData().setValue(model);
                // The page is decremented only after the error model is posted. A failed load-more
                // therefore leaves currentPage where it was before the attempt: if page 2 fails,
                // currentPage returns to 1, and the next load-more asks for page 2 again.
                decrementPage();
            }

            @Override
            public void onSuccess(String tag, Model model) {
                // Stamping the event lets observers tell which kind of load produced this result.
                model.event = loadEvent;
                BaseListRequestViewModel.this.getMutableModelData().setValue(model);
            }
        }) {
            @Override
            public String getRequestPath() {
                return BaseListRequestViewModel.this.getListRequestPath();
            }

            @Override
            public Call<Model> createCall(Retrofit retrofit) {
                return requestPage(retrofit, page);
            }

            @Override
            public String getRequestTag() {
                return requestTag;
            }
        }.execute();
    }

    public abstract Call<Model> requestPage(Retrofit retrofit, int page);

    public abstract String getListRequestPath();
}
