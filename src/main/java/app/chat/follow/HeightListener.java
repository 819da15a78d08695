package app.chat.follow;

/** Told when a chat row's content changes its height (in pixels), so the list can keep its position. */
public interface HeightListener {
    void onHeightChanged(int height);
}
