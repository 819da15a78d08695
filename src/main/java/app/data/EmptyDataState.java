/*
 * Stateless AssemFragmentState with a single shared INSTANCE. Its private constructor stops other
 * code from creating more instances.
 */
package app.data;

import app.subscribe.AssemFragmentState;

public final class EmptyDataState implements AssemFragmentState {

    public static final EmptyDataState INSTANCE = new EmptyDataState();

    private EmptyDataState() {
    }
}
