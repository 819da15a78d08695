package com.ss.android.ugc.aweme.pns.universalpopup.api.network;

import asynccall.ApiCall;

import httpannotation.FormEncoded;
import httpannotation.FormField;
import httpannotation.GetRequest;
import httpannotation.PathParam;
import httpannotation.PostRequest;
import httpannotation.QueryParam;

import network.popup.NetworkUniversalPopupCallbackResponse;
import network.popup.NetworkUniversalPopupDispatchResponse;

/**
 * Endpoints behind initWithApi. path_prefix is inserted without encoding, as in UniversalPopupApi.
 */
public interface UniversalPopupApi2 {

    @GetRequest("{path_prefix}/popup/dispatch/v1")
    ApiCall<NetworkUniversalPopupDispatchResponse> getUniversalPopup(
            @PathParam(
                    value = "path_prefix",
                    encode = false
            ) String pathPrefix,
            @QueryParam("scene") int sceneType
    );

    /**
     * Unlike the legacy approve call, this one has no scene field, sends policyVer as "version"
     * and adds callback_type.
     */
    @FormEncoded
    @PostRequest("{path_prefix}/popup/callback/v1")
    ApiCall<NetworkUniversalPopupCallbackResponse> universalPopupApprove(
            @PathParam(
                    value = "path_prefix",
                    encode = false
            ) String pathPrefix,
            @FormField("business") String bizType,
            @FormField("version") String policyVer,
            @FormField("style") String jsonParam,
            @FormField("extra") String customParams,
            @FormField("operation") Integer operationType,
            @FormField("callback_type") Integer callbackType
    );
}
