/*
 * Mutable record of one resolved host and IP; version starts at -1 and fromCache at false.
 */
package app.network3;

class DnsRecord {
    int version = -1;
    String host = "";
    String ip = "";
    boolean fromCache = false;
}
