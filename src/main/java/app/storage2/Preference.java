/*
 * Holds one key with a nullable long value; equals and hashCode compare both fields.
 */
package app.storage2;

/**
 * Data Class representing a Preference which is saved in the database.
 */
public class Preference {

  public String key;

  public Long longValue;

  public Preference(String key, boolean booleanValue) {
    // Booleans are stored as longs: true becomes 1 and false becomes 0.
    this(key, booleanValue ? 1L : 0L);
  }

  public Preference(String key, long longValue) {
    this.key = key;
    this.longValue = longValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Preference)) {
      return false;
    }
    Preference that = (Preference) o;
    if (!key.equals(that.key)) {
      return false;
    }
    // Two null values count as equal, so a pair of preferences with the same key and null values
    // are equal.
    return longValue != null ? longValue.equals(that.longValue) : that.longValue == null;
  }

  @Override
  public int hashCode() {
    int result = key.hashCode();
    result = 31 * result + (longValue != null ? longValue.hashCode() : 0);
    return result;
  }
}
