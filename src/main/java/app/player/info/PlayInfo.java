package app.player.info;

/** What the player tells about a play with an info event; the app reads none of it. */
public class PlayInfo {
}
