/*
 * Creates the state flow behind UserDataStore's data, starting with an empty map, so collectors
 * see an empty map rather than null before any update.
 */
package store2;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

final class DataFlowFactory extends Lambda implements Function0 {
    public static final DataFlowFactory instance = new DataFlowFactory();

    @Override
    public final MutableStateFlow invoke() {
        Map data = MapsKt.emptyMap();
        return StateFlowKt.MutableStateFlow(data);
    }

    DataFlowFactory() {
        super(0);
    }
}
