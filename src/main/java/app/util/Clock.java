/*
 * Supplies the current time in milliseconds through one method.
 */
package app.util;

public interface Clock {
    public long currentTimeMillis();
}
