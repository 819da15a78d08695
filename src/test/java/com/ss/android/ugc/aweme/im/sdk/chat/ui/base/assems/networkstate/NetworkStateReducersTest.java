/*
 * Walks one NetworkUiState through the network reducers in order (offline, offline UI shown,
 * sending, network back, message sent) and checks after each step that its own flag changed and
 * the flags set earlier stay.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.networkstate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ui.NetworkUiState;

public class NetworkStateReducersTest {

    @Test
    public void offlineThenSendingThenBackOnline() {
        NetworkUiState state = new NetworkUiState(false, false, false, 7, null);
        assertTrue(state.isNetworkAvailable());

        state = NetworkOfflineState.INSTANCE.invoke(state);
        assertFalse(state.isNetworkAvailable());

        state = OfflineUiShownState.INSTANCE.invoke(state);
        assertTrue(state.isOfflineUiShown());

        // SendingMsgState is built from the current state and then applied to it; the result still
        // carries the offline flags, as the next two checks show.
        state = new SendingMsgState(state).invoke(state);
        assertTrue(state.isSendingMsg());
        assertTrue(state.isOfflineUiShown());
        assertFalse(state.isNetworkAvailable());

        state = NetworkReturnedState.INSTANCE.invoke(state);
        assertTrue(state.isNetworkAvailable());
        // The sending flag outlives the network's return and is cleared only by MsgSentState.
        assertTrue(state.isSendingMsg());

        state = MsgSentState.INSTANCE.invoke(state);
        assertFalse(state.isSendingMsg());
        assertTrue(state.isNetworkAvailable());
    }
}
