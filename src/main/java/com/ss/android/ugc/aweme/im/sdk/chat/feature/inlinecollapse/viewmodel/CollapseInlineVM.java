/*
 * Folds runs of adjacent collapsible messages at or below baseIndex into one placeholder message
 * per run and tracks which runs are open. collapseMessages builds the display list, records each
 * placeholder's position in indexMap and publishes the groups through GroupsStateUpdate.
 * toggleGroup then reads indexMap and the published members to flip a group and emit a scroll
 * position. getMessageInfo decodes a placeholder uuid back into group data.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.inlinecollapse.viewmodel;

import app.chat.fake.FakeMessage;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageStatus;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import collapse.InlineCollapseState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class CollapseInlineVM extends AssemViewModel<InlineCollapseState> {
    public static final Companion Companion = new Companion(null);
    /**
     * Fold bound, which stays null until setBaseIndex; that method keeps only the first value it
     * is given.
     */
    private Long baseIndex;
    /**
     * Uuids of recalled messages that collapseMessages found non-collapsible; entries are never
     * removed, so isCollapsible keeps rejecting them even if their flags change later.
     */
    private Set<String> recalledUuids = new LinkedHashSet<>();
    /**
     * Maps a group id to its placeholder's position in the list last returned by collapseMessages.
     */
    private final Map<Integer, Integer> indexMap = new LinkedHashMap<>();

    public static final Map access$getIndexMap$p(CollapseInlineVM vm) {
        return vm.indexMap;
    }

    public static final void access$setState(CollapseInlineVM vm, Function1 update) {
        vm.setState(update);
    }

    @Override
    protected InlineCollapseState defaultState() {
        // Mask 15 leaves all four state components at their defaults.
        return new InlineCollapseState(null, null, null, null, 15, null);
    }

    public final void setBaseIndex(long j) {
        if (this.baseIndex != null) {
            return;
        }
        this.baseIndex = Long.valueOf(j);
    }

    /**
     * Does nothing if group i has no position in indexMap or no members in state. An open group
     * goes through ExpandStateUpdate, which removes it and emits position minus size; a closed one
     * goes through CollapseStateUpdate, which adds it and emits position plus size. Example: a
     * closed group of 3 with its placeholder at 5 emits 8, where the placeholder sits once the
     * next collapseMessages puts the 3 members ahead of it.
     */
    public final void toggleGroup(final int i) {
        final class ToggleAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                applyTo((InlineCollapseState) state);
                return Unit.INSTANCE;
            }

            public final void applyTo(InlineCollapseState state) {
                Intrinsics.checkNotNullParameter(state, "it");
                Integer num = (Integer) CollapseInlineVM.access$getIndexMap$p(CollapseInlineVM.this).get(Integer.valueOf(i));
                if (num != null) {
                    int position = num;
                    Set set = state.getGroupMembers().get(Integer.valueOf(i));
                    if (set != null) {
                        int size = set.size();
                        boolean expanded = state.getExpandedGroups().contains(Integer.valueOf(i));
                        if (expanded) {
                            CollapseInlineVM.access$setState(CollapseInlineVM.this, new ExpandStateUpdate(i, position, size));
                        } else {
                            CollapseInlineVM.access$setState(CollapseInlineVM.this, new CollapseStateUpdate(i, position, size));
                        }
                    }
                }
            }

            ToggleAction() {
                super(1);
            }
        }
        withState(new ToggleAction());
    }

    /**
     * Returns -1 for a group id absent from the current state.
     */
    public final int getGroupSize(int i) {
        Set<String> set = ((InlineCollapseState) getState()).getGroupMembers().get(Integer.valueOf(i));
        if (set != null) {
            return set.size();
        }
        return -1;
    }

    /**
     * Parses the second comma-separated field of a placeholder uuid as the group id and returns
     * id, size and open flag joined by commas; for example, "groupId,2" for an open group of 4
     * gives "2,4,true". A uuid without a comma throws IndexOutOfBoundsException, and a non-numeric
     * field throws NumberFormatException.
     */
    public final String getMessageInfo(String msgUUID) {
        Intrinsics.checkNotNullParameter(msgUUID, "msgUUID");
        int i = Integer.parseInt(StringsKt.split(msgUUID, new char[]{','}, false, 0).get(1));
        return i + "," + getGroupSize(i) + "," + ((InlineCollapseState) getState()).getExpandedGroups().contains(Integer.valueOf(i));
    }

    /**
     * Group ids restart at 0 on each call, so openness carries over by uuid: a run is open if any
     * member was in a group that was open in the old state. Empty input returns an empty list
     * without touching state. Example: collapsible A and B, then a non-collapsible C, all at or
     * below baseIndex, give [G0, C], or [A, B, G0, C] with indexMap 0 to 2 if A or B was open.
     */
    public final List<Message2> collapseMessages(List<? extends Message2> msgList) {
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        if (msgList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Map groupMembers = new LinkedHashMap();
        Map<String, Integer> groupByUuid = new LinkedHashMap<>();
        Set<Integer> expandedGroups = new LinkedHashSet<>();
        ArrayList result = new ArrayList();
        List pending = new ArrayList();
        InlineCollapseState state = (InlineCollapseState) getState();
        // uuids of all messages that belong to a currently expanded group
        Set expandedBuilder = SetsKt.createSetBuilder();
        Iterator<Integer> it = state.getExpandedGroups().iterator();
        while (it.hasNext()) {
            Set<String> set = state.getGroupMembers().get(Integer.valueOf(it.next().intValue()));
            if (set != null) {
                expandedBuilder.addAll(set);
            }
        }
        Set<String> expandedUuids = SetsKt.build(expandedBuilder);
        int index = 0;
        int groupCounter = 0;
        boolean expandGroup = false;
        for (Object obj : msgList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Message2 message = (Message2) obj;
            if (!isCollapsible(message)) {
                if (message.getMessageStatus() == MessageStatus.RECALLED) {
                    Set<String> recalled = this.recalledUuids;
                    String uuid = message.getUuid();
                    Intrinsics.checkNotNullExpressionValue(uuid, "message.uuid");
                    recalled.add(uuid);
                }
                result.add(message);
            } else {
                long msgIndex = message.getIndex();
                Long base = this.baseIndex;
                // Without a baseIndex the limit is Long.MIN_VALUE, so only a message with exactly
                // that index could fold.
                long limit = base != null ? base.longValue() : Long.MIN_VALUE;
                if (msgIndex > limit) {
                    result.add(message);
                } else {
                    Message2 nextMessage = (Message2) CollectionsKt.getOrNull(msgList, index + 1);
                    Message2 prevMessage = (Message2) CollectionsKt.getOrNull(msgList, index - 1);
                    // A next message above the base index never joins this run.
                    boolean nextJoins = nextMessage != null && isCollapsible(nextMessage) && nextMessage.getIndex() <= limit;
                    // A message with no collapsible neighbour on either side stays single; the
                    // previous neighbour is not checked against the limit.
                    if ((prevMessage == null || !isCollapsible(prevMessage)) && !nextJoins) {
                        result.add(message);
                    } else {
                        String msgUuid = message.getUuid();
                        Integer prevGroup = groupByUuid.get(prevMessage != null ? prevMessage.getUuid() : null);
                        // join the previous message's group, otherwise open a new one
                        int groupId = prevGroup != null ? prevGroup.intValue() : groupCounter++;
                        Set members = (Set) groupMembers.get(Integer.valueOf(groupId));
                        if (members == null) {
                            members = new LinkedHashSet();
                            groupMembers.put(Integer.valueOf(groupId), members);
                        }
                        Intrinsics.checkNotNullExpressionValue(msgUuid, "msgUUID");
                        members.add(msgUuid);
                        groupByUuid.put(msgUuid, Integer.valueOf(groupId));
                        // One open member marks the whole run open until the run closes.
                        if (expandGroup || expandedUuids.contains(msgUuid)) {
                            expandGroup = true;
                        }
                        pending.add(message);
                        // Run ends: an open run emits its buffered members before the placeholder,
                        // and a closed run drops them.
                        if (!nextJoins) {
                            if (expandGroup) {
                                expandedGroups.add(Integer.valueOf(groupId));
                                result.addAll(pending);
                                expandGroup = false;
                            }
                            pending.clear();
                            result.add(createGroupMessage(groupId, message.getIndex()));
                            indexMap.put(Integer.valueOf(groupId), Integer.valueOf(result.size() - 1));
                        }
                    }
                }
            }
            index = nextIndex;
        }
        // Replaces all previous group data, so groups absent from this list disappear from state.
        setState(new GroupsStateUpdate(expandedGroups, groupMembers, groupByUuid));
        return result;
    }

    /**
     * Placeholder of type 4009 whose uuid "groupId,<i>" is the form getMessageInfo parses; it
     * carries the index of the run's last message.
     */
    private final Message2 createGroupMessage(int i, long j) {
        Message2 message = new FakeMessage.FakeMessageBuilder().msgType(4009).build();
        message.setUuid("groupId," + i);
        message.setIndex(j);
        Intrinsics.checkNotNullExpressionValue(message, "message");
        return message;
    }

    /**
     * A remembered recalled uuid, or an ext entry a:is_expand equal to "1", always excludes a
     * message. Otherwise types 1, 1031, 4007, 4011 and 4008 qualify, as do messages passing
     * isRecalledUnseen.
     */
    private final boolean isCollapsible(Message2 message) {
        if (this.recalledUuids.contains(message.getUuid())) {
            return false;
        }
        if (Intrinsics.areEqual(message.getExt().get("a:is_expand"), "1")) {
            return false;
        }
        return message.getMsgType() == 1 || message.getMsgType() == 1031 || message.getMsgType() == 4007 || message.getMsgType() == 4011 || message.getMsgType() == 4008 || isRecalledUnseen(message);
    }

    /**
     * True only for a recalled message whose local ext flag is_recalled_msg_seen is "1" and whose
     * uuid is not in recalledUuids.
     */
    private final boolean isRecalledUnseen(Message2 message) {
        return message.getMessageStatus() == MessageStatus.RECALLED && Intrinsics.areEqual(message.getLocalExt().get("is_recalled_msg_seen"), "1") && !this.recalledUuids.contains(message.getUuid());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
