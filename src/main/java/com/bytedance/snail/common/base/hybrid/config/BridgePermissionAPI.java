/*
 * Declares one POST call whose URL, headers and body the caller supplies, returning the response
 * body as a String.
 */
package com.bytedance.snail.common.base.hybrid.config;

import b60.Url;
import b60.HeaderMap;
import b60.POST;

import mime.TypedOutput;

import java.util.Map;

import retrofit2.Call;

public interface BridgePermissionAPI {

    @POST
    Call<String> doPost(@Url String url, @HeaderMap Map<String, String> headerMap, @b60.Body TypedOutput body);
}
