/*
 * Supplies the empty HashMap that AvatarDelegate creates lazily on its first getCallbackMap call.
 * The map holds a list of NodeState callbacks per BusinessTag, and onChanged invokes each callback
 * in the list for every configured tag.
 */
package com.bytedance.snail.avatar.impl.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import app.ui.node.BusinessTag;
import app.ui.node.NodeState;

final class AvatarDelegate$CallbackMapFactory extends Lambda<HashMap<BusinessTag, List<Function1<? super NodeState, ? extends Unit>>>> implements Function0<HashMap<BusinessTag, List<Function1<? super NodeState, ? extends Unit>>>>
{
    public static final AvatarDelegate$CallbackMapFactory INSTANCE = new AvatarDelegate$CallbackMapFactory();

    @Override
    public final HashMap<BusinessTag, List<Function1<? super NodeState, ? extends Unit>>> invoke() {
        // A plain HashMap, unlike the concurrent map used for listeners.
        return new HashMap<BusinessTag, List<Function1<? super NodeState, ? extends Unit>>>();
    }

    AvatarDelegate$CallbackMapFactory() {
        super(0);
    }
}
