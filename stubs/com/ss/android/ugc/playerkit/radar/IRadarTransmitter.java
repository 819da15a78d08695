// Stand-in for the video player kit's radar transmitter (an outside SDK, not here): the host's
// sender of radar traces, as app.core2.AppContext hands it out; no members are called.
package com.ss.android.ugc.playerkit.radar;

public interface IRadarTransmitter {
}
