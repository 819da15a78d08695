/*
 * Immutable month and year pair with value equality: two instances are equal exactly when both
 * month and year match.
 */
package profile.moment;

import app.compat.CompatHelper;

public final class ProfileMomentDate
{
  private final int month;
  private final int year;
  
  public ProfileMomentDate(int paramInt1, int paramInt2)
  {
    this.month = paramInt1;
    this.year = paramInt2;
  }
  
  public final int getMonth()
  {
    return this.month;
  }
  
  public final int getYear()
  {
    return this.year;
  }
  
  @Override
  public int hashCode()
  {
    // Combines year and month with multiplier 31 after passing each through
    // CompatHelper.identityInt, so pairs that are equal give equal hashes, as equals requires.
    return CompatHelper.identityInt(this.year) * 31 + CompatHelper.identityInt(this.month);
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if ((paramObject instanceof ProfileMomentDate))
    {
      ProfileMomentDate localProfileMomentDate = (ProfileMomentDate)paramObject;
      if ((localProfileMomentDate.month == this.month) && (localProfileMomentDate.year == this.year)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public String toString()
  {
    return "ProfileMomentDateData(month=" + this.month + ", " + "year=" + this.year + ")";
  }
}
