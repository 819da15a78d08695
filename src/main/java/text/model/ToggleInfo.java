/*
 * Read-only pair of an enabled flag and a label, exposed through getters only.
 */
package text.model;

public final class ToggleInfo
{
  private boolean enabled;
  private CharSequence label;
  
  public final boolean isEnabled()
  {
    return this.enabled;
  }
  
  public final CharSequence getLabel()
  {
    return this.label;
  }
}
