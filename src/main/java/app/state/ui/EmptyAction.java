/*
 * MviAction with no data; the private constructor leaves INSTANCE as its only value.
 */
package app.state.ui;

public final class EmptyAction implements MviAction {
  public static final EmptyAction INSTANCE;

  private EmptyAction() {
  }

  static {
    EmptyAction emptyAction = new EmptyAction();
    INSTANCE = emptyAction;
  }
}
