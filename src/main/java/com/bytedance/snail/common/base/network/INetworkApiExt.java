/*
 * Declares generic requests in which the caller passes the full URL and per-call options such as
 * API version, query map and headers, and gets the body back as a String or, for downloads, as a
 * TypedInput stream. Parameter annotations tell the request builder how to use each argument:
 * encoded query maps, form fields, a typed or JSON body, multipart parts, a common-params flag and
 * an extra-info object. DefaultImpls lets callers reproduce Kotlin default arguments for postJson.
 */
package com.bytedance.snail.common.base.network;

import b60.QueryMap;
import b60.ExtraInfo;
import b60.Streaming;
import b60.FieldMap;
import b60.Url;
import b60.GET;
import b60.HeaderList;
import b60.ApiVersion;
import b60.PartMap;

import com.google.gson.JsonObject;

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public interface INetworkApiExt {
    @Streaming
    @GET
    Call<String> get(@Url String path, @ApiVersion int version, @b60.AddCommonParam boolean addCommonParams,
            @QueryMap(encode = true) Map<String, String> queryMap, @HeaderList List<client.Header> extras, @ExtraInfo Object callback);

    @Streaming
    @GET
    Call<String> post(@Url String path, @ApiVersion int version, @QueryMap Map<String, String> queryMap,
            @FieldMap(encode = true) Map<String, String> params, @HeaderList List<client.Header> extras, @ExtraInfo Object callback);

    @Streaming
    @GET
    Call<String> postBody(@Url String path, @ApiVersion int version, @QueryMap(encode = true) Map<String, String> queryMap,
            @b60.Body TypedOutput body, @HeaderList List<client.Header> extras);

    @Streaming
    @GET
    Call<String> postJson(@Url String path, @QueryMap(encode = true) Map<String, String> queryMap, @b60.Body JsonObject body,
            @HeaderList List<client.Header> extras);

    @Streaming
    @GET
    Call<String> postMultiPart(@Url String path, @ApiVersion int version, @QueryMap(encode = true) Map<String, String> queryMap,
            @PartMap Map<String, ? extends TypedOutput> multiParts, @HeaderList List<client.Header> extras);

    /**
     * Shorter overload with no header list and no extra-info object.
     */
    @Streaming
    @GET
    Call<TypedInput> downloadFile(@Url String url, @ApiVersion int version, @b60.AddCommonParam boolean encryption,
            @QueryMap(encode = true) Map<String, String> queryMap);

    @Streaming
    @GET
    Call<TypedInput> downloadFile(@Url String url, @ApiVersion int version, @b60.AddCommonParam boolean encryption,
            @QueryMap(encode = true) Map<String, String> queryMap, @HeaderList List<client.Header> extras, @ExtraInfo Object callback);

    final class DefaultImpls {
        // mask 位为 1 的参数使用默认值 null
        public static Call postJson$default(INetworkApiExt ext, String path, Map queryMap, JsonObject body, List extras,
                int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which is refused.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postJson");
            }
            // Bit 2 nulls queryMap and bit 8 nulls extras; for example, mask 10 passes null for
            // both, while path and body always go through unchanged.
            return ext.postJson(path, (mask & 2) != 0 ? null : queryMap, body, (mask & 8) != 0 ? null : extras);
        }
    }
}
