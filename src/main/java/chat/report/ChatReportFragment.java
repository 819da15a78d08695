/*
 * Runs the chat report page as an assem over a chat: the user ticks messages, and confirming
 * stores and reports them, then closes the activity. Each message view holder bound through
 * MessageListAbility gets selectionListener, which writes selection changes into
 * ChatReportPageViewModel. A subscription on its selectedMessages field forwards every new set to
 * ChatRoomViewModel as a MessageEvent and enables the confirm button only while the set is
 * non-empty. onViewCreated places ChatBottomFragment as the title bar, and each onResume turns off
 * chat input and list interaction.
 */
package chat.report;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.im.session.ImConversation;

import app.resources.ResourceIds2;
import app.resources.ResourceIds4;


import app.chat.holder.BaseMessageViewHolder;

import app.im.visibility.ChatVisibilityLevel;

import chat.session.SessionState;

import chat.listener.MessageListAction;

import im.blocksystem.BlockMessageCallback;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import ui.toast.ToastBuilder2;

import assem.BaseAssem;

import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.button.TuxButton;
import com.ss.android.ugc.aweme.im.common.model.ChatReportParams;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.selectmsg.ReportChatMsgManager;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.report.ChatReportPageViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel;

import com.bytedance.im.core.internal.utils.ChangeReason;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import im.event.MessageEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import store.AssemFragment;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyDataLazy;
import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataRequests;


