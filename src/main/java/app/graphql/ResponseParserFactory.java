/*
 * Singleton zero-argument Kotlin function returning a new OptimisticRunner per invoke;
 * OperationClient reads it lazily, second in its runner chain.
 */
package app.graphql;

import app.runner.optimistic.OptimisticRunner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResponseParserFactory extends Lambda<OptimisticRunner> implements Function0<OptimisticRunner> {

    public static final ResponseParserFactory instance = new ResponseParserFactory();

    ResponseParserFactory() {
        super(0);
    }

    @Override
    public final OptimisticRunner invoke() {
        return new OptimisticRunner();
    }
}
