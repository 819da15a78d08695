package sync;

/** A started sync between two data sources; nothing in the app stops one. */
public interface Subscription {
}
