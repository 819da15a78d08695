/*
 * Gson adapter for the polymorphic ComponentNode that picks one of four concrete subclasses by
 * node type in both directions. On reading, the string under key "aa" is matched against the
 * ComponentNode.NodeType constant names, and the same JSON is deserialized again through the
 * context as the chosen subclass. On writing, the node's own getNodeType() selects the subclass
 * passed to the context. No "aa" key is added here; the written JSON holds only what the subclass
 * serialization produces.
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

import app.model3.ComponentNode;

import kotlin.jvm.internal.Intrinsics;

public final class WAssemDeserializer implements JsonDeserializer<ComponentNode>, JsonSerializer<ComponentNode> {
    @Override
    public ComponentNode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(context, "context");
        // the "aa" field holds the name of the node type
        final String typeName = json.getAsJsonObject().get("aa").getAsString();
        final ComponentNode.NodeType nodeType;
        try {
            String value = typeName;
            Intrinsics.checkNotNullExpressionValue(value, "value");
            // valueOf needs the exact, case-sensitive constant name: "Fragment" leads to
            // FragmentNode, while "fragment" or any unknown name is rethrown as
            // JsonParseException.
            nodeType = ComponentNode.NodeType.valueOf(value);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("Unknown message type: " + typeName);
        }
        // Each case hands the unchanged JSON back to the context with a concrete class, so the
        // subclass fields are filled by Gson's normal rules.
        switch (nodeType) {
        case Assem:
            return context.deserialize(json, ComponentNode.AssemNode.class);
        case Activity:
            return context.deserialize(json, ComponentNode.ActivityNode.class);
        case Fragment:
            return context.deserialize(json, ComponentNode.FragmentNode.class);
        case PowerList:
            return context.deserialize(json, ComponentNode.PowerListNode.class);
        default:
            // Reached only by a NodeType constant not listed above.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public JsonElement serialize(ComponentNode src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        // The type comes from the object itself, not from typeOfSrc, so a node declared as the
        // base type is still written with its subclass fields.
        final ComponentNode.NodeType nodeType = src.getNodeType();
        switch (nodeType) {
        case Assem:
            return context.serialize(src, ComponentNode.AssemNode.class);
        case Activity:
            return context.serialize(src, ComponentNode.ActivityNode.class);
        case Fragment:
            return context.serialize(src, ComponentNode.FragmentNode.class);
        case PowerList:
            return context.serialize(src, ComponentNode.PowerListNode.class);
        default:
            throw new NoWhenBranchMatchedException();
        }
    }
}
