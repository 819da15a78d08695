package com.bytedance.sdui.network.api;

import client.Header;

import b60.AddCommonParam;
import b60.Body;
import b60.ExtraInfo;
import b60.Streaming;
import b60.Url;
import b60.HeaderList;
import b60.Query;
import b60.POST;

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;

import retrofit2.Call;

public interface IRequestRetrofitAPI {
    /**
     * Asynchronous streamed POST returning the streamed response body. Each argument's role comes from its
     * annotation, so keep each annotation attached to its parameter.
     */
    @POST
    @Streaming
    Call<TypedInput> postStreamRequestAsync(@AddCommonParam boolean enabled, @Url String url, @Query("target") String target, @Body TypedOutput streamBody, @HeaderList List<Header> params, @ExtraInfo Object extra);
}
