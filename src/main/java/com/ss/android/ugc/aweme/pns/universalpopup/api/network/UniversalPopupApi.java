/*
 * Declares the Retrofit calls for the policy-notice popup endpoints: a GET that fetches the popup
 * for a scene code with an extra string, and a form-encoded POST that reports the user's operation
 * on it. Both URLs begin with a prefix the caller supplies, and Retrofit leaves null boxed fields
 * out of the POST body.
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
import network.popup.NetworkUniversalPopupResponse;

public interface UniversalPopupApi {

    /**
     * Sends popup approve result to server.
     */
    @FormUrlEncoded
    @POST("{path_prefix}/policy/notice/approve/")
    Call<NetworkUniversalPopupCallbackResponse> universalPopupApprove(
            @Path(
                    value = "path_prefix",
                    encoded = true
            ) String pathPrefix,
            @Field("business") String bizType,
            @Field("scene") Integer sceneType,
            @Field("policy_version") String policyVer,
            @Field("style") String jsonParam,
            @Field("extra") String customParams,
            @Field("operation") Integer operationType
    );

    /**
     * The prefix is marked encoded, so it goes into the path without percent-escaping and may
     * contain slashes; scene is a primitive int, so it is always sent.
     */
    @GET("{path_prefix}/policy/notice/")
    Call<NetworkUniversalPopupResponse> getUniversalPopup(
            @Path(
                    value = "path_prefix",
                    encoded = true
            ) String pathPrefix,
            @Query("scene") int sceneType,
            @Query("extra") String extraInfo
    );
}
