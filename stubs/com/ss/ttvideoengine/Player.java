// Stand-in for the video engine SDK's player (an outside SDK, not here): a player instance the app
// keeps track of; no playback.
package com.ss.ttvideoengine;

public interface Player {
}
