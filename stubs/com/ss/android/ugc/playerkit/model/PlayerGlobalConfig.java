// Stand-in for the video player kit's global player configuration (the video engine is not here):
// whether the player's global features are on, and bitrate selection.
package com.ss.android.ugc.playerkit.model;

public interface PlayerGlobalConfig {
    boolean isEnabled();

    boolean isBitrateSelectEnabled();
}
