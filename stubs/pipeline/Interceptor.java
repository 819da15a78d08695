// Stand-in for the Gecko SDK's chain interceptor type (pipeline.Interceptor): one step of a chain.
package pipeline;

public abstract class Interceptor<I, O> {
}
