/*
 * Gson adapter for the polymorphic VNode that maps each VNode.VNodeType to its concrete subclass
 * when reading and writing. Reading takes the constant name stored under key "aa", converts it
 * with valueOf, and lets the context deserialize the same JSON as ScopeNode, SourceNode,
 * AbilityNode or ProtocolNode. Writing asks the node for getNodeType() and serializes it as the
 * matching subclass. The type key is not written here; it appears in the output only if the
 * subclass fields produce it.
 */
package com.bytedance.tools.codelocator.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.NoWhenBranchMatchedException;

import java.lang.reflect.Type;

import app.model3.VNode;

import kotlin.jvm.internal.Intrinsics;

public final class WVScopeDeserializer implements JsonDeserializer<VNode>, JsonSerializer<VNode> {

    @Override
    public VNode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(context, "context");
        // the "aa" field holds the name of the node type
        final String typeName = json.getAsJsonObject().get("aa").getAsString();
        final VNode.VNodeType nodeType;
        try {
            String value = typeName;
            Intrinsics.checkNotNullExpressionValue(value, "value");
            // Matching is exact and case-sensitive, e.g. "VScope" selects ScopeNode; any other
            // spelling becomes a JsonParseException naming the bad value.
            nodeType = VNode.VNodeType.valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Unknown message type: " + typeName);
        }
        // Deserializing as a concrete class fills that subclass's own fields from the same JSON
        // object.
        switch (nodeType) {
        case VScope:
            return context.deserialize(json, VNode.ScopeNode.class);
        case VSource:
            return context.deserialize(json, VNode.SourceNode.class);
        case VAbility:
            return context.deserialize(json, VNode.AbilityNode.class);
        case VProtocol:
            return context.deserialize(json, VNode.ProtocolNode.class);
        default:
            // Reached only by a VNodeType constant not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public JsonElement serialize(VNode src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // Dispatch uses the runtime node type, so the declared typeOfSrc does not decide which
        // subclass fields are written.
        final VNode.VNodeType nodeType = src.getNodeType();
        switch (nodeType) {
        case VScope:
            return context.serialize(src, VNode.ScopeNode.class);
        case VSource:
            return context.serialize(src, VNode.SourceNode.class);
        case VAbility:
            return context.serialize(src, VNode.AbilityNode.class);
        case VProtocol:
            return context.serialize(src, VNode.ProtocolNode.class);
        default:
            throw new NoWhenBranchMatchedException();
        }
    }
}
