/*
 * Empty type that ObjectCache implements and that its companion's getCache returns.
 */
package app.cache3;

public interface CacheApi {}
