/*
 * Immutable top-level state for the UGC edit screen: loading and scaling flags, the content path,
 * the shoot source type, and whether publish was clicked. sourceType is the one field that must
 * not be null. Both the main constructor and copy reject null, so every instance has one. New
 * states come from copy or copy$default, and equals and hashCode cover all five fields.
 */
package ugc.edit.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.camera.shoot.ShootType;
import app.subscribe.AssemFragmentState;

public final class UgcEditState implements AssemFragmentState {
  private final boolean showLoading;

  private final boolean isScaling;

  private final String contentPath;

  private final ShootType sourceType;

  private final boolean hasClickPublish;

  public UgcEditState() {
    // Mask 31 (binary 11111) defaults all five fields: false, false, a null path,
    // ShootType.ShootPicture and false. The default source type keeps the non-null rule.
    this(false, false, null, null, false, 31, null);
  }

  public UgcEditState(boolean showLoading, boolean isScaling, String contentPath,
      ShootType sourceType, boolean hasClickPublish) {
    // Throws at once if sourceType is null, so hashCode can later call sourceType.hashCode()
    // without a null check.
    Intrinsics.checkNotNullParameter(sourceType, "sourceType");
    this.showLoading=showLoading;
    this.isScaling=isScaling;
    this.contentPath=contentPath;
    this.sourceType=sourceType;
    this.hasClickPublish=hasClickPublish;
  }

  public final boolean getShowLoading() {
    return this.showLoading;
  }

  public final boolean getIsScaling() {
    return this.isScaling;
  }

  public final String getContentPath() {
    return this.contentPath;
  }

  public final ShootType getSourceType() {
    return this.sourceType;
  }

  public final boolean getHasClickPublish() {
    return this.hasClickPublish;
  }

  public final UgcEditState copy(boolean showLoading, boolean isScaling, String contentPath,
      ShootType sourceType, boolean hasClickPublish) {
    // The same non-null check applies here, so a copy$default call that passes null for shootType
    // without setting bit 8 fails in this method.
    Intrinsics.checkNotNullParameter(sourceType, "sourceType");
    return new UgcEditState(showLoading, isScaling, contentPath, sourceType, hasClickPublish);
  }

  @Override
  public String toString() {
    return "UgcEditState(showLoading=" + showLoading + ", isScaling=" + isScaling + ", contentPath=" + contentPath + ", sourceType=" + sourceType + ", hasClickPublish=" + hasClickPublish + ")";
  }

  @Override
  public int hashCode() {
    boolean flag = this.showLoading;
    boolean scalingFlag = true;
    if(flag) {
      flag = true;
    }

    int loadingHash = flag?1:0;
    // scalingFlag ends up equal to isScaling: it starts true and takes the field's value only when
    // that value is false.
    flag = this.isScaling;
    if(!flag) {
      scalingFlag = flag;
    }

    // Chains the first four fields with the multiply-by-31 scheme, using 0 for a null contentPath.
    // It then multiplies by 31 once more for hasClickPublish.
    int hashCode = ((((loadingHash * 31) + (scalingFlag ? 1 : 0))*31+(this.contentPath==null?0:this.contentPath.hashCode()))*31+this.sourceType.hashCode())*31;
    boolean publishFlag = this.hasClickPublish;
    // Returning early here gives the same result as adding 0 for a false hasClickPublish; a true
    // value adds 1.
    if(!publishFlag) {
      return hashCode;
    }

    publishFlag = true;
    return hashCode+(publishFlag?1:0);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof UgcEditState)) {
      return false;
    }

    if(this.showLoading != ((UgcEditState)other).showLoading) {
      return false;
    }

    if(this.isScaling != ((UgcEditState)other).isScaling) {
      return false;
    }

    if(!Intrinsics.areEqual(this.contentPath, ((UgcEditState)other).contentPath)) {
      return false;
    }

    // sourceType is compared by reference with != rather than through equals.
    if(this.sourceType != ((UgcEditState)other).sourceType) {
      return false;
    }

    return this.hasClickPublish == ((UgcEditState)other).hasClickPublish;
  }

  public static UgcEditState copy$default(UgcEditState ugcEditState, boolean z, boolean z2,
      String str, ShootType shootType, boolean z3, int i, Object object) {
    // Each set bit keeps the existing field in place of the argument: 1 showLoading, 2 isScaling,
    // 4 contentPath, 8 sourceType, 16 hasClickPublish.
    if ((i & 1) != 0) {
      z = ugcEditState.showLoading;
    }
    if ((i & 2) != 0) {
      z2 = ugcEditState.isScaling;
    }
    if ((i & 4) != 0) {
      str = ugcEditState.contentPath;
    }
    if ((i & 8) != 0) {
      shootType = ugcEditState.sourceType;
    }
    if ((i & 16) != 0) {
      z3 = ugcEditState.hasClickPublish;
    }
    return ugcEditState.copy(z, z2, str, shootType, z3);
  }

  public /* synthetic */ UgcEditState(boolean z, boolean z2, String str, ShootType shootType, boolean z3, int i,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Here a set bit means "use the default". For example, i = 8 with a null shootType yields
    // ShootType.ShootPicture and so passes the non-null check.
    this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? null : str, (i & 8) != 0 ? ShootType.ShootPicture : shootType, (i & 16) != 0 ? false : z3);
  }
}
