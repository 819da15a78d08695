/*
 * Parcelable list item holding a title string and an integer type, with defaults taken from the
 * drafts string resource and an item type code. The type goes both to the base class and to type2,
 * which getType, equals, hashCode and the parcel use. Creator reads the title and type back in the
 * order writeToParcel writes them.
 */
package profile.moment;

import android.os.Parcel;
import android.os.Parcelable;

import camera.R;

import com.bytedance.snail.common.base.appinst.App;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMomentDraftTitleItem
  extends BaseProfileMomentItem
{
  public static final Parcelable.Creator<ProfileMomentDraftTitleItem> CREATOR = new ProfileMomentDraftTitleItem.Creator();
  private final String title;
  private final int type2;
  
  // Bit 1 of the mask selects the default title, bit 2 the default type.
  public ProfileMomentDraftTitleItem(String title, int type, int mask, DefaultConstructorMarker marker)
  {
    // The string resource is looked up only when bit 1 is set, so an explicit title never touches
    // App.Companion.getInst().
    this((mask & 1) != 0 ? checkedDefaultTitle(App.Companion.getInst().getString(R.string.snail_camera_drafts)) : title,
        (mask & 2) != 0 ? ProfileMomentItemType.PROFILE_MOMENT_MONTH_TITLE_ITEM.getCode() : type);
  }
  
  public ProfileMomentDraftTitleItem(String title, int type)
  {
    super(type, null);
    // Throws on a null title, including a title that a parcel reads back as null.
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.type2 = type;
  }
  
  public ProfileMomentDraftTitleItem()
  {
    // Mask 3 sets both bits, so the null title and zero type are replaced by the defaults.
    this(null, 0, 3, null);
  }
  
  private static String checkedDefaultTitle(String paramString)
  {
    // Fails at once if the resource lookup returned null.
    Intrinsics.checkNotNullExpressionValue(paramString, "App.inst.getString(R.string.snail_camera_drafts)");
    return paramString;
  }
  
  public int getType()
  {
    return this.type2;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    // The same instance is equal at once; otherwise title and type must both match.
    if (this != paramObject)
    {
      if (!(paramObject instanceof ProfileMomentDraftTitleItem)) {
        return false;
      }
      ProfileMomentDraftTitleItem localItem = (ProfileMomentDraftTitleItem)paramObject;
      if ((!Intrinsics.areEqual(this.title, localItem.title)) || (getType() != localItem.getType())) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return this.title.hashCode() * 31 + CompatHelper.identityInt(getType());
  }
  
  @Override
  public String toString()
  {
    return "ProfileMomentDraftTitleItem(title=" + this.title + ", " + "type=" + getType() + ")";
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    // Writes the title, then the type; Creator reads them back in this same order.
    out.writeString(this.title);
    out.writeInt(this.type2);
  }
  
  public static final class Creator
    implements Parcelable.Creator<ProfileMomentDraftTitleItem>
  {
    @Override
    public final ProfileMomentDraftTitleItem createFromParcel(Parcel parcel)
    {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ProfileMomentDraftTitleItem(parcel.readString(), parcel.readInt());
    }
    
    @Override
    public final ProfileMomentDraftTitleItem[] newArray(int size)
    {
      return new ProfileMomentDraftTitleItem[size];
    }
  }
}
