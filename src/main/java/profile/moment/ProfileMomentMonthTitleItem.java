/*
 * Parcelable month title list item holding a month, an optional year and a type code, which is
 * also passed to the base class. Equality and hashing use only month and year, so two items that
 * differ only in type count as equal. Parcelling writes a presence flag before the year so that a
 * null year survives the round trip.
 */
package profile.moment;

import android.os.Parcel;
import android.os.Parcelable;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMomentMonthTitleItem
  extends BaseProfileMomentItem
{
  public static final Parcelable.Creator<ProfileMomentMonthTitleItem> CREATOR = new ProfileMomentMonthTitleItem.Creator();
  private final int month;
  private final Integer year;
  private final int type;
  
  // Bit 3 of the mask selects the default type.
  public ProfileMomentMonthTitleItem(int paramInt1, Integer paramInteger, int paramInt2, int mask, DefaultConstructorMarker marker)
  {
    this(paramInt1, paramInteger, (mask & 4) != 0 ? ProfileMomentItemType.PROFILE_MOMENT_MONTH_TITLE_ITEM.getCode() : paramInt2);
  }
  
  public ProfileMomentMonthTitleItem(int paramInt1, Integer paramInteger, int paramInt2)
  {
    // The type code is stored both in the base class and in this class's own field, which getType
    // reads.
    super(paramInt2, null);
    this.month = paramInt1;
    this.year = paramInteger;
    this.type = paramInt2;
  }
  
  public final int getMonth()
  {
    return this.month;
  }
  
  public final Integer getYear()
  {
    return this.year;
  }
  
  public int getType()
  {
    return this.type;
  }
  
  @Override
  public int hashCode()
  {
    int i = CompatHelper.identityInt(this.month);
    Integer localYear = this.year;
    // A null year counts as 0. The year is scaled by 1000 before being added to the month, and
    // type is left out to stay consistent with equals.
    int j = CompatHelper.identityInt((localYear != null ? localYear.intValue() : 0) * 1000);
    return i + j;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if ((paramObject instanceof ProfileMomentMonthTitleItem))
    {
      ProfileMomentMonthTitleItem localProfileMomentMonthTitleItem = (ProfileMomentMonthTitleItem)paramObject;
      if ((localProfileMomentMonthTitleItem.month == this.month) && (Intrinsics.areEqual(localProfileMomentMonthTitleItem.year, this.year))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public String toString()
  {
    return "ProfileMomentMonthTitleItem(month=" + this.month + ", year=" + this.year + ", type=" + getType() + ")";
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(this.month);
    Integer localYear = this.year;
    int value;
    // Layout is month, flag, optional year, type: a null year writes month, 0, type, while year 7
    // writes month, 1, 7, type.
    if (localYear == null)
    {
      value = 0;
    }
    else
    {
      out.writeInt(1);
      value = localYear;
    }
    out.writeInt(value);
    out.writeInt(this.type);
  }
  
  public static final class Creator
    implements Parcelable.Creator<ProfileMomentMonthTitleItem>
  {
    @Override
    public final ProfileMomentMonthTitleItem createFromParcel(Parcel parcel)
    {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads the month, then the flag; the year is read only when the flag is nonzero, mirroring
      // writeToParcel, and the last int is the type.
      return new ProfileMomentMonthTitleItem(parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
          parcel.readInt());
    }
    
    @Override
    public final ProfileMomentMonthTitleItem[] newArray(int size)
    {
      return new ProfileMomentMonthTitleItem[size];
    }
  }
}
