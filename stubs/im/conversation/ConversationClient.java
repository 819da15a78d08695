// Stand-in for the IM SDK's model of one conversation (an outside SDK): reads and changes one conversation
// of the in-memory ConversationManager (mute, stick-top, category, ext, name, local ext, draft, members) and
// registers listeners for that conversation alone; with the IM core running, a mute, a group's new name and
// new members go to the messaging server first.
package im.conversation;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.model.ConversationManager;
import com.bytedance.im.core.model.ConversationSettingInfo;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Member;
import com.bytedance.im.core.proto.UserSetConversationCategory;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observer.ConversationObserver;

public class ConversationClient {
    private final String conversationId;
    private final ConversationManager manager;

    public ConversationClient(String conversationId, ConversationManager manager) {
        this.conversationId = conversationId;
        this.manager = manager;
    }

    public void addListener(ConversationObserver listener) {
        manager.addConversationListener(conversationId, listener);
    }

    public void removeListener(ConversationObserver listener) {
        manager.removeConversationListener(conversationId, listener);
    }

    public Conversation getConversation() {
        return manager.getConversation(conversationId);
    }

    /** Nothing newer to fetch: the listeners hear the conversation as it stands. */
    public void refresh() {
        change(null, c -> {
        });
    }

    /** With the IM core the messaging server keeps the mute first; the conversation has it once the server does. */
    public void setMute(boolean mute, Listener<Conversation> listener) {
        api.IMCoreApi imCore = manager.getCore();
        Conversation c = getConversation();
        if (imCore == null || c == null) {
            change(listener, held -> settings(held).setMute(mute));
            return;
        }
        usecase.GroupRequests.setMute(imCore.getImClient(), conversationId, c.getConversationShortId(), c.getConversationType(),
                c.getInboxType(), mute, new Listener<Boolean>() {
                    @Override
                    public void onItem(Boolean kept) {
                        change(listener, held -> settings(held).setMute(kept));
                    }

                    @Override
                    public void onStatus(IMError error) {
                        if (listener != null) {
                            listener.onStatus(error);
                        }
                    }
                });
    }

    public void setTop(boolean top, Listener<Conversation> listener) {
        change(listener, c -> settings(c).setStickTop(top));
    }

    public void setCategory(UserSetConversationCategory category, Listener<Conversation> listener) {
        change(listener, c -> c.setCategory(category.getValue()));
    }

    public void updateExtension(Map<String, String> ext, Function0<Unit> done) {
        change(null, c -> core(c).getExt().putAll(ext));
        done.invoke();
    }

    /** With the IM core the messaging server takes the name first; the conversation has it once the server does. */
    public void updateName(String name, Listener<Conversation> listener) {
        api.IMCoreApi imCore = manager.getCore();
        Conversation c = getConversation();
        if (imCore == null || c == null) {
            change(listener, held -> core(held).setName(name));
            return;
        }
        usecase.GroupRequests.setName(imCore.getImClient(), conversationId, c.getConversationShortId(), c.getInboxType(), name, new Listener<String>() {
            @Override
            public void onItem(String taken) {
                change(listener, held -> core(held).setName(taken));
            }

            @Override
            public void onStatus(IMError error) {
                if (listener != null) {
                    listener.onStatus(error);
                }
            }
        });
    }

    /** A null value removes its key. */
    public void updateLocalExt(String conversationId, Map<String, String> ext) {
        change(null, c -> {
            for (Map.Entry<String, String> e : ext.entrySet()) {
                if (e.getValue() == null) {
                    c.getLocalExt().remove(e.getKey());
                } else {
                    c.getLocalExt().put(e.getKey(), e.getValue());
                }
            }
        });
    }

    public void setDraftContent(String draft) {
        change(null, c -> {
            c.setDraftContent(draft);
            c.setDraftTime(System.currentTimeMillis());
        });
    }

    public void getConversationName(Listener<String> listener) {
        Conversation c = getConversation();
        if (listener != null) {
            listener.onItem(c == null || c.getCoreInfo() == null || c.getCoreInfo().getName() == null ? "" : c.getCoreInfo().getName());
        }
    }

    public List<Member> getMemberList() {
        Conversation c = getConversation();
        List<Member> members = new ArrayList<>();
        if (c != null) {
            for (Long uid : c.getMemberIds()) {
                members.add(new Member(conversationId, uid));
            }
        }
        return members;
    }

    public void getMembers(Listener<List<Member>> listener) {
        if (listener != null) {
            listener.onItem(getMemberList());
        }
    }

    public void loadMember(String conversationId, String uid, Listener<Member> listener) {
        for (Member m : getMemberList()) {
            if (String.valueOf(m.getUid()).equals(uid)) {
                listener.onItem(m);
                return;
            }
        }
        listener.onStatus(IMError.newBuilder().code(-1).message(uid + " is no member of " + conversationId).build());
    }

    /**
     * Adds the users (ids above 0 not in it yet) to the conversation; the listener gets those added. With the
     * IM core the messaging server adds them first (its add-members use case).
     */
    public void queryConversationsWithKv(List<Long> uids, Map<String, String> ext, Listener<List<Member>> listener) {
        if (getConversation() == null) {
            if (listener != null) {
                listener.onStatus(IMError.newBuilder().code(-1).message("no conversation " + conversationId).build());
            }
            return;
        }
        api.IMCoreApi imCore = manager.getCore();
        if (imCore == null) {
            addLocally(uids, listener);
            return;
        }
        imCore.getImClient().getServices().getUseCaseClient().addMembers(conversationId, uids,
                ext != null ? ext : Collections.emptyMap(), new Listener<List<Member>>() {
                    @Override
                    public void onItem(List<Member> members) {
                        addLocally(uids, listener);
                    }

                    @Override
                    public void onStatus(IMError error) {
                        if (listener != null) {
                            listener.onStatus(error);
                        }
                    }
                });
    }

    /** Adds the users to the conversation as kept here (the server already has them: an approved application). */
    public void addLocally(List<Long> uids, Listener<List<Member>> listener) {
        List<Member> added = new ArrayList<>();
        change(null, c -> {
            for (Long uid : uids) {
                if (uid != null && uid > 0 && !c.getMemberIds().contains(uid)) {
                    c.getMemberIds().add(uid);
                    added.add(new Member(conversationId, uid));
                }
            }
            c.setMemberCount(c.getMemberIds().size());
        });
        if (!added.isEmpty()) {
            manager.notifyMembersChanged(conversationId, added);
        }
        if (listener != null) {
            listener.onItem(added);
        }
    }

    private void change(Listener<Conversation> listener, Consumer<Conversation> edit) {
        Conversation c = getConversation();
        if (c == null) {
            if (listener != null) {
                listener.onStatus(IMError.newBuilder().code(-1).message("no conversation " + conversationId).build());
            }
            return;
        }
        edit.accept(c);
        manager.updateConversations(Collections.singletonList(c));
        if (listener != null) {
            listener.onItem(c);
        }
    }

    private static ConversationSettingInfo settings(Conversation c) {
        if (c.getSettingInfo() == null) {
            ConversationSettingInfo info = new ConversationSettingInfo();
            info.setConversationId(c.getConversationId());
            c.setSettingInfo(info);
        }
        return c.getSettingInfo();
    }

    private static ConversationCoreInfo core(Conversation c) {
        if (c.getCoreInfo() == null) {
            ConversationCoreInfo info = new ConversationCoreInfo();
            info.setConversationId(c.getConversationId());
            c.setCoreInfo(info);
        }
        return c.getCoreInfo();
    }
}
