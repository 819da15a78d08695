/*
 * Lists where a DNS answer came from; each constant carries a fixed int code, UNKNOWN being -1.
 */
package app.network3;

enum DnsSource {
    UNKNOWN(-1),
    SOURCE_HTTPDNS(3),
    SOURCE_PROC(6),
    SOURCE_PRELOAD_BATCH_HTTPDNS(7),
    SOURCE_ASYNC_BATCH_HTTPDNS(8);

    final int code;

    DnsSource(int c) {
        code = c;
    }

}
