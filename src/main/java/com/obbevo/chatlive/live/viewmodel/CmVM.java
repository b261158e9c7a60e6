/*
 * The contribution rank of a host for one period (ContributionFragment): requestRankList asks
 * /live/audience/rank (rank_type = the period 0 day, 1 month, 2 total) and posts the answer on the
 * rank live data, marked as a refresh or a next page; a first page that fails is posted on the
 * empty-data live data. The endpoint answers the whole rank at once, so a next page asked with no
 * cursor left (next_key empty) asks nothing.
 */
package com.obbevo.chatlive.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankData;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankRes;
import com.obbevo.chatlive.net2.RequestListener;

import app.live.stream2.LiveAudienceRankRequest;

public class CmVM extends AndroidViewModel {
    private final MutableLiveData<LiveAudienceRankRes> rankResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> emptyDataLiveData = new MutableLiveData<>();

    public CmVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LiveAudienceRankRes> getRankResultLiveData() {
        return rankResultLiveData;
    }

    public MutableLiveData<String> getEmptyDataLiveData() {
        return emptyDataLiveData;
    }

    public void requestRankList(int position, long anchorId, String nextKey, final boolean isRefresh) {
        if (!isRefresh && TextUtils.isEmpty(nextKey)) {
            return;
        }
        new LiveAudienceRankRequest(null, new RequestListener<LiveAudienceRankData>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable LiveAudienceRankData result) {
                LiveAudienceRankRes res = result == null || result.getData() == null
                        ? new LiveAudienceRankRes(null, null, null) : result.getData();
                res.setRefresh(isRefresh);
                rankResultLiveData.setValue(res);
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                if (isRefresh) {
                    emptyDataLiveData.setValue(msg);
                }
            }
        }, anchorId, String.valueOf(position)).execute();
    }
}
