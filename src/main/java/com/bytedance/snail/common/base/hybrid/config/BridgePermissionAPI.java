package com.bytedance.snail.common.base.hybrid.config;

import b60.g0_2;
import b60.m_2;
import b60.t_2;

import mime.TypedOutput;

import java.util.Map;

import retrofit2.Call;

public interface BridgePermissionAPI {

    /**
     * Posts the body to the given URL with caller-supplied headers; the reply is read as a String.
     */
    @t_2
    Call<String> doPost(@g0_2 String url, @m_2 Map<String, String> headerMap, @b60.b_2 TypedOutput body);
}
