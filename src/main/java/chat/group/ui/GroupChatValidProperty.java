/*
 * A property reference, shared as INSTANCE, that reads isGroupChatValid from a GroupSettingsState;
 * GroupChatAssem subscribes with it, and the name and JVM signature given to super must match that
 * getter.
 */
package chat.group.ui;

import app.groupinfo.ui.GroupSettingsState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class GroupChatValidProperty
    extends PropertyReference1Impl
{
        static public final GroupChatValidProperty INSTANCE;

        static {
            GroupChatValidProperty property = new GroupChatValidProperty();
            INSTANCE = property;
        }

        GroupChatValidProperty() {
            super(GroupSettingsState.class, "isGroupChatValid", "isGroupChatValid()Z", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((GroupSettingsState) obj).isGroupChatValid();
        }

    }
