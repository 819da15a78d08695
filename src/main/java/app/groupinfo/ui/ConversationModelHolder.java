/*
 * Carries a single ConversationApi as hierarchy data, fixed at construction and returned as is by
 * getConversation.
 */
package app.groupinfo.ui;

import assem.vm.HierarchyData;

import im.client2.ConversationApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * HierarchyData for passing ConversationApi to slot fragments.
 */
public final class ConversationModelHolder implements HierarchyData {

    private final ConversationApi conversation;

    public ConversationModelHolder(ConversationApi conversationModel) {
        // Null is rejected here, so getConversation never returns null.
        Intrinsics.checkNotNullParameter(conversationModel, "conversationModel");
        this.conversation = conversationModel;
    }

    public final ConversationApi getConversation() {
        return this.conversation;
    }
}
