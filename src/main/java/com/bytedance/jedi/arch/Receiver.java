package com.bytedance.jedi.arch;

/**
 * Marker interface for receivers of {@link SelectSubscribable} subscriptions.
 */
public interface Receiver {
}
