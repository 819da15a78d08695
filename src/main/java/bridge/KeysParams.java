/*
 * Parses a bridge parameter map into a list of key entries. Companion.parse reads the "keys" array
 * and turns each map element with a non-empty key and type into a KeyItem carrying its biz value.
 * It stores the result through setKeys. provideParamList names "keys" as the single parameter for
 * the BaseParamModel base. getKeys throws while keys is still null, so an instance must go through
 * parse or setKeys before it is read.
 */
package bridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import java.util.ArrayList;
import java.util.List;

import bridgeparams.BridgeParamArray;
import bridgeparams.BridgeParams;
import bridgeparams.BridgeParamExtensions;

public final class KeysParams extends BaseParamModel {
    public static final Companion companion = new Companion(null);
    public List<KeyItem> keys;

    /**
     * Rather than returning null, this throws UninitializedPropertyAccessException naming "keys"
     * when the field has never been assigned.
     */
    public final List<KeyItem> getKeys() {
        List<KeyItem> list = this.keys;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keys");
        }
        return list;
    }

    public final void setKeys(List<KeyItem> list) {
        // Null is rejected here, so through this setter the field can only move from null to a
        // list, never back.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.keys = list;
    }

    /**
     * key and type are fixed at construction, while biz is the only mutable part.
     */
    public static final class KeyItem {
        private final String key;
        private String biz;
        private final String type;

        public KeyItem(String key, String type) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.key = key;
            this.type = type;
            // biz starts as the empty string and setBiz rejects null, so getBiz never returns
            // null.
            this.biz = "";
        }

        public final String getKey() {
            return this.key;
        }

        public final String getType() {
            return this.type;
        }

        public final String getBiz() {
            return this.biz;
        }

        public final void setBiz(String str) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            this.biz = str;
        }
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf("keys");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KeysParams parse(BridgeParams params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            // A missing "keys" array makes parse return null, while an empty array yields a
            // KeysParams with an empty list.
            BridgeParamArray keysArray = BridgeParamExtensions.optArray(params, "keys", null, 2, null);
            if (keysArray != null) {
                KeysParams keysParams = new KeysParams();
                ArrayList arrayList = new ArrayList();
                int size = keysArray.size();
                for (int i = 0; i < size; i++) {
                    // Elements for which getMap returns null are skipped without error.
                    BridgeParams map = keysArray.getMap(i);
                    if (map != null) {
                        String key = BridgeParamExtensions.optString(map, "key", null, 2, null);
                        String type = BridgeParamExtensions.optString(map, "type", null, 2, null);
                        String biz = BridgeParamExtensions.optString(map, "biz", null, 2, null);
                        // Entries without a key or a type are skipped
                        if (key.length() > 0 && type.length() > 0) {
                            KeyItem keyItem = new KeyItem(key, type);
                            keyItem.setBiz(biz);
                            arrayList.add(keyItem);
                        }
                    }
                }
                // The list keeps the array's order, minus the skipped entries.
                keysParams.setKeys(arrayList);
                return keysParams;
            }
            return null;
        }
    }
}
