package app.flow2;

import values.FlowValue;

import kotlinx.coroutines.flow.Flow;

/**
 * Exposes a flow of FlowValue and a value that can be read directly.
 */
public interface FlowSource {
    Flow<FlowValue> getFlow();
    
    FlowValue getValue();
}
