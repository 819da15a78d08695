/*
 * Holds the state of the rename-group page and sends a new group name to the model. The args read
 * through stateLazy feed lazily built values, and the ConversationApi is made from the args'
 * conversation id and extra. onNameChanged keeps the savable flag in step with the typed text.
 * changeName marks the state as saving and calls ChangeGroupNameModel.changeName with the trimmed
 * name; its listener then either raises the finish event or stores the error message. Each update
 * goes through setState with copy, whose four values are saving, savable, finish event and
 * message.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.changename.viewmodel;

import assem.vm.EventWrapper;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Conversation;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.client2.ConversationApi;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import groupargs.ChangeGroupNameArgs;

import groupmodel.ChangeGroupNameModel;

import groupname.ChangeGroupNameState;

import com.bytedance.im.core.model.IMError;

import im.callback.Listener;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChangeGroupNameViewModel extends AssemViewModel<ChangeGroupNameState> {
    private final Lazy conversationLazy;
    private final Lazy conversationParamsLazy;
    private final Lazy conversationIdLazy;
    private final Lazy modelLazy;
    /**
     * Resolves the ChangeGroupNameArgs for this view model; getArgs casts its value, and the
     * providers below read it.
     */
    private final HierarchyDataLazy stateLazy = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, ChangeGroupNameArgs.class, null));

    private final ChangeGroupNameArgs getArgs() {
        return (ChangeGroupNameArgs) this.stateLazy.getValue();
    }

    private final ConversationApi getConversationParams() {
        return (ConversationApi) this.conversationParamsLazy.getValue();
    }

    public ChangeGroupNameViewModel() {
        final class ConversationParamsProvider extends Lambda<ConversationApi> implements Function0<ConversationApi> {
            @Override // kotlin.jvm.functions.Function0
            public final ConversationApi invoke() {
                ChangeGroupNameArgs args = ChangeGroupNameViewModel.stateOf(ChangeGroupNameViewModel.this);
                if (args != null) {
                    return ConversationApi.companion.getConversation(args.getConversationId(), args.getConversationExtra());
                }
                return null;
            }

            ConversationParamsProvider() {
                super(0);
            }
        }
        final class ConversationProvider extends Lambda<Conversation> implements Function0<Conversation> {
            @Override // kotlin.jvm.functions.Function0
            public final Conversation invoke() {
                ConversationApi conversationApi = ChangeGroupNameViewModel.conversationParamsOf(ChangeGroupNameViewModel.this);
                if (conversationApi != null) {
                    return conversationApi.getConversation();
                }
                return null;
            }

            ConversationProvider() {
                super(0);
            }
        }
        final class ConversationIdProvider extends Lambda<String> implements Function0<String> {
            @Override // kotlin.jvm.functions.Function0
            public final String invoke() {
                ChangeGroupNameArgs args = ChangeGroupNameViewModel.stateOf(ChangeGroupNameViewModel.this);
                if (args != null) {
                    return args.getConversationId();
                }
                return null;
            }

            ConversationIdProvider() {
                super(0);
            }
        }
        // Kotlin's lazy runs each provider once, on first read, and keeps the result even when it
        // is null, so if the args are missing at the first getConversationParams call, changeName
        // returns early from then on.
        this.conversationParamsLazy = LazyKt.lazy(new ConversationParamsProvider());
        this.conversationLazy = LazyKt.lazy(new ConversationProvider());
        this.conversationIdLazy = LazyKt.lazy(new ConversationIdProvider());
        this.modelLazy = LazyKt.lazy(ModelSupplier.INSTANCE);
    }

    /**
     * Static accessors let the local provider classes reach the private getters of the enclosing
     * view model.
     */
    public static final ChangeGroupNameArgs stateOf(ChangeGroupNameViewModel model) {
        return model.getArgs();
    }

    public static final ConversationApi conversationParamsOf(ChangeGroupNameViewModel model) {
        return model.getConversationParams();
    }

    @Override // com.bytedance.assem.arch.viewModel.AssemViewModel
    protected ChangeGroupNameState defaultState() {
        // Starts not saving, savable, with the finish event holding false and no message.
        return new ChangeGroupNameState(false, true, new EventWrapper<>(Boolean.FALSE), null);
    }

    private ChangeGroupNameModel getModel() {
        return (ChangeGroupNameModel) this.modelLazy.getValue();
    }

    /** The name typed so far: the page may save it when it holds more than blanks. */
    public final void onNameChanged(String name) {
        // For example "  " gives false and " a " gives true; the copy also clears any earlier
        // error message.
        boolean savable = name != null && !StringsKt.isBlank(name);
        setState(state -> state.copy(state.isSaving(), savable, state.getFinishEvent(), null));
    }

    /**
     * Gives the group the new name (trimmed); a name of blanks only is refused. The page ends once the
     * group holds the name; a failure leaves it open with its message.
     */
    public final void changeName(String name) {
        ConversationApi conversation = getConversationParams();
        // Leaves without touching state when the args gave no conversation, the name is null or
        // blank, or a save is already running; the last check stops a second tap from sending a
        // duplicate request.
        if (conversation == null || name == null || StringsKt.isBlank(name) || currentState().isSaving()) {
            return;
        }
        // Marks saving and clears the old message before the request, so the guard above blocks
        // repeats until a listener call resets saving.
        setState(state -> state.copy(true, state.isSavable(), state.getFinishEvent(), null));
        // Only the trimmed text is sent: "  Team A " becomes "Team A".
        getModel().changeName(conversation, StringsKt.trim((CharSequence) name).toString(), new Listener<Conversation>() {
            @Override
            public void onItem(Conversation changed) {
                // Success ends saving, sets savable and replaces the finish event with a fresh
                // EventWrapper holding true.
                setState(state -> state.copy(false, true, new EventWrapper<>(Boolean.TRUE), null));
            }

            @Override
            public void onStatus(IMError error) {
                // Ends saving and keeps the old finish event; the message is null when no error
                // object is passed.
                setState(state -> state.copy(false, true, state.getFinishEvent(), error != null ? error.getMessage() : null));
            }
        });
    }
}
