package com.bytedance.bdturing.ttnet;

import b60.a0_2;
import b60.a_2;
import b60.e0_2;
import b60.g0_2;
import b60.h_2;
import b60.l_2;
import b60.t_2;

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
    @h_2
    Call<TypedInput> doGet(
            @a_2 boolean isBoe,
            @g0_2 String url,
            @a0_2 Map<String, String> headers,
            @l_2 List<client.Header> parameters
    );

    /**
     * Unlike doGet, this call sends a TypedOutput body and has no isBoe flag.
     */
    @e0_2
    @t_2
    Call<TypedInput> doPost(
            @g0_2 String url,
            @a0_2 Map<String, String> headers,
            @b60.b_2 TypedOutput body,
            @l_2 List<client.Header> parameters
    );

}
