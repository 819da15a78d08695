/*
 * Holds the optional container and socket task ids read from bridge call parameters. The nested
 * Creator builds an instance from a BridgeParams by reading both keys, and provideParamList names
 * the same two keys for the base model. Either field may stay null, because create sets only the
 * ids that came back non-empty.
 */
package bridge.params;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerParams extends BaseParamModel {
    /**
     * Shared factory instance; callers go through Companion.create rather than the constructor.
     */
    public static final Creator Companion = new Creator(null);

    private String containerID;

    private String socketTaskID;

    public final String getContainerID() {
        return this.containerID;
    }

    public final void setContainerID(String str) {
        this.containerID = str;
    }

    public final String getSocketTaskID() {
        return this.socketTaskID;
    }

    public final void setSocketTaskID(String str) {
        this.socketTaskID = str;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf(new String[]{"containerID", "socketTaskID"});
    }

    public static final class Creator {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public final ContainerParams create(BridgeParams params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            String str = BridgeParamExtensions.optString(params, "containerID", null, 2, null);
            String str2 = BridgeParamExtensions.optString(params, "socketTaskID", null, 2, null);
            // If both ids are empty, nothing usable was passed, so the caller gets null instead of
            // an object with two null fields. One non-empty id is enough to go on.
            if (str.length() == 0 && str2.length() == 0) {
                return null;
            }
            ContainerParams webViewParams = new ContainerParams();
            if (str.length() > 0) {
                webViewParams.setContainerID(str);
            }
            if (str2.length() > 0) {
                webViewParams.setSocketTaskID(str2);
            }
            return webViewParams;
        }

        private Creator() {
        }
    }
}
