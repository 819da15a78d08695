/*
 * Wraps one action bar button config as an item for list diffing. Identity, equals and hashCode
 * all rest on equality of the whole config, while the content check compares only its type, action
 * schema and title.
 */
package app.actionbar;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import kotlin.jvm.internal.Intrinsics;

import diff.DiffItem;

public final class ActionBarItem implements DiffItem {
    private final ActionBarButtonConf config;

    public ActionBarItem(ActionBarButtonConf config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final ActionBarButtonConf getConfig() {
        return this.config;
    }

    @Override
    public Object getChangePayload(DiffItem newItem) {
        return DiffItem.DiffItemDefaults.getChangePayload(this, newItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof ActionBarItem)) {
            return false;
        }
        // A config that differs in any field therefore gives a different item, not the same item
        // with new contents.
        return Intrinsics.areEqual(this.config, ((ActionBarItem) other).config);
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof ActionBarItem)) {
            return false;
        }
        Integer type = this.config.getType();
        ActionBarItem that = (ActionBarItem) other;
        // Each field uses null-tolerant equality; e.g. the same type and schema with a new title
        // gives false.
        return Intrinsics.areEqual(type, that.config.getType()) && Intrinsics.areEqual(this.config.getActionSchema(), that.config.getActionSchema()) && Intrinsics.areEqual(this.config.getTitle(), that.config.getTitle());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionBarItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, ((ActionBarItem) other).config)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.config.hashCode();
    }

    public String toString() {
        return "ActionBarItem(config=" + this.config + ")";
    }
}
