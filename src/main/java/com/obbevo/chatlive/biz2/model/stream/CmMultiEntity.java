/*
 * One item of the contribution list: type 0 is the header holding the top three (topList), type 1
 * one further entry (liveItemEntity).
 */
package com.obbevo.chatlive.biz2.model.stream;

import java.util.ArrayList;

public class CmMultiEntity {
    private final int type;
    private final ArrayList<LiveAudienceRankEntity> topList = new ArrayList<>();
    private LiveAudienceRankEntity liveItemEntity;

    public CmMultiEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ArrayList<LiveAudienceRankEntity> getTopList() {
        return topList;
    }

    public LiveAudienceRankEntity getLiveItemEntity() {
        return liveItemEntity;
    }

    public void setLiveItemEntity(LiveAudienceRankEntity liveItemEntity) {
        this.liveItemEntity = liveItemEntity;
    }
}
