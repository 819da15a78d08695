package com.bytedance.ttnet;

import b60.a0_2;
import b60.e0_2;
import b60.f_2;
import b60.g0_2;
import b60.l_2;
import b60.o_2;
import b60.q_2;
import b60.t_2;
import b60.w_2;

import mime.TypedInput;
import mime.TypedOutput;

import java.util.List;
import retrofit2.Call;
import java.util.Map;

/**
 * Every method takes apiVersion and an absolute url. Only doGet and downloadFile carry signApi,
 * and postBody and postMultiPart take no tag. Only doPost leaves encode off its query map and sets
 * it on the body params.
 */
public interface INetworkApi {
    /**
     * @param signApi      该api是否是签名api
     * @param apiVersion   api版本号
     * @param url          请求的绝对url
     * @param queryParams  url上query的参数
     * @param headers      传入的headers
     * @param tag          模块的定义
     */
    @b60.h_2
    Call<String> doGet(@b60.a_2() boolean signApi,
                          @o_2 int apiVersion,
                          @g0_2 String url,
                          @a0_2(encode = true) Map<String, String> queryParams,
                          @l_2 List<client.Header> headers,
                          @b60.d_2 Object tag);

    /**
     * @param apiVersion  api版本号
     * @param url         请求的绝对url
     * @param queryParams url上query的参数
     * @param params      请求body的参数
     * @param headers     传入的headers
     * @param tag         模块的定义
     */
    @b60.g_2()
    @t_2()
    Call<String> doPost(@o_2 int apiVersion,
                           @g0_2 String url,
                           @a0_2() Map<String, String> queryParams,
                           @f_2(encode = true) Map<String, String> params,
                           @l_2 List<client.Header> headers,
                           @b60.d_2 Object tag);

    /**
     * Short form of downloadFile without headers or tag; use the overload below to send them.
     */
    @b60.h_2
    @e0_2
    Call<TypedInput> downloadFile(@b60.a_2 boolean signApi,
                              @o_2 int apiVersion,
                              @g0_2 String url,
                              @a0_2(encode = true) Map<String, String> queryParams);

    /**
     * Same request as the overload above, plus extra headers and a tag.
     */
    @b60.h_2
    @e0_2
    Call<TypedInput> downloadFile(@b60.a_2 boolean signApi,
                              @o_2 int apiVersion,
                              @g0_2 String url,
                              @a0_2(encode = true) Map<String, String> queryParams,
                              @l_2 List<client.Header> headers,
                              @b60.d_2 Object tag);


    /**
     * @param url post的完整url
     * @param queryParams post url中的参数
     * @param body  post请求的body
     * @param headers 将要添加到请求上的headers
     */
    @t_2
    Call<String> postBody(@o_2 int apiVersion,
                        @g0_2 String url,
                        @a0_2(encode = true) Map<String, String> queryParams,
                        @b60.b_2 TypedOutput body,
                        @l_2 List<client.Header> headers);

    /**
     * @param apiVersion  api version
     * @param url         post url
     * @param queryParams url中query的参数
     * @param parts       multipart的请求部分
     * @param headers     请求携带的额外headers
     */
    @t_2
    @q_2
    Call<String> postMultiPart(@o_2 int apiVersion,
                                  @g0_2 String url,
                                  @a0_2(encode = true) Map<String, String> queryParams,
                                  @w_2 Map<String, TypedOutput> parts,
                                  @l_2 List<client.Header> headers);
}
