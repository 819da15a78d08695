/*
 * Declares the monitoring HTTP calls as a Retrofit-style interface in which every endpoint is
 * supplied per call through @Url instead of a fixed path. The two GET fetch overloads differ only
 * in an extra header list, and the enableCache flag is passed as a request option.
 */
package com.bytedance.apm.impl;

import client.Header;

import b60.QueryMap;
import b60.Body;
import b60.Url;
import b60.GET;
import b60.HeaderList;
import b60.Multipart;
import b60.POST;
import b60.PartMap;

import http.Option;

import mime.TypedInput;
import mime.TypedOutput;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface RetrofitMonitorService {

    @GET
    Call<TypedInput> fetch(@Url String url, @QueryMap Map<String, String> fieldMap, @Option boolean enableCache);

    @POST
    Call<TypedInput> report(@Url String url, @Body TypedOutput sourceData, @HeaderList List<Header> extraHeaders, @Option boolean enableCache);

    @GET
    Call<TypedInput> fetch(@Url String url, @HeaderList List<Header> extraHeaders, @QueryMap Map<String, String> fieldMap, @Option boolean enableCache);

    /**
     * Each map entry becomes one multipart part named by its key, as FileUploadCall builds them.
     */
    @Multipart
    @POST
    Call<TypedInput> uploadFiles(@Url String url, @PartMap Map<String, TypedOutput> parts, @HeaderList List<Header> headers);
}
