/*
 * Fills the group chat title bar slots from the current conversation id. setupSlots reads the id
 * through the lazily requested GroupChatHierarchyData, and a null at any step gives a null id.
 * When ChatTypeChecker.isSubscriber accepts the id, setupSlots supplies a GroupTitleModel through
 * SlotAssembler and GroupNameBinder and puts GroupTitleFragment in the center slot. Otherwise the
 * center slot gets GroupSubtitleFragment, and for a non-null id the right slot gets
 * GroupDetailIconFragment.
 */
package app.groupinfo.ui;

import com.bytedance.assem.arch.core.Assembler;

import kotlin.Unit;

import assem.vm.HierarchyDataLazy;
import assem.vm.HierarchyDataRequests;
import assem.vm.AssemblyKt;
import chat.hierarchy.GroupChatHierarchyData;
import app.im.session.ImConversation;
import app.im.sayhi.ChatTypeChecker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.assem.TitleBarSlots;

/**
 * UI fragment for group chat slots in the title bar.
 *
 * Configures title bar slots for group chat.
 * Manages display of group name, subtitle, and detail icon.
 */
public final class GroupSlotsFragment extends ToolbarFragment {

    /**
     * Resolved on first use; its value may be null, which setupSlots handles.
     */
    private final HierarchyDataLazy sessionViewModelLazy = new HierarchyDataLazy(isVmLazySync(), HierarchyDataRequests.create(this, GroupChatHierarchyData.class, null));

    private final GroupChatHierarchyData getSessionViewModel() {
        return (GroupChatHierarchyData) this.sessionViewModelLazy.getValue();
    }

    @Override
    public void setupSlots() {
        super.setupSlots();
        GroupChatHierarchyData sessionViewModel = getSessionViewModel();
        ImConversation conv = sessionViewModel != null ? sessionViewModel.getGroupSessionInfo() : null;
        final String conversationId = conv != null ? conv.getConversationId() : null;
        ChatTypeChecker chatType = ChatTypeChecker.INSTANCE;
        // A null id is passed to isSubscriber as is. If it returns false, only the subtitle is
        // bound and no detail icon.
        if (chatType.isSubscriber(conversationId)) {
            // This hierarchy data carries the GroupTitleModel that GroupTitleFragment, bound on
            // the next line, reads when its view is created.
            AssemblyKt.assemble(this, new SlotAssembler(conversationId));
            bindSlot(TitleBarSlots.SLOT_CENTER, TitleSlotRegistrar.INSTANCE);
            return;
        }
        // Non SayHi chat logic
        bindSlot(TitleBarSlots.SLOT_CENTER, SubtitleSlotRegistrar.INSTANCE);
        if (conversationId != null && !chatType.isSubscriber(conversationId)) {
            bindSlot(TitleBarSlots.SLOT_RIGHT, DetailSlotRegistrar.INSTANCE);
        }
    }

    private final class SlotAssembler extends Lambda implements Function1 {
        private final String conversationId;

        SlotAssembler(String conversationId) {
            super(1);
            this.conversationId = conversationId;
        }

        @Override
        public Object invoke(Object obj) {
            assembleTitle((Assembler) obj);
            return Unit.INSTANCE;
        }

        public final void assembleTitle(Assembler assembler) {
            Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
            assembler.hierarchyData(GroupSlotsFragment.this, new GroupNameBinder(conversationId));
        }
    }


}
