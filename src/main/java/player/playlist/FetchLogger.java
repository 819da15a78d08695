package player.playlist;

/** One item that the player can play, known by its id. */
public interface FetchLogger {
    String getId();
}
