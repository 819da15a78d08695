/*
 * A list cell that shows the members of a group greeting message as a horizontal row of avatars.
 * When its view is created, it registers GroupGreetingUserCell in an inner PowerList and gives
 * that list a horizontal LinearLayoutManager. On each bind it parses the bound message's content
 * and turns its members into IMUser objects. It resolves them through the settings' user
 * repository and then replaces the inner list's state with one GroupGreetingItem per user, capped
 * at six plus a count item.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;

import res.LayoutIds;
import res.ViewIds;

import chat.content.ChatContentParser;
import app.im.greeting.GroupGreetingData;
import app.im.greeting.GroupGreetingItem;
import settings.ChatSettings;
import diff.DiffItem;
import app.observable.ObservableList;

import chat.content.GroupMembersContent;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GroupGreetingPowerCell extends PowerCell<GroupGreetingData> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The inner PowerList is found in itemView on first access, and the same reference is reused
     * for every later bind.
     */
    private final Lazy powerListLazy = LazyKt.lazy(new PowerListProvider());

    final class PowerListProvider extends Lambda<PowerList> implements Function0<PowerList> {
        @Override
        public final PowerList invoke() {
            return (PowerList) GroupGreetingPowerCell.this.itemView.findViewById(ViewIds.powerList);
        }

        PowerListProvider() {
            super(0);
        }
    }

    private final PowerList getPowerList() {
        Object value = powerListLazy.getValue();
        return (PowerList) value;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.groupGreetingCell;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        PowerList powerList = getPowerList();
        powerList.registerCell(GroupGreetingUserCell.class);
        // Orientation 0 is horizontal and the layout is not reversed, so avatars run in list
        // order.
        powerList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
    }

    @Override
    public void onBind(GroupGreetingData t) {
        List items = new ArrayList();

        GroupMembersContent parseContent = (GroupMembersContent) ChatContentParser.parseContent((Message2) t.getMessage().getValue());
        List<BaseContact> members;
        List users;
        // When the content does not parse to a member list, users stays null and is still handed
        // to resolveUsers.
        if (parseContent != null && (members = parseContent.getMembers()) != null) {
            Iterable<BaseContact> contacts = members;
            // The initial capacity is the member count, or 10 when the iterable's size is unknown.
            users = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            for (BaseContact contact : contacts) {
                users.add(IMUser.Companion.from(contact));
            }
        } else {
            users = null;
        }
        List<IMUser> all = ChatSettings.ImServicesCompanion.getSettings$default(ChatSettings.Companion, false, 1, null).getUserRepository().resolveUsers(users);

        // At most six avatars are shown; the rest are summed up in one "+N" item.
        if (all.size() > 6) {
            Iterable<IMUser> shown = all.subList(0, 6);
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(shown, 10));
            for (IMUser user : shown) {
                // A count of 0 marks a plain avatar item, and GroupGreetingUserCell draws count
                // text only for a count above zero.
                destination.add(new GroupGreetingItem(user, 0, 2, (DefaultConstructorMarker) null));
            }
            // Example: nine resolved users give six user items followed by one item with a null
            // user and a count of 3 (9 - 6), seven items in all.
            items.addAll((Collection) CollectionsKt.plus(destination, new GroupGreetingItem(null, all.size() - 6)));
        } else {
            // With six or fewer users, each gets an avatar and no count item is added, so an empty
            // result leaves the row empty.
            Iterable<IMUser> shown = all;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(shown, 10));
            for (IMUser user : shown) {
                destination.add(new GroupGreetingItem(user, 0, 2, (DefaultConstructorMarker) null));
            }
            items.addAll(destination);
        }

        ObservableList<DiffItem> state = getPowerList().getState();
        // Replaces the whole inner list and notifies it, so a rebind never keeps avatars from the
        // previously bound message.
        ObservableList.setAllAndNotify$default(state, items, null, 2, null);
    }
}
