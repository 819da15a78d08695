package app.chat.fake;

/** A message cell's UI state: whether sending its message failed. */
public interface UiState {
    boolean isFailed();
}
