/*
 * Entry point of the link-mic requests. Each Companion method sends one SytaToServer request
 * through RequestHelper and hands the parsed answer (or the failure) to the listener; the list
 * requests go through the app.sytato.call lambdas, the single actions build theirs inline.
 * No lifecycle owner is bound, so the listener is called even after the screen is gone.
 */
package com.obbevo.chatlive.biz2.mic;

import com.obbevo.chatlive.biz2.model.mic.InviteAudienceSytaToBean;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.sytato.call.AnchorSytaToListCall;
import app.sytato.call.InviteAudienceCall;
import app.sytato.call.InviteAudienceTimeoutCancelCall;
import app.sytato.call.LiveSytaToListCall;
import app.sytato.call.SytaToApplyListCall;
import app.sytato.call.SytaToInviteListCall;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Retrofit;
import unnamed.RequestHelper;

public final class LinkMicCall {
    public static final Companion Companion = new Companion();

    private LinkMicCall() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Queue of viewers waiting to link mic, as the viewers see it. */
        public void getSytaToList(long liveId, int page, RequestListener<SytaToListBean> listener) {
            RequestHelper.request(null, listener, "", new LiveSytaToListCall(liveId, page));
        }

        /** Viewers who applied to link mic, for the anchor. */
        public void getSytaToApplyList(long liveId, int page, RequestListener<SytaToListBean> listener) {
            RequestHelper.request(null, listener, "", new SytaToApplyListCall(liveId, page));
        }

        /** Viewers the anchor may invite to link mic. */
        public void getSytaToInviteList(long liveId, int page, RequestListener<SytaToListBean> listener) {
            RequestHelper.request(null, listener, "", new SytaToInviteListCall(liveId, page));
        }

        /** Viewers currently linked, for the anchor's manager list. */
        public void getSytaToManagerList(long liveId, int page, RequestListener<SytaToManagerBean> listener) {
            RequestHelper.request(null, listener, "", new AnchorSytaToListCall(liveId, page));
        }

        public void inviteAudience(long liveId, long audienceId, RequestListener<InviteAudienceSytaToBean> listener) {
            RequestHelper.request(null, listener, "", new InviteAudienceCall(liveId, audienceId));
        }

        /** Withdraws an invite the viewer did not answer in time. */
        public void inviteAudienceTimeoutCancel(long liveId, long audienceId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "", new InviteAudienceTimeoutCancelCall(liveId, audienceId));
        }

        /** The viewer asks the anchor to link mic. */
        public void applySytaTo(long liveId, long anchorId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).applySytaTo(liveId, anchorId));
        }

        /** The viewer withdraws the application or leaves the link. */
        public void cancelSytaTo(long liveId, long anchorId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).cancelSytaTo(liveId, anchorId));
        }

        /** The anchor hangs up one linked viewer. */
        public void stopSytaToUser(long liveId, long anchorId, long linkId, long audienceId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).stopSytaToUser(liveId, anchorId, linkId, audienceId));
        }

        /** Reports to the server how mixing a guest's stream into the live stream went (type). */
        public void sendSytaToState(long liveId, long linkId, long audienceId, int type, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).sendSytaToState(liveId, linkId, audienceId, type));
        }

        /** The anchor accepts one viewer's application to link mic. */
        public void agreeSytaTo(long liveId, long audienceId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).agreeSytaTo(liveId, audienceId));
        }

        /** The anchor turns down one viewer's application to link mic. */
        public void refuseSytaTo(long liveId, long audienceId, RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).refuseSytaTo(liveId, audienceId));
        }

        /** The anchor turns a linked viewer's camera or mic (type) on or off (switchType). */
        public void switchCameraAndMic(long liveId, long anchorId, long audienceId, int switchType, String type,
                                       RequestListener<BaseModel> listener) {
            RequestHelper.request(null, listener, "",
                    (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(SytaToServer.class).switchCameraAndMic(liveId, anchorId, audienceId, switchType, type));
        }
    }
}
