/*
 * A shared property reference that reads getMembers from a GroupChatVMState; GroupChatAssem
 * subscribes with it to rebuild the avatar, and the name and signature given to super must
 * describe that getter.
 */
package chat.group.ui;

import im.groupchat.GroupChatVMState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class MembersProperty extends PropertyReference1Impl {
        static public final MembersProperty INSTANCE;

        static {
            MembersProperty property = new MembersProperty();
            INSTANCE = property;
        }

        MembersProperty() {
            super(
                    GroupChatVMState.class, "members",
                    "getMembers()Ljava/util/List;", 0
            );
        }

        @Override
        public Object get(Object obj) {
            return ((GroupChatVMState) obj).getMembers();
        }
    }
