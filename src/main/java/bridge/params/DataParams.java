/*
 * Carries a socket message payload: the target socket task id, the data string and its type. The
 * three fields are late-initialized: each getter throws an uninitialized-property exception while
 * its field is still null, and each setter rejects null. Creator.create reads all three keys from
 * BridgeParams and returns an instance only when every value is non-empty, so on an object it
 * returns none of the getters throws.
 */
package bridge.params;

import bridgeparams.BridgeParamExtensions;
import bridgeparams.BridgeParams;

import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataParams extends BaseParamModel {
    public static final Creator Companion = new Creator(null);
    /**
     * These fields are public for direct access, but reads through the getters check for null, so
     * a field set here directly to null makes its getter throw.
     */
    public String data;
    public String dataType;
    public String socketTaskID;

    public final String getDataType() {
        String str = this.dataType;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataType");
        }
        return str;
    }

    public final void setDataType(String str) {
        // The null check throws on a null argument, so through this setter a field can go from
        // unset to set but never back.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.dataType = str;
    }

    public final String getSocketTaskID() {
        String str = this.socketTaskID;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socketTaskID");
        }
        return str;
    }

    public final void setSocketTaskID(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.socketTaskID = str;
    }

    public final String getData() {
        String str = this.data;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }
        return str;
    }

    public final void setData(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.data = str;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf(new String[]{"socketTaskID", "data", "dataType"});
    }

    public static final class Creator {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public final DataParams create(BridgeParams params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            DataParams dataParams = null;
            String str = BridgeParamExtensions.optString(params, "socketTaskID", null, 2, null);
            String str2 = BridgeParamExtensions.optString(params, "data", null, 2, null);
            String str3 = BridgeParamExtensions.optString(params, "dataType", null, 2, null);
            // All three values must be non-empty. For example, socketTaskID "a", data "x" and
            // dataType "" leaves dataParams at its initial null, and that null is returned.
            if (!(str.length() == 0) && !(str2.length() == 0)) {
                if (!(str3.length() == 0)) {
                    dataParams = new DataParams();
                    dataParams.setSocketTaskID(str);
                    dataParams.setData(str2);
                    dataParams.setDataType(str3);
                }
            }
            return dataParams;
        }

        private Creator() {
        }
    }
}
