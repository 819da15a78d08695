/*
 * Wires the fragment's ReadStateViewModel into this chat session. When it binds, it gives the view
 * model the session info, registers it with the message list and adds a text watcher through
 * TextWatcherViewModel; when it unbinds, it removes the callback and the watcher. Each dependency
 * is held in a lazy, so it is resolved on first use and then cached, null results included. The
 * session info comes from the SessionState found in the assem hierarchy. ReadStateTextWatcher
 * reaches the bound view model and the session through the static accessors.
 */
package im.chat.readstate;

import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import store.Assem;

import chat.session.SessionState;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadStateViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext.TextWatcherViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatRoomViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;


import app.assem.perf.LifecycleStage;



import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.im.session.ImConversation;

import app.subscribe.VMScope;

import trace.TraceEvent;
import trace.TraceSession;

import tracing.TracingService;

import app.webview3.Async;
import app.webview3.Tuple2;
import app.webview3.Tuple4;
import assem.vm.VMLazyKt;
import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * Connects ReadStateViewModel to the chat fragment, the message-list callbacks and the input text
 * watcher for this session. Binding happens in onCreate and unbinding in onDestroy.
 */
public final class ReadStateAssem extends Assem {
    /**
     * Null until bindAbilities finds both the fragment and the chat room view model; the text
     * watcher and unbindAbilities both skip it while it is null.
     */
    private ReadStateViewModel readStateViewModel;
    /**
     * Resolves SessionState from the assem hierarchy; whether this happens synchronously follows
     * isVmLazySync().
     */
    private final HierarchyDataLazy readStateVmLazy = new HierarchyDataLazy<>(isVmLazySync(), HierarchyDataRequests.create(this, SessionState.class, null));
    /**
     * Session info read from SessionState on first access; the chat room lookup and every input
     * report depend on it.
     */
    private final Lazy conversationLazy;
    private final TraceSession logger;
    private final Lazy chatRoomViewModelLazy;
    private final AssemVMLazy textWatcherVmLazy;
    private final Lazy textWatcherLazy;
    private final Lazy messageListAbilityLazy;

    public ReadStateAssem() {
        final class SessionInfoProvider extends Lambda<ImConversation> implements Function0<ImConversation> {
            @Override
            public final ImConversation invoke() {
                return ReadStateAssem.getReadStateVmOf(ReadStateAssem.this).getSessionInfo();
            }

            SessionInfoProvider() {
                super(0);
            }
        }
        // A Kotlin lazy computes its value once under a lock and caches the result, so each
        // provider below runs at most once per assem.
        conversationLazy = kotlin.LazyKt.lazy(new SessionInfoProvider());
        logger = new TraceSession("ReadStateAssem");
        final class ChatRoomViewModelProvider extends Lambda<ChatRoomViewModel> implements Function0<ChatRoomViewModel> {
            @Override
            public final ChatRoomViewModel invoke() {
                // With no fragment attached yet the result is null, and that null is cached for
                // the life of this assem.
                Fragment fragment = LogicAssemExtKt.getFragment(ReadStateAssem.this);
                ChatRoomViewModel chatRoomViewModel0;
                if (fragment != null) {
                    ReadStateAssem assem = ReadStateAssem.this;
                    // Looking up the chat room view model needs the session, which resolves
                    // conversationLazy and, through it, the SessionState.
                    chatRoomViewModel0 = ChatRoomViewModel.Companion.get(fragment, ReadStateAssem.getMessageSessionOf(assem));
                } else {
                    chatRoomViewModel0 = null;
                }
                return chatRoomViewModel0;
            }

            ChatRoomViewModelProvider() {
                super(0);
            }
        }
        chatRoomViewModelLazy = kotlin.LazyKt.lazy(new ChatRoomViewModelProvider());
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass kClass = Reflection.getOrCreateKotlinClass(TextWatcherViewModel.class);
        // Scoped by the permission scope and keyed by AssemNameProvider, with IdentityFunction
        // leaving the assem state as it is.
        textWatcherVmLazy = VMLazyKt.assemViewModels(this, kClass, scope, new AssemNameProvider(kClass), IdentityFunction.INSTANCE, null);
        final class TextWatcherProvider extends Lambda<ReadStateTextWatcher> implements Function0<ReadStateTextWatcher> {
            @Override
            public final ReadStateTextWatcher invoke() {
                // There is one watcher per assem, so the same instance is later passed to both the
                // add event and the remove event.
                return new ReadStateTextWatcher(ReadStateAssem.this);
            }

            TextWatcherProvider() {
                super(0);
            }
        }
        textWatcherLazy = kotlin.LazyKt.lazy(new TextWatcherProvider());
        final class MessageListAbilityProvider extends Lambda<MessageListAbility> implements Function0<MessageListAbility> {
            @Override
            public final MessageListAbility invoke() {
                // May be null when no MessageListAbility is found; bind and unbind both check for
                // this.
                return LogicAssemExtKt.findAbility(ReadStateAssem.this, MessageListAbility.class, null);
            }

            MessageListAbilityProvider() {
                super(0);
            }
        }
        messageListAbilityLazy = kotlin.LazyKt.lazy(new MessageListAbilityProvider());
    }