import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ChatReportFragment extends BaseAssem {

    /**
     * Has no members; it only gives the class a static companion.
     */
    public static final Companion companion = new Companion(null);

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Filled in the constructor. Its value is null when no hosting fragment is found, so every use
     * checks for null.
     */
    private final Lazy chatRoomViewModel;

    /**
     * SessionState is requested through HierarchyDataRequests and resolved on the first
     * getSelectionViewModel call.
     */
    private final HierarchyDataLazy selectionViewModel = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));

    /**
     * Caches the session's conversation on first read. Later reads return that same object even if
     * SessionState's session info changes.
     */
    private final Lazy selectionStore = LazyKt.lazy((Function0<? extends ImConversation>) new Function0<ImConversation>() {
        @Override
        public final ImConversation invoke() {
            return ChatReportFragment.selectionViewModelOf(ChatReportFragment.this).getSessionInfo();
        }
    });

    /**
     * Looked up in the container view on first read, which happens in onAttachView, so the layout
     * must contain confirmButton by then.
     */
    private final Lazy confirmButton = LazyKt.lazy((Function0<? extends TuxButton>) new Function0<TuxButton>() {
        @Override
        public final TuxButton invoke() {
            return (TuxButton) getContainerView().findViewById(ResourceIds2.confirmButton);
        }
    });

    private final AssemVMLazy messageListViewModel;
    private final AssemVMLazy chatReportViewModel;
    private final Lazy messageListAbility;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set in the constructor and attached to each bound message view holder in onItemBound.
     */
    private final BlockMessageCallback selectionListener;

    private final ChatRoomViewModel getChatRoomViewModel() {
        return (ChatRoomViewModel) this.chatRoomViewModel.getValue();
    }

    private final MessageListViewModel getMessageListViewModel() {
        return (MessageListViewModel) this.messageListViewModel.getValue();
    }

    private final ChatReportPageViewModel getChatReportViewModel() {
        return (ChatReportPageViewModel) this.chatReportViewModel.getValue();
    }

    private final MessageListAbility getMessageListAbility() {
        return (MessageListAbility) this.messageListAbility.getValue();
    }

    /**
     * Target of the confirm button's click listener.
     */
    private static final void handleConfirmClick(ChatReportFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.submitReport();
    }

    private final SessionState getSelectionViewModel() {
        return (SessionState) selectionViewModel.getValue();
    }

    private final ImConversation getSelectionStore() {
        return (ImConversation) selectionStore.getValue();
    }

    private final TuxButton getConfirmButton() {
        Object value = confirmButton.getValue();
        // Throws if findViewById found no view, that is, when the layout lacks the button.
        Intrinsics.checkNotNullExpressionValue(value, "<get-confirmButton>(...)");
        return (TuxButton) value;
    }

    /**
     * The outcomes are checked in this order. With no activity, nothing happens. An empty
     * selection shows a hint toast and stays. An empty id list clears stored messages for the
     * conversation and stays. Otherwise the messages are stored, reported when status info exists,
     * and the activity finishes.
     */
    private final void submitReport() {
        Activity activity = LogicAssemExtKt.getActivity(this);
        if (activity == null) {
            return;
        }
        List<Message2> selectedMessages = getChatReportViewModel().getSelectedMessages();
        if (selectedMessages.isEmpty()) {
            new ToastBuilder2(activity).setMessageRes(ResourceIds4.selectMessageHint).show();
        } else {
            String msgIds = buildMsgIdList(selectedMessages);
            // An empty id list, for example from a selection holding only null entries, clears the
            // stored messages instead of reporting.
            if (msgIds.length() == 0) {
                ReportChatMsgManager.removeMessages(getSelectionStore().getConversationId());
            } else {
                ReportChatMsgManager.putMessages(getSelectionStore().getConversationId(), selectedMessages);
                // Without status info the report call is skipped, yet the activity still finishes.
                ChatReportParams viewModel = getSelectionStore().getStatusInfo();
                if (viewModel != null) {
                    ReportUtils.INSTANCE.reportSelectedMessages(activity, viewModel, selectedMessages);
                }
                activity.finish();
            }
        }
    }

    // Joins the ids of the non-null messages with commas; "" when there are none.
    private final String buildMsgIdList(List<? extends Message2> selectedMessages) {
        Collection collection = selectedMessages;
        if (collection == null || collection.isEmpty()) {
            return "";
        }
        StringBuilder msgIdBuilder = new StringBuilder();
        Iterator it = selectedMessages.iterator();
        while (it.hasNext()) {
            Message2 message = (Message2) it.next();
            if (message != null) {
                msgIdBuilder.append(message.getMsgId()).append(",");
            }
        }
        String trim = "";
        // Drops the trailing comma. Ids 5 and 7 with a null between them build "5,7," and return
        // "5,7". If every entry was null, the builder is empty and "" is returned.
        if (msgIdBuilder.length() > 0) {
            trim = msgIdBuilder.substring(0, msgIdBuilder.length() - 1);
            Intrinsics.checkNotNullExpressionValue(trim, "msgIdBuilder.substring(0, msgIdBuilder.length - 1)");
        }
        return trim;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /** The report page's own views over the chat: its title bar slot and the confirm button. */
    @Override
    public int getLayoutId() {
        return com.bytedance.snail.R.layout.chat_report_page;
    }

    /**
     * Only creates lazy holders and the listener; each view model or view is resolved on its first
     * read.
     */
    public ChatReportFragment() {
        final Function0<ChatRoomViewModel> chatRoomFactory = new Function0<ChatRoomViewModel>() {
            @Override
            public final ChatRoomViewModel invoke() {
                ChatRoomViewModel model = null;
                Fragment fragment = LogicAssemExtKt.getFragment(ChatReportFragment.this);
                if (fragment != null) {
                    // The model is obtained for the host fragment and this page's conversation,
                    // and this call also fixes selectionStore at that point.
                    model = ChatRoomViewModel.Companion.obtain(fragment, ChatReportFragment.selectionStoreOf(ChatReportFragment.this));
                }
                return model;
            }
        };
        chatRoomViewModel = LazyKt.lazy(chatRoomFactory);

        // Both page view models share the fragment scope, are keyed by "assem_" plus their class
        // name, and take the state through an identity mapper.
        final VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
        KClass messageListClass = Reflection.getOrCreateKotlinClass(MessageListViewModel.class);
        messageListViewModel = VMLazyKt.assemViewModels(this, messageListClass, scope, new MessageListAssemName(messageListClass)
                , IdentityMapper.INSTANCE, null);

        KClass reportPageClass = Reflection.getOrCreateKotlinClass(ChatReportPageViewModel.class);
        chatReportViewModel = VMLazyKt.assemViewModels(this, reportPageClass, scope, new ChatReportAssemName(reportPageClass)
                , ReportIdentityMapper.INSTANCE, null);

        // onAttachView checks this for null, and in that case registers no list callback.
        messageListAbility = LazyKt.lazy(new Function0<MessageListAbility>() {
            @Override
            public final MessageListAbility invoke() {
                return LogicAssemExtKt.findAbility(ChatReportFragment.this, MessageListAbility.class, null);
            }
        });
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Called by view holders on each toggle; a null message fails the parameter check before
        // reaching the view model.
        selectionListener = new BlockMessageCallback() {
            @Override
            public void onResult(boolean selected, Message2 message) {
                Intrinsics.checkNotNullParameter(message, "message");
                ChatReportFragment.reportViewModelOf(ChatReportFragment.this).setMessageSelected(selected, message);
            }
        };
    }

    /**
     * These static accessors let the anonymous classes in this fragment reach its private members.
     */
    public static final BlockMessageCallback listenerOf(ChatReportFragment fragment) {
        return fragment.selectionListener;
    }

    public static final ChatReportPageViewModel reportViewModelOf(ChatReportFragment fragment) {
        return fragment.getChatReportViewModel();
    }

    public static final SessionState selectionViewModelOf(ChatReportFragment fragment) {
        return fragment.getSelectionViewModel();
    }

    public static final ImConversation selectionStoreOf(ChatReportFragment fragment) {
        return fragment.getSelectionStore();
    }

    public static final TuxButton confirmButtonOf(ChatReportFragment fragment) {
        return fragment.getConfirmButton();
    }

    public static final ChatRoomViewModel chatRoomOf(ChatReportFragment fragment) {
        return fragment.getChatRoomViewModel();
    }

    @Override
    public void onAttachView(View attachedView) {
        super.onAttachView(attachedView);
        // 0 is View.VISIBLE. Clicks stay live while the button is disabled, so tapping it with
        // nothing selected still runs submitReport, which shows the hint toast.
        getConfirmButton().setVisibility(0);
        getConfirmButton().setSupportClickWhenDisable(true);
        getConfirmButton().setOnClickListener(view -> handleConfirmClick(ChatReportFragment.this, view));
        TuxButton confirmButton = getConfirmButton();
        // Sets the starting enabled state from the current selection before the subscription below
        // updates it.
        List<Message2> selectedMessages = getChatReportViewModel().getSelectedMessages();
        boolean z = false;
        if (!selectedMessages.isEmpty()) {
            z = true;
        }
        confirmButton.setEnabled(z);
        // Fires with the selectedMessages set of MessageSelectedState. Each new set is sent to the
        // chat room as a list inside a MessageEvent, and the button is enabled only while the set
        // is non-empty.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(
                this,
                getChatReportViewModel(),
                SelectedMessagesProperty.INSTANCE,
                null,
                null,
                new Function2() {
                    public final void invoke2(AssemFragment it, Set selectedMessages2) {
                        Intrinsics.checkNotNullParameter(it, "$this$selectSubscribe");
                        Intrinsics.checkNotNullParameter(selectedMessages2, "it");
                        ChatRoomViewModel chatRoomViewModel = ChatReportFragment.chatRoomOf(ChatReportFragment.this);
                        if (chatRoomViewModel != null) {
                            chatRoomViewModel.sendEvent(new MessageEvent(new ChangeReason("chat report assem selected message subscription"), CollectionsKt.toList(selectedMessages2), null, 4, null));
                        }
                        ChatReportFragment.confirmButtonOf(ChatReportFragment.this).setEnabled(!((Collection) selectedMessages2).isEmpty());
                    }

                    @Override
                    public Object invoke(Object o, Object o2) {
                        invoke2((AssemFragment) o, (Set) o2);
                        return Unit.INSTANCE;
                    }
                },
                6,
                null
        );
        // Every callback except onItemBound keeps the interface default. onItemBound gives each
        // bound holder the shared selectionListener.
        MessageListAbility messageListAbility = getMessageListAbility();
        if (messageListAbility != null) {
            messageListAbility.addCallback(new MessageListAction() {
                @Override
                public void onMessagesLoaded(List<? extends Message2> list) {
                    MessageListAction.MessageListActionDefaults.onMessagesLoaded(this, list);
                }

                @Override
                public void onItemClick(BaseMessageViewHolder baseMessageViewHolder) {
                    MessageListAction.MessageListActionDefaults.onItemClick(this, baseMessageViewHolder);
                }

                @Override
                public void onRefresh() {
                    MessageListAction.MessageListActionDefaults.onRefresh(this);
                }

                @Override
                public void onLoadMore() {
                    MessageListAction.MessageListActionDefaults.onLoadMore(this);
                }

                @Override
                public void onItemLongClick(BaseMessageViewHolder baseMessageViewHolder) {
                    MessageListAction.MessageListActionDefaults.onItemLongClick(this, baseMessageViewHolder);
                }

                @Override
                public void onItemDelete(BaseMessageViewHolder baseMessageViewHolder) {
                    MessageListAction.MessageListActionDefaults.onItemDelete(this, baseMessageViewHolder);
                }

                @Override
                public void onItemAvatarClick(BaseMessageViewHolder baseMessageViewHolder) {
                    MessageListAction.MessageListActionDefaults.onItemAvatarClick(this, baseMessageViewHolder);
                }

                @Override
                public void onItemBound(BaseMessageViewHolder viewHolder, int position) {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    viewHolder.bindSelectionCallback(ChatReportFragment.listenerOf(ChatReportFragment.this));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the composite disposes anything added to it when the page is destroyed.
        this.disposables.clear();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Places ChatBottomFragment into the slot container as configured by UiSlotRegistrar.
        AssemblyKt.assemble(this, new Function1() {
            @Override
            public Object invoke(Object input) {
                Assembler assembler = (Assembler) input;
                Intrinsics.checkNotNullParameter(assembler, "$this$assemble");
                assembler.uiSlotAssem(ChatReportFragment.this, UiSlotRegistrar.INSTANCE);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so input is turned off again each time this page returns.
        disableInput();
    }

    /**
     * Sets the chat room, if there is one, to DISABLED visibility and stops interaction with the
     * message list. The list step runs even when no chat room exists.
     */
    private final void disableInput() {
        ChatRoomViewModel chatRoomViewModel = getChatRoomViewModel();
        if (chatRoomViewModel != null) {
            chatRoomViewModel.setVisibilityLevel(ChatVisibilityLevel.DISABLED);
        }
        getMessageListViewModel().setInteractive(false);
    }
}
