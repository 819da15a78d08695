/*
 * State marker with no data; the private constructor makes INSTANCE the only instance.
 */
package app.state.ui;

public final class EmptyState {
  public static final EmptyState INSTANCE;

  private EmptyState() {
  }

  static {
    EmptyState emptyState = new EmptyState();
    INSTANCE = emptyState;
  }
}
