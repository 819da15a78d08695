package com.ss.android.ugc.aweme.pns.universalpopup.api.network;

import asynccall.ApiCall;

import httpannotation.FormEncoded;
import httpannotation.FormField;
import httpannotation.GetRequest;
import httpannotation.PathParam;
import httpannotation.PostRequest;
import httpannotation.QueryParam;

import popupresponse.NetworkUniversalPopupApproveResponse;
import popupresponse.NetworkUniversalPopupResponse;

/**
 * Legacy notice endpoints. path_prefix is inserted without encoding, so it may hold slashes and
 * must already be valid in a URL path.
 */
public interface UniversalPopupApi {

    /**
     * Sends popup approve result to server.
     */
    @FormEncoded
    @PostRequest("{path_prefix}/policy/notice/approve/")
    ApiCall<NetworkUniversalPopupApproveResponse> universalPopupApprove(
            @PathParam(
                    value = "path_prefix",
                    encode = false
            ) String pathPrefix,
            @FormField("business") String bizType,
            @FormField("scene") Integer sceneType,
            @FormField("policy_version") String policyVer,
            @FormField("style") String jsonParam,
            @FormField("extra") String customParams,
            @FormField("operation") Integer operationType
    );

    /**
     * scene is a primitive int here, so it is always sent, unlike the boxed Integer fields of the
     * approve call.
     */
    @GetRequest("{path_prefix}/policy/notice/")
    ApiCall<NetworkUniversalPopupResponse> getUniversalPopup(
            @PathParam(
                    value = "path_prefix",
                    encode = false
            ) String pathPrefix,
            @QueryParam("scene") int sceneType,
            @QueryParam("extra") String extraInfo
    );
}
