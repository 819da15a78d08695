// Stand-in for the player SDK's listener told when the first frame is pre-rendered (player.events.PreRenderDispatcher notifies none).
package com.ss.android.ugc.aweme.player.sdk.api;

public interface OnPreRenderListener {
}
