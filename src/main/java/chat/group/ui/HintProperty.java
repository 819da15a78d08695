package chat.group.ui;

import app.groupinfo.ui.GroupSettingsState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Selects GroupSettingsState.getRemark() (the hint under the title) for selectSubscribe. The name
 * and JVM signature passed to super must match that getter.
 */
final class HintProperty
    extends PropertyReference1Impl
{
        static public final HintProperty INSTANCE;

        static {
            HintProperty property = new HintProperty();
            INSTANCE = property;
        }

        HintProperty() {
            super(GroupSettingsState.class, "remark", "getRemark()Ljava/lang/String;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((GroupSettingsState) obj).getRemark();
        }
    }
