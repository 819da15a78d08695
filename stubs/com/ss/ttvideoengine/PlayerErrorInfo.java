// Stand-in for the video engine SDK's PlayerErrorInfo (an outside SDK, not here): the error a player
// reports to its listeners.
package com.ss.ttvideoengine;

public final class PlayerErrorInfo {
}
