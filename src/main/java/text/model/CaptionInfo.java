/*
 * Read-only holder of an index with title and subtitle text; it exposes only getters, and either
 * text may be null.
 */
package text.model;

public final class CaptionInfo
{
  private int index;
  private CharSequence title;
  private CharSequence subtitle;
  
  public final int getIndex()
  {
    return this.index;
  }
  
  public final CharSequence getTitle()
  {
    return this.title;
  }
  
  public final CharSequence getSubtitle()
  {
    return this.subtitle;
  }
}
