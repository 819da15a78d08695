/*
 * Lists three cache policy choices: Optimistic, Cache and Net.
 */
package mota.request;

public enum CachePolicy {
    Optimistic,
    Cache,
    Net
}
