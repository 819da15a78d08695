/*
 * Lets a player take an AsyncLoader that maps playable items to playback operations, and add or
 * remove EntrySource listeners.
 */
package player;

import ui.common.AsyncLoader;

import ui.common.EntrySource;

import playback.PlaybackOperation;

import player.playlist.PlayableItem;

public interface PlayerCallbackSource {
    void registerCallback(AsyncLoader<PlayableItem, PlaybackOperation> asyncLoader);

    void addListener2(EntrySource entrySource);

    void removeListener2(EntrySource entrySource);
}
