/*
 * Declares an HTTP service contract resolved as an IService. It covers GET and POST requests,
 * multi-file uploads and two builders for MultipartUpload objects, one of which takes an extra
 * string map. Every method may throw any Exception, so callers must handle failures themselves.
 */
package com.bytedance.services.apm.api;

import com.bytedance.news.common.service.manager.IService;

import java.io.File;
import java.util.List;
import java.util.Map;

import apm.HttpResponse;
import apm.MultipartUpload;

public interface IHttpService extends IService {
    MultipartUpload buildMultipartUpload(String str, String str2, boolean z) throws Exception;

    MultipartUpload buildMultipartUpload(String str, String str2, boolean z, Map<String, String> map) throws Exception;

    HttpResponse doGet(String str, Map<String, String> map) throws Exception;

    HttpResponse doPost(String str, byte[] bArr, Map<String, String> map) throws Exception;

    HttpResponse uploadFiles(String str, List<File> list, Map<String, String> map) throws Exception;
}
