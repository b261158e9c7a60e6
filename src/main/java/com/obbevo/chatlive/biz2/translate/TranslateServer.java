/*
 * Retrofit interface that posts text, a target language and a position id to one translation
 * endpoint. The two methods send identical form fields.
 */
package com.obbevo.chatlive.biz2.translate;

import com.obbevo.chatlive.biz2.model.translate.RoomTranslateResponse;
import com.obbevo.chatlive.biz2.model.translate.TranslateResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TranslateServer {
    /**
     * This method differs from translateContent only in the type the response body is parsed into.
     */
    @FormUrlEncoded
    @POST("/common/trans")
    Call<RoomTranslateResponse> RoomtranslateContent(@Field("text") String content, @Field("translang") String to, @Field("position") String id);

    @FormUrlEncoded
    @POST("/common/trans")
    Call<TranslateResponse> translateContent(@Field("text") String content, @Field("translang") String to, @Field("position") String id);
}
