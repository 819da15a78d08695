package com.bytedance.snail.profile.impl.platform.component.protocol;

import android.view.View;

import assem.BaseAssem;
import base.ComponentBase;
import app.component.model.Component;

import java.util.List;

import kotlin.reflect.KClass;

/**
 * Contract for one node of the profile component tree: identified by component id, bound to a
 * Component model, and refreshable in place.
 */
public interface IProfileComponent extends ComponentBase {
    KClass<? extends BaseAssem> getPresenter();

    String getComponentId();

    List<String> getTags();

    /** The layout of a component that inflates one; 0 for a container. */
    default int getType() {
        return 0;
    }

    View getView();

    default void refresh() {
    }

    void bindNode(Component component);

    // Default implementations of the interface methods.
    final class ComponentDefaults {
        /**
         * Returns null, so callers of getTags must treat null as "no tags" rather than expect an
         * empty list.
         */
        public static List<String> defaultTags(IProfileComponent iProfileComponent) {
            return null;
        }
    }
}
