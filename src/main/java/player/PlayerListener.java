/*
 * Gathers nine player, playback, interceptor, listener, lifecycle and dismiss interfaces under one
 * type with no members of its own, so one object can serve wherever all of them are needed.
 */
package player;

import player.playback.InterceptorRegistry;

import player.playlist.ListenerRegistry;
import player.playlist.Player;
import player.playlist.PlaybackSessionListener;

import player.callback.LifecycleListener;

import ui.common.Dismissable;

import player.playback.PlaybackEventListener;

import player.playback.PlaybackInterceptor;

public interface PlayerListener extends Player, PlaybackInterceptor, PlayerCallbackSource, InterceptorRegistry, PlaybackSessionListener, PlaybackEventListener, ListenerRegistry, LifecycleListener, Dismissable {
}
