/*
 * Marker delegate with no behaviour. Its package-private constructor keeps creation inside
 * app.im.session2.
 */
package app.im.session2;

import app.im.delegate.ConversationDelegate;

public final class EmptySessionDelegate implements ConversationDelegate {
    EmptySessionDelegate() {
    }
}
