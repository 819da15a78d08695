/*
 * Wraps a TypedOutput body with a map of part headers: the file name, MIME type, length and
 * written bytes all come straight from the body, so getHeaders is the only thing this class adds.
 */
package com.bytedance.apm.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import mime.TypedOutput;

/** A multipart part with its own part headers around a body. */
final class HeaderPart implements TypedOutput {
    /**
     * Stored as given, by reference; writeTo never writes these headers, and length does not count
     * them.
     */
    private final Map<String, String> headers;
    private final TypedOutput body;

    HeaderPart(Map<String, String> headers, TypedOutput body) {
        this.headers = headers;
        this.body = body;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String fileName() {
        return body.fileName();
    }

    @Override
    public String mimeType() {
        return body.mimeType();
    }

    @Override
    public long length() {
        return body.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        body.writeTo(out);
    }
}
