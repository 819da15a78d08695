/*
 * Kotlin property reference to ChatCommonVmState.latestUserProfile, which ChatProfileAssem uses to
 * select that field for its subscription.
 */
package chatprofile;

import chat.session.ChatCommonVmState;

import kotlin.jvm.internal.PropertyReference1Impl;

// Property reference to the latest user profile of the chat state.
final class LatestUserProfileAccessor extends PropertyReference1Impl {
    public static final LatestUserProfileAccessor INSTANCE = new LatestUserProfileAccessor();

    LatestUserProfileAccessor() {
        // The property name and JVM getter signature describe the property for Kotlin reflection.
        super(ChatCommonVmState.class, "latestUserProfile", "getLatestUserProfile()Lcom/ss/android/ugc/aweme/im/contacts/api/model/IMUser;", 0);
    }

    @Override // internal.PropertyReference1Impl
    public Object get(Object obj) {
        // Casts the state and reads the property directly.
        return ((ChatCommonVmState) obj).getLatestUserProfile();
    }
}
