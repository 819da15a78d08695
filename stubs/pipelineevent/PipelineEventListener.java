// Stand-in for the Gecko SDK's chain event listener (pipelineevent.PipelineEventListener): told when an
// interceptor of a chain ends or fails; does nothing by itself.
package pipelineevent;

import pipeline.Chain;
import pipeline.Interceptor;

public abstract class PipelineEventListener {
    public <T> void onInterceptorEnd(Chain<T> chain, Interceptor<?, ?> interceptor) {
    }

    public <T> void onInterceptorError(Chain<T> chain, Interceptor<?, ?> interceptor, Throwable e) {
    }
}
