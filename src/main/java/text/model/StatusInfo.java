/*
 * Read-only pair of an active flag and its text, exposed through getters only.
 */
package text.model;

public final class StatusInfo
{
  private boolean active;
  private CharSequence text;
  
  public final boolean isActive()
  {
    return this.active;
  }
  
  public final CharSequence getText()
  {
    return this.text;
  }
}
