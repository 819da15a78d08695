/*
 * Single-method contract turning one HttpRequest into its HttpResponse.
 */
package app.net2;

/**
 * 根据请求生成响应。
 */
public interface ResponseFactory {
    HttpResponse createResponse(HttpRequest request);
}
