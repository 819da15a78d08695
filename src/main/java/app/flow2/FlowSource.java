package app.flow2;


import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a flow of values and a value that can be read directly.
 */
public interface FlowSource<T> {
    Flow<T> getFlow();
    
    T getValue();
}
