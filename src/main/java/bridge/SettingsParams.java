/*
 * Holds an optional settings map and exposes it under the single parameter name "settings".
 * Companion.toMap wraps a set map as {"settings": map} for output and returns null when nothing is
 * set.
 */
package bridge;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.ies.dalnelio.model.params.BaseParamModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsParams extends BaseParamModel {
    public static final Companion companion = new Companion(null);
    /**
     * setSettings stores the caller's map reference as given, and the field stays null until it is
     * set.
     */
    private Map<String, Object> settings;

    public final Map<String, Object> getSettings() {
        return this.settings;
    }

    public final void setSettings(Map<String, Object> map) {
        this.settings = map;
    }

    @Override // com.bytedance.ies.dalnelio.model.params.BaseParamModel
    public List<String> provideParamList() {
        return CollectionsKt.listOf("settings");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * With settings null the result is null; otherwise it is a one-entry LinkedHashMap whose
         * value is the same map object.
         */
        public final Map<String, Object> toMap(SettingsParams data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            if (data.getSettings() == null) {
                return null;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Map<String, Object> settings = data.getSettings();
            if (settings != null) {
                linkedHashMap.put("settings", settings);
            }
            return linkedHashMap;
        }
    }
}
