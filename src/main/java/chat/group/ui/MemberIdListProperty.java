package chat.group.ui;

import app.groupinfo.ui.GroupSettingsState;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Selects GroupSettingsState.getMemberIds() for selectSubscribe. The value may be null, which
 * the subscriber counts as an empty list.
 */
final class MemberIdListProperty
    extends PropertyReference1Impl
{
        static public final MemberIdListProperty INSTANCE;

        static {
            MemberIdListProperty property = new MemberIdListProperty();
            INSTANCE = property;
        }

        MemberIdListProperty() {
            super(GroupSettingsState.class, "memberIds", "getMemberIds()Ljava/util/List;", 0);
        }

        @Override
        public Object get(Object obj) {
            return ((GroupSettingsState) obj).getMemberIds();
        }

    }
