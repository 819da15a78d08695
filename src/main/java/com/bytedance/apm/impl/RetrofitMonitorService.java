package com.bytedance.apm.impl;

import client.Header;

import b60.a0_2;
import b60.b_2;
import b60.g0_2;
import b60.h_2;
import b60.l_2;
import b60.q_2;
import b60.t_2;
import b60.w_2;

import http.Option;

import mime.TypedInput;
import mime.TypedOutput;

import retrofit2.Call;

import java.util.List;
import java.util.Map;

public interface RetrofitMonitorService {

    /**
     * The two fetch overloads differ only in extra headers; the option flag passes the cache
     * choice per call.
     */
    @h_2
    Call<TypedInput> fetch(@g0_2 String url, @a0_2 Map<String, String> fieldMap, @Option boolean enableCache);

    @t_2
    Call<TypedInput> report(@g0_2 String url, @b_2 TypedOutput sourceData, @l_2 List<Header> extraHeaders, @Option boolean enableCache);

    @h_2
    Call<TypedInput> fetch(@g0_2 String url, @l_2 List<Header> extraHeaders, @a0_2 Map<String, String> fieldMap, @Option boolean enableCache);

    /**
     * Each map entry is sent as one part of a multipart POST, named by its key.
     */
    @q_2
    @t_2
    Call<TypedInput> uploadFiles(@g0_2 String url, @w_2 Map<String, TypedOutput> parts, @l_2 List<Header> headers);
}
