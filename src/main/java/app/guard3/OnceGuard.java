/*
 * trigger sets a static done flag on its first call; later calls find the flag set and return at
 * once.
 */
package app.guard3;

public final class OnceGuard {
  public static final OnceGuard INSTANCE = new OnceGuard();
  private static boolean done;

  private OnceGuard() {
  }

  public final void trigger() {
    if (done) {
      return;
    }
    done = true;
  }
}
