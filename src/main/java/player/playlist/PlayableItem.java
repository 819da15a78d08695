package player.playlist;

/**
 * One item that the player can play, known by its id: where to play it from (its URL, or a local
 * file when it has one) and the model it was made from.
 */
public interface PlayableItem {
    String getId();

    String getPlayUrl();

    String getLocalPath();

    Object getPlayModel();
}
