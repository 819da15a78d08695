/*
 * Mutable DNS and connect timing record; each nanosecond timestamp stays -1 until set.
 */
package app.network3;

class TimingStats {
    boolean dnsHit = false;
    boolean fromCache = false;
    long dnsStartNanos = -1;
    long dnsEndNanos = -1;
    long connectStartNanos = -1;
    long connectEndNanos = -1;
}
