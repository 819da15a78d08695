// Stand-in for the player SDK's listener for a play's UI events (start, pause, stop, range, info...); the app's calls go through player.events.PlayerUiEvents, whose notifiers do nothing.
package com.ss.android.ugc.aweme.player.sdk.api;

public interface OnUIPlayListener {
}
