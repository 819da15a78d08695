package strategy;

import java.util.List;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.PlaySourceResolver;
import player.playlist.Playlist;

/**
 * The resolver for each play mode (music.player.PlaybackQueue): around the playlist's current
 * index, SEQUENCE stops at both ends, LIST_LOOP wraps round, SINGLE_LOOP repeats the current item.
 * A missing playlist, an empty one or an index outside it resolves to null.
 */
public final class StrategyFactory {
    public static final StrategyFactory INSTANCE = new StrategyFactory();

    private StrategyFactory() {
    }

    public PlaySourceResolver create(PlayMode playMode) {
        return new Resolver(playMode);
    }

    private static final class Resolver implements PlaySourceResolver {
        private final PlayMode playMode;

        Resolver(PlayMode playMode) {
            this.playMode = playMode;
        }

        @Override
        public PlayableItem resolvePrevious(Playlist playlist) {
            return resolve(playlist, -1);
        }

        @Override
        public PlayableItem resolveCurrent(Playlist playlist) {
            return resolve(playlist, 0);
        }

        @Override
        public PlayableItem resolveNext(Playlist playlist) {
            return resolve(playlist, 1);
        }

        private PlayableItem resolve(Playlist playlist, int step) {
            List<PlayableItem> items = playlist != null ? playlist.getDataSources() : null;
            if (items == null || items.isEmpty()) {
                return null;
            }
            int index = playlist.getIndex();
            if (index < 0 || index >= items.size()) {
                return null;
            }
            int target;
            if (playMode == PlayMode.SINGLE_LOOP) {
                target = index;
            } else if (playMode == PlayMode.LIST_LOOP) {
                target = Math.floorMod(index + step, items.size());
            } else {
                target = index + step;
            }
            return target >= 0 && target < items.size() ? items.get(target) : null;
        }
    }
}
