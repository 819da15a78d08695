/*
 * Kotlin Function type with seven parameter types and result R.
 */
package app.feed.callbacks;

import kotlin.Function;

public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
