// Stand-in for the video player kit's app config (an outside SDK, not here): the host app's
// config, as app.core2.AppContext hands it out; no members are called.
package com.ss.android.ugc.playerkit.simapicommon;

public interface IAppConfig {
}
