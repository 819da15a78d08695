/*
 * Keeps a NetworkUiState of three flags: network available, sending own message, and offline UI
 * shown. It changes that state only by passing singleton reducer objects to setState. The
 * NetworkManager listener is added in onPrepared and removed in onCleared, so status changes reach
 * onNetworkStateChanged only between those two calls. Send events come in through handleEvent, and
 * handleMessages reads the current state with withState before it picks a reducer.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.utils.NetworkManager;

import kotlin.jvm.functions.Function1;

import helper.MessageHelper;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import im.event.FetchStatus;
import im.event.OnSendMessageEvent;
import im.event.SendEvent;
import im.util.IMLog;

import ui.NetworkUiState;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 该 ViewModel 用于管理网络相关的 UI Intent 和 State。
 * 向外提供[NetworkUiState]类型的 State 用于更新 UI。
 */
public final class ChatRoomNetworkStateViewModel extends AssemViewModel<NetworkUiState> {

    public static final Companion Companion = new Companion(null);
    @NotNull
    private final NetworkManager networkManager;
    /**
     * A single listener instance is built in the constructor, so the object removed in onCleared
     * is the same one added in onPrepared.
     */
    @NotNull
    private final NetworkManager.NetworkChangeListener networkListener;

    // Default-argument constructor: bit 0 of the mask selects NetworkManager.getInstance()
    public ChatRoomNetworkStateViewModel(NetworkManager networkManager, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? NetworkManager.getInstance() : networkManager);
    }

    /**
     * This is the static entry point to setState, and every state change in this class goes
     * through it with a reducer such as NetworkOfflineState.
     */
    public static void postState(ChatRoomNetworkStateViewModel viewModel, Function1 function) {
        viewModel.setState(function);
    }

    public ChatRoomNetworkStateViewModel(NetworkManager networkManager) {
        super();
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.networkManager = networkManager;
        ChatRoomNetworkStateViewModel model = this;
        networkListener = (previous, current) -> onNetworkChange(model, previous, current);
    }

    private static final void onNetworkChange(ChatRoomNetworkStateViewModel this$0, NetworkManager.NetworkStatus previous, NetworkManager.NetworkStatus current) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Intrinsics.checkNotNullExpressionValue(previous, "previous");
        Intrinsics.checkNotNullExpressionValue(current, "current");
        this$0.onNetworkStateChanged(previous, current);
    }

    @Override
    @NotNull
    protected NetworkUiState defaultState() {
        // Mask 7 tells the constructor to use NetworkUiState's own default for all three flags, so
        // the false literals passed here are ignored.
        return new NetworkUiState(false, false, false, 7, null);
    }

    @Override
    protected void onPrepared() {
        super.onPrepared();
        // Only a missing network at prepare time changes the state: it becomes offline with no
        // offline UI shown. An available network leaves the defaults in place.
        if (this.networkManager.getStatus() != NetworkManager.NetworkStatus.AVAILABLE) {
            IMLog.debug("ChatRoomNetworkStateViewModel", "Prepare ViewModel without Network");
            this.postState(this, InitialState.INSTANCE);
        }

        this.networkManager.addListener(this.networkListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.networkManager.removeListener(this.networkListener);
    }

    /**
     * Offline UI is shown
     */
    public final void showOfflineUi() {
        IMLog.debug("ChatRoomNetworkStateViewModel", "Offline UI is shown");

        // Setting the offline-UI flag stops handleMessages from taking its reset branch, which
        // requires that flag to be false.
        postState(this, OfflineUiShownState.INSTANCE);
    }

    /**
     * Returns true for OnSendMessageEvent, whose single message is wrapped in a one-element list,
     * and for FetchStatus. Any other event returns false and leaves the state alone.
     */
    public final boolean handleEvent(@NotNull SendEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        boolean handled;
        if (event instanceof OnSendMessageEvent) {
            this.handleMessages(CollectionsKt.listOf(((OnSendMessageEvent) event).getMessage()));
            handled = true;
        } else if (event instanceof FetchStatus) {
            this.handleMessages(((FetchStatus) event).getMessages());
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final void handleMessages(@NotNull List<? extends Message2> messages) {
        // First message that belongs to the current user
        Message2 message = null;
        // Only the first message that MessageHelper.isOwnMessage accepts counts. An empty list, or
        // one with no such message, changes nothing.
        for (Message2 candidate : messages) {
            if (MessageHelper.isOwnMessage(candidate)) {
                message = candidate;
                break;
            }
        }
        if (message != null) {

            // A status of 1 takes this branch and every other status takes the else branch. Both
            // branches decide against the state snapshot that withState reads.
            if (message.getMsgStatus() == 1) {
                withState((Function1) (new Function1() {
                    @Override
                    public Object invoke(Object state) {
                        this.handleState((NetworkUiState) state);
                        return Unit.INSTANCE;
                    }

                    public final void handleState(@NotNull NetworkUiState networkUIState) {
                        Intrinsics.checkNotNullParameter(networkUIState, "networkUIState");
                        // When offline, SendingMsgState sets the sending flag and carries over the
                        // offline-UI flag from this snapshot.
                        if (!networkUIState.isNetworkAvailable()) {
                            IMLog.debug("ChatRoomNetworkStateViewModel", "has own msg with sending status");
                            ChatRoomNetworkStateViewModel.this.postState(ChatRoomNetworkStateViewModel.this, new SendingMsgState(networkUIState));
                        } else if (!networkUIState.isOfflineUiShown() && networkUIState.isSendingMsg()) {
                            IMLog.debug("ChatRoomNetworkStateViewModel", "reset in order to show the no network UI again.");
                            ChatRoomNetworkStateViewModel.this.postState(ChatRoomNetworkStateViewModel.this, ResetNoNetworkState.INSTANCE);
                        }
                    }


                }));
            } else {
                withState((Function1) (new Function1() {
                    @Override
                    public Object invoke(Object state) {
                        this.handleState((NetworkUiState) state);
                        return Unit.INSTANCE;
                    }

                    public final void handleState(@NotNull NetworkUiState networkUIState) {
                        Intrinsics.checkNotNullParameter(networkUIState, "networkUIState");
                        // With the network up, MsgSentState clears the sending flag. With the
                        // network down nothing is posted and the sending flag stays as it is.
                        if (networkUIState.isNetworkAvailable()) {
                            IMLog.debug("ChatRoomNetworkStateViewModel", "own msg is sent");
                            ChatRoomNetworkStateViewModel.this.postState(ChatRoomNetworkStateViewModel.this, MsgSentState.INSTANCE);
                        }

                    }

                }));
            }
        }
    }

    /**
     * 当网路状态变更时进行的处理
     */
    public final void onNetworkStateChanged(@NotNull NetworkManager.NetworkStatus previous, @NotNull NetworkManager.NetworkStatus current) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        // Going from AVAILABLE to any other status posts the offline reducer. AVAILABLE to
        // AVAILABLE falls through to the else branch and posts the returned reducer again, while a
        // change between two non-available statuses posts nothing.
        if (previous == NetworkManager.NetworkStatus.AVAILABLE && current != NetworkManager.NetworkStatus.AVAILABLE) {
            IMLog.debug("ChatRoomNetworkStateViewModel", "network has gone offline");
            this.postState(this, NetworkOfflineState.INSTANCE);
        } else {
            if (current == NetworkManager.NetworkStatus.AVAILABLE) {
                IMLog.debug("ChatRoomNetworkStateViewModel", "network has returned");
                this.postState(this, NetworkReturnedState.INSTANCE);
            }

        }
    }

    public ChatRoomNetworkStateViewModel() {
        // Bit 0 of mask 1 is set, so the delegated constructor picks NetworkManager.getInstance()
        // and never uses the null argument.
        this((NetworkManager) null, 1, (DefaultConstructorMarker) null);
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
