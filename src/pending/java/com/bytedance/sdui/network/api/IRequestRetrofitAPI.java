package com.bytedance.sdui.network.api;

import a60.RequestParamItem;

import b60.BodyArg;
import b60.BooleanArg;
import b60.HttpPost;
import b60.NamedArg;
import b60.ObjectArg;
import b60.PathArg;
import b60.RequestParam;
import b60.Streaming;

import e60.AuthStatus;

import java.util.List;

import jg2.StreamBody;

import app.rpc.AsyncCall;

public interface IRequestRetrofitAPI {
    /**
     * Asynchronous streamed POST returning AuthStatus. Each argument's role comes from its
     * annotation, so keep each annotation attached to its parameter.
     */
    @HttpPost
    @Streaming
    AsyncCall<AuthStatus> postStreamRequestAsync(@BooleanArg boolean enabled, @PathArg String url, @NamedArg("target") String target, @BodyArg StreamBody streamBody, @RequestParam List<RequestParamItem> params, @ObjectArg Object extra);
}
