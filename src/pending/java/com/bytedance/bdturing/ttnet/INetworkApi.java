package com.bytedance.bdturing.ttnet;

import b60.a0_2;
import b60.a_2;
import b60.e0_2;
import b60.g0_2;
import b60.h_2;
import b60.l_2;
import b60.t_2;

import e60.i_2;
import e60.j_2;

import java.util.List;
import java.util.Map;

import app.rpc.b_2;

/**
 * DESC 网络请求 Api
 */
public interface INetworkApi {

    /**
     * Only doGet takes the isBoe flag. Both calls return a b_2 of i_2 and take a headers map and a
     * list of a60.b_2 parameters.
     */
    @h_2
    b_2<i_2> doGet(
            @a_2 boolean isBoe,
            @g0_2 String url,
            @a0_2 Map<String, String> headers,
            @l_2 List<a60.b_2> parameters
    );

    /**
     * Unlike doGet, this call sends a j_2 body and has no isBoe flag.
     */
    @e0_2
    @t_2
    b_2<i_2> doPost(
            @g0_2 String url,
            @a0_2 Map<String, String> headers,
            @b60.b_2 j_2 body,
            @l_2 List<a60.b_2> parameters
    );

}
