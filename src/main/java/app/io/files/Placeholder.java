/*
 * Holds only a private constructor and one shared instance.
 */
package app.io.files;

public final class Placeholder {
  public static final Placeholder INSTANCE = new Placeholder();

  private Placeholder() {
  }
}
