/*
 * Turns a PlayableItem into a PlaybackOperation built from its play URL, local path and play
 * model. The result goes to the callback at once, within the load call itself.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.common.AsyncLoader;

import playback.PlaybackOperation;


import player.playlist.PlayableItem;

public class PlayInfoConverter implements AsyncLoader<PlayableItem, PlaybackOperation> {

    @Override
    public void load(PlayableItem input, Function1<? super PlaybackOperation, Unit> output) {
        PlaybackOperation operation;
        // A null item yields a null operation, which is still passed to the callback.
        if (input == null) {
            operation = null;
        } else {
            operation = new PlaybackOperation(
                    input.getPlayUrl(),
                    input.getLocalPath(),
                    null,
                    null,
                    input.getPlayModel(),
                    12,
                    null
            );
        }

        // With a null callback the result is dropped.
        if (output != null) {
            output.invoke(operation);
        }
    }
}
