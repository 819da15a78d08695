package com.bytedance.sdui.network.api;

import client.Header;

import b60.a_2;
import b60.b_2;
import b60.d_2;
import b60.e0_2;
import b60.g0_2;
import b60.l_2;
import b60.NamedArg;
import b60.t_2;

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;

import retrofit2.Call;

public interface IRequestRetrofitAPI {
    /**
     * Asynchronous streamed POST returning the streamed response body. Each argument's role comes from its
     * annotation, so keep each annotation attached to its parameter.
     */
    @t_2
    @e0_2
    Call<TypedInput> postStreamRequestAsync(@a_2 boolean enabled, @g0_2 String url, @NamedArg("target") String target, @b_2 TypedOutput streamBody, @l_2 List<Header> params, @d_2 Object extra);
}
