/*
 * Contract for loading a Target from an Origin, delivered through a callback instead of a return
 * value.
 */
package ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AsyncLoader<Origin, Target> {
    void load(Origin origin, Function1<? super Target, Unit> callback);
}
