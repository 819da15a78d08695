// Stand-in for the IM SDK's message describer (an outside SDK): the text a proto body's toString
// appends to its class name, its fields as JSON under their wire names.
package com.bytedance.im.core.internal.utils;

import com.google.gson.Gson;

public final class MessageDescriber {
    public static final MessageDescriber INSTANCE = new MessageDescriber();

    private final Gson gson = new Gson();

    private MessageDescriber() {
    }

    public String describe(Object message) {
        return gson.toJson(message);
    }
}
