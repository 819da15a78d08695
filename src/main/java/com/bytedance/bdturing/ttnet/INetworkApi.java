package com.bytedance.bdturing.ttnet;

import b60.QueryMap;
import b60.AddCommonParam;
import b60.Streaming;
import b60.Url;
import b60.GET;
import b60.HeaderList;
import b60.POST;

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * DESC 网络请求 Api
 */
public interface INetworkApi {

    /**
     * Only doGet takes the isBoe flag. Both calls return a Call of TypedInput and take a headers map and a
     * list of client.Header parameters.
     */
    @GET
    Call<TypedInput> doGet(
            @AddCommonParam boolean isBoe,
            @Url String url,
            @QueryMap Map<String, String> headers,
            @HeaderList List<client.Header> parameters
    );

    /**
     * Unlike doGet, this call sends a TypedOutput body and has no isBoe flag.
     */
    @Streaming
    @POST
    Call<TypedInput> doPost(
            @Url String url,
            @QueryMap Map<String, String> headers,
            @b60.Body TypedOutput body,
            @HeaderList List<client.Header> parameters
    );

}
