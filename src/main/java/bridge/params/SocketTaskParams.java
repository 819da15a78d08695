/*
 * Wraps one optional socket task id and turns it back into a map for a bridge response. Its
 * Creator works in the other direction from parsing: toMap serializes an instance.
 */
package bridge.params;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocketTaskParams extends BaseParamModel {
    public static final Creator Companion = new Creator(null);
    private String socketTaskID;

    public final String getSocketTaskID() {
        return this.socketTaskID;
    }

    public final void setSocketTaskID(String str) {
        this.socketTaskID = str;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf("socketTaskID");
    }

    public static final class Creator {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public final Map<String, Object> toMap(SocketTaskParams data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // A LinkedHashMap keeps insertion order. The key is put only when the id is non-null,
            // so an unset id yields an empty map rather than an entry with a null value.
            Map<String, Object> linkedHashMap = new LinkedHashMap<>();
            String socketTaskID = data.getSocketTaskID();
            if (socketTaskID != null) {
                linkedHashMap.put("socketTaskID", socketTaskID);
            }
            return linkedHashMap;
        }

        private Creator() {
        }
    }
}
