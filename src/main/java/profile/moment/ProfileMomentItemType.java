/*
 * Lists three profile moment item kinds, each mapped to a fixed integer code from 1000 to 1002.
 */
package profile.moment;

public enum ProfileMomentItemType
{
  PROFILE_MOMENT_AWEME_ITEM(1000),  PROFILE_MOMENT_MONTH_TITLE_ITEM(1001),  PROFILE_MOMENT_DRAFT_TITLE_ITEM(1002);
  private final int code;
  
  private ProfileMomentItemType(int paramInt)
  {
    this.code = paramInt;
  }
  
  public final int getCode()
  {
    return this.code;
  }
}
