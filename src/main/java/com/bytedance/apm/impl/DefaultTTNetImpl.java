/*
 * Turns request and response headers into lists of Header pairs and reads a response body into a
 * byte array. All three helpers are static and keep no state.
 */
package com.bytedance.apm.impl;

import client.Header;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The APM uploads' network helpers: request headers as a header list, a response body read whole. */
final class DefaultTTNetImpl {
    private DefaultTTNetImpl() {
    }

    /**
     * A null map gives an empty list. Entries follow the map's iteration order.
     */
    static List<Header> convertHeaderMap(Map<String, String> headers) {
        List<Header> list = new ArrayList<>();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                list.add(new Header(entry.getKey(), entry.getValue()));
            }
        }
        return list;
    }

    /**
     * Walks the headers by index, so a repeated name (two Set-Cookie headers) becomes two entries
     * in their original order.
     */
    static List<Header> convertHeaders(okhttp3.Headers headers) {
        List<Header> list = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            list.add(new Header(headers.name(i), headers.value(i)));
        }
        return list;
    }

    /**
     * Reads until the end of the stream and leaves it open for the caller. An empty stream gives a
     * zero-length array.
     */
    static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Each pass copies only the n bytes just read. For example, 20000 bytes arrive as 8192,
        // 8192 and 3616.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
