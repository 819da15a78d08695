package com.bytedance.ttnet;

import b60.QueryMap;
import b60.Streaming;
import b60.FieldMap;
import b60.Url;
import b60.HeaderList;
import b60.ApiVersion;
import b60.Multipart;
import b60.POST;
import b60.PartMap;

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
    @b60.GET
    Call<String> doGet(@b60.AddCommonParam() boolean signApi,
                          @ApiVersion int apiVersion,
                          @Url String url,
                          @QueryMap(encode = true) Map<String, String> queryParams,
                          @HeaderList List<client.Header> headers,
                          @b60.ExtraInfo Object tag);

    /**
     * @param apiVersion  api版本号
     * @param url         请求的绝对url
     * @param queryParams url上query的参数
     * @param params      请求body的参数
     * @param headers     传入的headers
     * @param tag         模块的定义
     */
    @b60.FormUrlEncoded()
    @POST()
    Call<String> doPost(@ApiVersion int apiVersion,
                           @Url String url,
                           @QueryMap() Map<String, String> queryParams,
                           @FieldMap(encode = true) Map<String, String> params,
                           @HeaderList List<client.Header> headers,
                           @b60.ExtraInfo Object tag);

    /**
     * Short form of downloadFile without headers or tag; use the overload below to send them.
     */
    @b60.GET
    @Streaming
    Call<TypedInput> downloadFile(@b60.AddCommonParam boolean signApi,
                              @ApiVersion int apiVersion,
                              @Url String url,
                              @QueryMap(encode = true) Map<String, String> queryParams);

    /**
     * Same request as the overload above, plus extra headers and a tag.
     */
    @b60.GET
    @Streaming
    Call<TypedInput> downloadFile(@b60.AddCommonParam boolean signApi,
                              @ApiVersion int apiVersion,
                              @Url String url,
                              @QueryMap(encode = true) Map<String, String> queryParams,
                              @HeaderList List<client.Header> headers,
                              @b60.ExtraInfo Object tag);


    /**
     * @param url post的完整url
     * @param queryParams post url中的参数
     * @param body  post请求的body
     * @param headers 将要添加到请求上的headers
     */
    @POST
    Call<String> postBody(@ApiVersion int apiVersion,
                        @Url String url,
                        @QueryMap(encode = true) Map<String, String> queryParams,
                        @b60.Body TypedOutput body,
                        @HeaderList List<client.Header> headers);

    /**
     * @param apiVersion  api version
     * @param url         post url
     * @param queryParams url中query的参数
     * @param parts       multipart的请求部分
     * @param headers     请求携带的额外headers
     */
    @POST
    @Multipart
    Call<String> postMultiPart(@ApiVersion int apiVersion,
                                  @Url String url,
                                  @QueryMap(encode = true) Map<String, String> queryParams,
                                  @PartMap Map<String, TypedOutput> parts,
                                  @HeaderList List<client.Header> headers);
}
