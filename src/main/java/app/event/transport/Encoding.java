/*
 * Immutable value object wrapping a non-null encoding name. Equality, hash and text form depend on
 * that name alone, so two instances built from equal strings can stand in for each other, for
 * example as map keys.
 */
package app.event.transport;

public final class Encoding {

  /**
   * Return a instance of Encoding
   */
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  private final String name;

  public String getName() {
    return name;
  }

  private Encoding(String name) {
    // A null name fails here, at creation, so equals and hashCode can dereference name without
    // checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding other = (Encoding) o;
    return this.name.equals(other.name);
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Encoding{"
        + "name=\"" + name
        + "\"}";
  }
}
