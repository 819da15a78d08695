/*
 * Read-only holder of two text values and an int count; it offers getters only, and either text
 * may be null.
 */
package text.model;

public final class PairInfo
{
  private CharSequence first;
  private CharSequence second;
  private int count;
  
  public final CharSequence getFirst()
  {
    return this.first;
  }
  
  public final CharSequence getSecond()
  {
    return this.second;
  }
  
  public final int getCount()
  {
    return this.count;
  }
}
