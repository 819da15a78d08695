// Stand-in for the video engine SDK's VideoSurface (an outside SDK, not here): the surface a player
// shows its video on.
package com.ss.ttm.player;

public class VideoSurface {
}
