/*
 * Contract for bridge models that can render themselves as a key-value map, which may fail with
 * ConvertException, or as a JSONObject.
 */
package com.bytedance.sdk.dalnelio.registry.core.model.idl;

import androidx.annotation.Keep;

import kotlin.collections.MapsKt;

import g90.ConvertException;

import java.util.Map;

import org.json.JSONObject;

@Keep
public interface XBaseModel {
    @Keep
    Map<String, Object> convert() throws ConvertException;

    @Keep
    JSONObject toJSON();

    /**
     * Model with no fields: convert never throws, and each toJSON call builds a new empty
     * JSONObject.
     */
    final class EmptyXBaseModel implements XBaseModel {
        @Override // com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseModel
        public JSONObject toJSON() {
            return new JSONObject();
        }

        @Override // com.bytedance.sdk.dalnelio.registry.core.model.idl.XBaseModel
        public Map<String, Object> convert() {
            // Kotlin's emptyMap is read-only, so callers must not add entries to the result.
            return MapsKt.emptyMap();
        }
    }
}
