// Stand-in for the video engine SDK's playback statistics collector that an engine holds
// (BaseVideoEngine.statsCollector; an outside SDK, not here): with no playback it collects nothing.
package com.ss.ttvideoengine;

public class PlaybackStatsCollector {
}
