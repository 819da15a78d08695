package chat.group.ui;

import app.groupinfo.ui.GroupSettingsState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Selects GroupSettingsState.isPinned() (whether the right dot shows) for selectSubscribe. The name and JVM
 * signature passed to super must match that getter.
 */
final class RightDotVisibilityProperty
    extends PropertyReference1Impl
{
        static public final RightDotVisibilityProperty INSTANCE;

        static {
            RightDotVisibilityProperty property = new RightDotVisibilityProperty();
            INSTANCE = property;
        }

        RightDotVisibilityProperty() {
            super(GroupSettingsState.class, "pinned", "isPinned()Z", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((GroupSettingsState) obj).isPinned();
        }

    }
