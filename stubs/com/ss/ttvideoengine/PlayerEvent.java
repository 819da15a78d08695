// Stand-in for the video engine SDK's player event (an outside SDK, not here): the event a player
// hands to app.event.dispatch.EventDispatcher; no members are read.
package com.ss.ttvideoengine;

public class PlayerEvent {
}
