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

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public interface INetworkApiExt {
    @e0_2
    @h_2
    Call<String> get(@g0_2 String path, @o_2 int version, @b60.a_2 boolean addCommonParams,
            @a0_2(encode = true) Map<String, String> queryMap, @l_2 List<client.Header> extras, @d_2 Object callback);

    @e0_2
    @h_2
    Call<String> post(@g0_2 String path, @o_2 int version, @a0_2 Map<String, String> queryMap,
            @f_2(encode = true) Map<String, String> params, @l_2 List<client.Header> extras, @d_2 Object callback);

    @e0_2
    @h_2
    Call<String> postBody(@g0_2 String path, @o_2 int version, @a0_2(encode = true) Map<String, String> queryMap,
            @b60.b_2 TypedOutput body, @l_2 List<client.Header> extras);

    @e0_2
    @h_2
    Call<String> postJson(@g0_2 String path, @a0_2(encode = true) Map<String, String> queryMap, @b60.b_2 JsonObject body,
            @l_2 List<client.Header> extras);

    @e0_2
    @h_2
    Call<String> postMultiPart(@g0_2 String path, @o_2 int version, @a0_2(encode = true) Map<String, String> queryMap,
            @w_2 Map<String, ? extends TypedOutput> multiParts, @l_2 List<client.Header> extras);

    @e0_2
    @h_2
    Call<TypedInput> downloadFile(@g0_2 String url, @o_2 int version, @b60.a_2 boolean encryption,
            @a0_2(encode = true) Map<String, String> queryMap);

    /**
     * Same as the shorter overload, plus extras and a callback.
     */
    @e0_2
    @h_2
    Call<TypedInput> downloadFile(@g0_2 String url, @o_2 int version, @b60.a_2 boolean encryption,
            @a0_2(encode = true) Map<String, String> queryMap, @l_2 List<client.Header> extras, @d_2 Object callback);

    final class DefaultImpls {
        // mask 位为 1 的参数使用默认值 null
        public static Call postJson$default(INetworkApiExt ext, String path, Map queryMap, JsonObject body, List extras,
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
