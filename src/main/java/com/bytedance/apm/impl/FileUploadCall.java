/*
 * Builds a multipart upload part by part and sends it synchronously through a Retrofit service
 * created for the target URL. addField and addFile store parts in a map keyed by part name, so
 * reusing a key replaces the earlier part. execute posts all stored parts with the constructor's
 * headers and wraps status code, response headers and body bytes into an UploadResponse.
 * Exceptions are caught rather than thrown, so failure shows up as a response whose code comes
 * from the exception, or 0.
 */
package com.bytedance.apm.impl;

import client.Header;

import mime.FileBody;
import mime.TypedInput;
import mime.TypedOutput;
import mime.StringBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiServiceFactory;

import upload.MultipartRequest;
import upload.UploadResponse;

import retrofit2.Response;

import com.bytedance.common.utility.collection.CollectionUtils;

final class FileUploadCall implements MultipartRequest {

    private Map<String, TypedOutput> parts = new HashMap<>();
    private String url;
    private String name;
    private boolean enabled;
    private Map<String, String> headers;

    public FileUploadCall(String url, String name, boolean enabled, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public void addField(String key, String value) {
        parts.put(key, new StringBody(value));
    }

    @Override
    public void addFile(String key, File file, String contentType, Map<String, String> headerMap) throws IOException {
        // Per-part headers travel with the file body by wrapping it in HeaderPart.
        parts.put(key, new HeaderPart(headerMap, new FileBody(null, file)));
    }

    @Override
    public UploadResponse execute() throws IOException {
        return doUpload(url, parts, headers);
    }


    private UploadResponse doUpload(String url, Map<String, TypedOutput> files, Map<String, String> headers) {
        RetrofitMonitorService service = ApiServiceFactory.create(url, RetrofitMonitorService.class);
        // These defaults are what a failed call returns: no headers, code 0 and a null body.
        Map<String, String> rspHeader = new HashMap<>();
        int code = 0;
        byte[] rspData = null;
        try {

            Response<TypedInput> rsp = service.uploadFiles(url, files, DefaultTTNetImpl.convertHeaderMap(headers)).execute();


            // code is assigned only after the body and headers are read, so a failure here leaves
            // it at 0 unless the exception carries a code.
            rspData = DefaultTTNetImpl.toByteArray(rsp.body().in());
            List<Header> headerList = DefaultTTNetImpl.convertHeaders(rsp.headers());
            if (!CollectionUtils.isEmpty(headerList)) {
                for (Header header : headerList) {
                    // Headers sharing a name overwrite each other, so only the last value per name
                    // is kept.
                    rspHeader.put(header.getName(), header.getValue());
                }
            }
            code = rsp.code();
        } catch (Throwable e) {
            e.printStackTrace();
            // Both checks run in order, so for an exception matching both, the transport error
            // code replaces the status code.
            if (e instanceof app.exception.StatusCodeException) {
                code = ((app.exception.StatusCodeException) e).getCode();
            }

            if (e instanceof transport.TransportException) {
                code = ((transport.TransportException) e).getErrorCode();
            }
        }

        return new UploadResponse(code, rspHeader, rspData);
    }
}
