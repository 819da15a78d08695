/*
 * Write modes; Query and Mutation puts also set MotaCacheStore's rollback restore point.
 */
package app.storage;

public enum CacheMode {
    Query,
    Optimistic,
    Mutation,
    Rollback
}
