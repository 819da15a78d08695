package app.assem;

import df2.a0_2;

import app.feed.callbacks.l_2;

/**
 * An active flag, plus listeners that are told the Boolean state.
 */
public interface AssemActiveState {
    boolean isActive();

    void addActiveListener(l_2<? super Boolean, a0_2> listener);

    void removeActiveListener(l_2<? super Boolean, a0_2> listener);
}
