/*
 * Singleton zero-argument Kotlin function creating a fresh RunnerFlowSource per invoke;
 * OperationClient wraps it lazily as the first runner in its chain.
 */
package app.graphql;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import runner.flow.RunnerFlowSource;

final class NormalizerFactory extends Lambda<RunnerFlowSource> implements Function0<RunnerFlowSource> {

    public static final NormalizerFactory instance = new NormalizerFactory();

    NormalizerFactory() {
        super(0);
    }

    @Override
    public final RunnerFlowSource invoke() {
        return new RunnerFlowSource();
    }
}
