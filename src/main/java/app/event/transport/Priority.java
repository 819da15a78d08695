/*
 * Event priority levels; Event.of always assigns DEFAULT.
 */
package app.event.transport;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST,
}
