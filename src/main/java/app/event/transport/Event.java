package app.event.transport;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {

  /**
   * Get payload of Event instance
   *
   * @return payload
   */
  public abstract T getPayload();

  /**
   * Get code of Event instance
   *
   * @return code
   */
  public abstract Integer getCode();

  /**
   * Get priority of event instance
   *
   * @return priority
   */
  public abstract Priority getPriority();

  /**
   * Create a instance of Event
   *
   * @param payload   of normal event
   * @param <T>       type of payload
   * @return instance of event
   */
  public static <T> Event<T> of(T payload) {
    // Code stays null and priority DEFAULT; a null payload throws NullPointerException from
    // EventValue.
    return new EventValue<>(null, payload, Priority.DEFAULT);
  }

}
