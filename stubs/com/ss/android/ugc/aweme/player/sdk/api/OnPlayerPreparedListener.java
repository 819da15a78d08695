// Stand-in for the player SDK's listener told when a player is prepared (player.events.PlayerPreparedDispatcher notifies none).
package com.ss.android.ugc.aweme.player.sdk.api;

public interface OnPlayerPreparedListener {
}
