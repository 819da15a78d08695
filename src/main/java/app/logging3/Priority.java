/*
 * Five priority levels, Critical through Low, plus Unknown.
 */
package app.logging3;

public enum Priority
{
  Critical,  High,  Medium,  Low,  Unknown;
  
  private Priority() {}
}
