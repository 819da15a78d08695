package com.bytedance.jedi.arch;

/**
 * A receiver provider to hold the {@link Receiver} instance.
 *
 * @see SelectSubscribable
 */
public interface ReceiverProvider<RECEIVER extends Receiver> {

    /**
     * Return the actual target of {@link SelectSubscribable} interface.
     *
     * @return Actual target of {@link SelectSubscribable} interface, may be {@code null}.
     */
    RECEIVER getReceiver();
}
