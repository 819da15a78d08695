package com.bytedance.apm.impl;

import client.Header;

import http.Body;
import http.Get;
import http.HeaderList;
import http.Multipart;
import http.Option;
import http.PartMap;
import http.Post;
import http.QueryMap;
import http.Url;

import mime.InputBody;
import mime.OutputBody;

import rpc.Call;

import java.util.List;
import java.util.Map;

public interface RetrofitMonitorService {

    /**
     * The two fetch overloads differ only in extra headers; the option flag passes the cache
     * choice per call.
     */
    @Get
    Call<InputBody> fetch(@Url String url, @QueryMap Map<String, String> fieldMap, @Option boolean enableCache);

    @Post
    Call<InputBody> report(@Url String url, @Body OutputBody sourceData, @HeaderList List<Header> extraHeaders, @Option boolean enableCache);

    @Get
    Call<InputBody> fetch(@Url String url, @HeaderList List<Header> extraHeaders, @QueryMap Map<String, String> fieldMap, @Option boolean enableCache);

    /**
     * Each map entry is sent as one part of a multipart POST, named by its key.
     */
    @Multipart
    @Post
    Call<InputBody> uploadFiles(@Url String url, @PartMap Map<String, OutputBody> parts, @HeaderList List<Header> headers);
}
