// Stand-in for the video player kit's global player configuration (the video engine is not here;
// a type that app.player.config.PlayerGlobalConfigs takes only).
package com.ss.android.ugc.playerkit.model;

public class PlayerGlobalConfig {
}