    // Accessors for the text watcher and the lazy providers
    public static final SessionState getReadStateVmOf(ReadStateAssem assem) {
        return assem.getReadStateVm();
    }

    public static final ReadStateViewModel getReadStateViewModel(ReadStateAssem assem) {
        return assem.readStateViewModel;
    }

    public static final ImConversation getMessageSessionOf(ReadStateAssem assem) {
        return assem.getMessageSession();
    }

    private final SessionState getReadStateVm() {
        return (SessionState)this.readStateVmLazy.getValue();
    }

    private final ImConversation getMessageSession() {
        return (ImConversation)this.conversationLazy.getValue();
    }

    private final ChatRoomViewModel getChatRoomViewModel() {
        return (ChatRoomViewModel)this.chatRoomViewModelLazy.getValue();
    }

    private final TextWatcherViewModel getTextWatcherViewModel() {
        return (TextWatcherViewModel)this.textWatcherVmLazy.getValue();
    }

    private final TextWatcher getTextWatcher() {
        return (TextWatcher)this.textWatcherLazy.getValue();
    }

    private final MessageListAbility getMessageListAbility() {
        return (MessageListAbility)this.messageListAbilityLazy.getValue();
    }

    @Override
    public void onCreate() {
        TracingService tracingService = TracingService.implementation;
        // Tracing starts before super.onCreate, so the span covers the superclass work and the
        // binding; it is closed below with an ON_CREATE event.
        TracingService.TracingServiceDefaults.startTracing$default(tracingService, this.logger, false, 2, null);
        super.onCreate();
        this.bindAbilities();
        TraceSession traceSession = this.logger;
        tracingService.endTracing(traceSession, new TraceEvent(traceSession.getName(), LifecycleStage.ON_CREATE, null, 4, null));
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the read-state callback and the watcher are removed.
        super.onDestroy();
        this.unbindAbilities();
    }

    private final void unbindAbilities() {
        // The message-list callback is removed only if bindAbilities actually bound a view model.
        ReadStateViewModel readStateViewModel0 = this.readStateViewModel;
        if(readStateViewModel0 != null) {
            MessageListAbility messageListAbility0 = this.getMessageListAbility();
            if(messageListAbility0 != null) {
                messageListAbility0.removeCallback(readStateViewModel0);
            }
        }
        // The lazy always yields a watcher, so the remove event fires even when binding was
        // skipped in onCreate.
        TextWatcher textWatcher0 = this.getTextWatcher();
        if(textWatcher0 != null) {
            this.getTextWatcherViewModel().fireRemoveTextWatcherEvent(textWatcher0);
        }
    }

    private final void bindAbilities() {
        Fragment fragment0 = LogicAssemExtKt.getFragment(this);
        ChatRoomViewModel chatRoomViewModel0 = this.getChatRoomViewModel();
        // The chat room view model is only checked here, not used. Without it nothing is bound,
        // and readStateViewModel stays null.
        if(fragment0 != null && chatRoomViewModel0 != null) {
            ReadStateViewModel readStateViewModel0 = ReadStateViewModel.Companion.get(fragment0);
            this.readStateViewModel = readStateViewModel0;
            // Session info is set before bindFragment, and before the message list or the text
            // input can call into the view model.
            readStateViewModel0.setSessionInfo(this.getMessageSession());
            readStateViewModel0.bindFragment(fragment0);
            MessageListAbility messageListAbility0 = this.getMessageListAbility();
            if(messageListAbility0 != null) {
                messageListAbility0.addCallback(readStateViewModel0);
            }
            TextWatcher textWatcher0 = this.getTextWatcher();
            if(textWatcher0 != null) {
                this.getTextWatcherViewModel().fireAddTextWatcherEvent(textWatcher0);
            }
        }
    }
}
