/*
 * Holds a private Priority that starts as Unknown.
 */
package app.logging3;

public class PriorityHolder
{
  private Priority priority = Priority.Unknown;
}
