// Stand-in for the Gecko SDK's interceptor chain (pipeline.Chain): keeps its params, extras and each
// interceptor's input/output; proceed runs no interceptors here and hands its input back.
package pipeline;

import java.util.HashMap;
import java.util.Map;

public class Chain<T> {
    private final Map<String, Object> params = new HashMap<>();
    private final Map<String, Object> extras = new HashMap<>();
    private final Map<Class<?>, Object> inputs = new HashMap<>();
    private final Map<Class<?>, Object> outputs = new HashMap<>();

    public void setParam(String key, Object value) {
        params.put(key, value);
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public <R> R getInput(Class<?> interceptor) {
        return (R) inputs.get(interceptor);
    }

    public <R> R getOutput(Class<?> interceptor) {
        return (R) outputs.get(interceptor);
    }

    public Object proceed(Object input) {
        return input;
    }
}
