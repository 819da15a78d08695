/*
 * Concrete immutable Event built by Event.of, holding an optional code and a required payload and
 * priority. Equality and hashing use all three fields, and a null code counts as a value of its
 * own.
 */
package app.event.transport;

final class EventValue<T> extends Event<T> {

  private final T payload;

  private final Integer code;

  private final Priority priority;

  /**
   * Code may be null, and Event.of passes null. A null payload or priority throws
   * NullPointerException before the object exists.
   */
  EventValue(Integer code, T payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    } else {
      this.payload = payload;
    }
    if (priority == null) {
      throw new NullPointerException("Null priority");
    } else {
      this.priority = priority;
    }
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Event, not only EventValue, and compares through its getters, so another Event
    // implementation with equal code, payload and priority counts as equal.
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && (this.payload.equals(that.getPayload()))
          && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code contributes 0, consistent with equals treating two null codes as equal.
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
