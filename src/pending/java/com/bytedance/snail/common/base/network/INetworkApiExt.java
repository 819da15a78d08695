package com.bytedance.snail.common.base.network;

import b60.a0_2;
import b60.d_2;
import b60.e0_2;
import b60.f_2;
import b60.g0_2;
import b60.h_2;
import b60.l_2;
import b60.o_2;
import b60.w_2;

import com.google.gson.JsonObject;

import e60.i_2;
import e60.j_2;

import java.util.List;
import java.util.Map;

import app.rpc.b_2;

public interface INetworkApiExt {
    @e0_2
    @h_2
    b_2<String> get(@g0_2 String path, @o_2 int version, @b60.a_2 boolean addCommonParams,
            @a0_2(encode = true) Map<String, String> queryMap, @l_2 List<a60.b_2> extras, @d_2 Object callback);

    @e0_2
    @h_2
    b_2<String> post(@g0_2 String path, @o_2 int version, @a0_2 Map<String, String> queryMap,
            @f_2(encode = true) Map<String, String> params, @l_2 List<a60.b_2> extras, @d_2 Object callback);

    @e0_2
    @h_2
    b_2<String> postBody(@g0_2 String path, @o_2 int version, @a0_2(encode = true) Map<String, String> queryMap,
            @b60.b_2 j_2 body, @l_2 List<a60.b_2> extras);

    @e0_2
    @h_2
    b_2<String> postJson(@g0_2 String path, @a0_2(encode = true) Map<String, String> queryMap, @b60.b_2 JsonObject body,
            @l_2 List<a60.b_2> extras);

    @e0_2
    @h_2
    b_2<String> postMultiPart(@g0_2 String path, @o_2 int version, @a0_2(encode = true) Map<String, String> queryMap,
            @w_2 Map<String, ? extends j_2> multiParts, @l_2 List<a60.b_2> extras);

    @e0_2
    @h_2
    b_2<i_2> downloadFile(@g0_2 String url, @o_2 int version, @b60.a_2 boolean encryption,
            @a0_2(encode = true) Map<String, String> queryMap);

    /**
     * Same as the shorter overload, plus extras and a callback.
     */
    @e0_2
    @h_2
    b_2<i_2> downloadFile(@g0_2 String url, @o_2 int version, @b60.a_2 boolean encryption,
            @a0_2(encode = true) Map<String, String> queryMap, @l_2 List<a60.b_2> extras, @d_2 Object callback);

    final class DefaultImpls {
        // mask 位为 1 的参数使用默认值 null
        public static b_2 postJson$default(INetworkApiExt ext, String path, Map queryMap, JsonObject body, List extras,
                int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which this target
            // rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postJson");
            }
            return ext.postJson(path, (mask & 2) != 0 ? null : queryMap, body, (mask & 8) != 0 ? null : extras);
        }
    }
}
