/*
 * Key pairing an action bar type with a schema, whose equality and hash agree so equal pairs
 * collapse in sets and maps.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import actionbar.ActionBarType;

final class ActionBarId {
    private final ActionBarType type;
    private final String schema;

    public ActionBarId(ActionBarType type, String schema) {
        this.type = type;
        this.schema = schema;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionBarId)) return false;

        ActionBarId that = (ActionBarId) o;

        // Type must be the same instance; schema then compares with equals, two nulls counting as
        // equal.
        if (type != that.type) return false;
        return Intrinsics.areEqual(schema, that.schema);
    }

    @Override
    public int hashCode() {
        // Throws if type is null; a null schema adds 0.
        int result = type.hashCode();
        result = 31 * result + (schema != null ? schema.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionBarId(type=" + type + ", schema=" + schema + ")";
    }
}
