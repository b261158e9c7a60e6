/*
 * Kotlin function object, shared through INSTANCE and handed to ContributionAdapter, that turns a
 * tapped rank entry into the login event followed by the user id event.
 */
package com.obbevo.chatlive.live.view.activity;

import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity;
import app.live.stream.EventBusHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class UserIdClickHandler extends Lambda<Unit> implements Function1<LiveAudienceRankEntity, Unit> {
    public static final UserIdClickHandler INSTANCE = new UserIdClickHandler();

    public UserIdClickHandler() {
        super(1);
    }

    public final void postUserEvent(@Nullable LiveAudienceRankEntity item) {
        // Nothing is posted when the item or its user id is missing.
        if (item != null && item.getUserId() != null) {
            long userId = item.getUserId().longValue();

            EventBusHolder.INSTANCE.getLoginEvent().post(1);
            EventBusHolder.INSTANCE.getUserIdEvent().post(userId);
        }
    }

    @Override
    public Unit invoke(LiveAudienceRankEntity liveAudienceRankEntity) {
        postUserEvent(liveAudienceRankEntity);
        return Unit.INSTANCE;
    }
}
