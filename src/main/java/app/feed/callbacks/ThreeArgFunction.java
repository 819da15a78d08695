/*
 * Kotlin Function type whose invoke takes three typed arguments, returning R.
 */
package app.feed.callbacks;

import kotlin.Function;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
