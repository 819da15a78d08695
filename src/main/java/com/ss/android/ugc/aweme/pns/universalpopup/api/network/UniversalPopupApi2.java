/*
 * Declares the Retrofit calls for the dispatch-style popup endpoints: fetching popups for a scene
 * and posting a callback about one. Unlike the policy-notice calls, the fetch sends no extra
 * string, and the callback sends no scene but adds a callback type.
 */
package com.ss.android.ugc.aweme.pns.universalpopup.api.network;

import retrofit2.Call;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import network.popup.NetworkUniversalPopupCallbackResponse;
import network.popup.NetworkUniversalPopupDispatchResponse;

public interface UniversalPopupApi2 {

    /**
     * Only the scene code goes in the query; the encoded prefix is spliced into the path
     * unescaped.
     */
    @GET("{path_prefix}/popup/dispatch/v1")
    Call<NetworkUniversalPopupDispatchResponse> getUniversalPopup(
            @Path(
                    value = "path_prefix",
                    encoded = true
            ) String pathPrefix,
            @Query("scene") int sceneType
    );

    /**
     * Null Integer or String fields are omitted from the form body by Retrofit rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("{path_prefix}/popup/callback/v1")
    Call<NetworkUniversalPopupCallbackResponse> universalPopupApprove(
            @Path(
                    value = "path_prefix",
                    encoded = true
            ) String pathPrefix,
            @Field("business") String bizType,
            @Field("version") String policyVer,
            @Field("style") String jsonParam,
            @Field("extra") String customParams,
            @Field("operation") Integer operationType,
            @Field("callback_type") Integer callbackType
    );
}
