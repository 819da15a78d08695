/*
 * Contract for an active flag plus change listeners; AssemReuseManager also calls each newly added
 * listener at once.
 */
package app.assem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public interface AssemActiveState {
    boolean isActive();

    void addActiveListener(Function1<? super Boolean, Unit> listener);

    void removeActiveListener(Function1<? super Boolean, Unit> listener);
}
