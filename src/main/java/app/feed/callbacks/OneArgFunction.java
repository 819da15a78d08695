/*
 * Kotlin Function type whose single method invoke2 maps a P1 to R.
 */
package app.feed.callbacks;

import kotlin.Function;

public interface OneArgFunction<P1, R> extends Function<R> {
    R invoke2(P1 p1);
}
