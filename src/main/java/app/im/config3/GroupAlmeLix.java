/*
 * Holds a list of URI strings read from the uri_list key, with a built-in list used when the mask
 * or no-argument constructor asks for defaults. equals and hashCode both work on that list.
 */
package app.im.config3;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class GroupAlmeLix {
  @SerializedName("uri_list")
  private final List<String> uriList;

  public GroupAlmeLix(List<String> uriList) {
    Intrinsics.checkNotNullParameter(uriList, "uriList");
    this.uriList = uriList;
  }

  public final List<String> getUriList() {
    return this.uriList;
  }

  public GroupAlmeLix(List uriList, int mask, DefaultConstructorMarker marker) {
    // Bit 1 replaces the argument with the fixed 19-entry list, kept in the order written; a mask
    // without bit 1 keeps the argument as given.
    this((mask & 1) != 0 ? CollectionsKt.listOf(new String[]{"tiktok-obj/1668824063164418", "tiktok-obj/1613746256880653", "tiktok-obj/1613746256880653", "3796/2975850990", "musically-maliva-obj/1594805258216454", "default_user_icon.png", "3791/5035712059", "3795/3033762272", "3792/5112637127", "3791/5070639578", "3797/2889309425", "3793/3114521287", "3796/2975850990", "3795/3044413937", "3795/3047680722", "3793/3131589739", "93e0001f51ea84265261", "tiktok-obj/1670824625177601", "tiktok-obj/6953979778873425922"}) : uriList);
  }

  public GroupAlmeLix() {
    // Passing null is fine here, since bit 1 swaps it out before the null check in the main
    // constructor.
    this((List)null, 1, (DefaultConstructorMarker)null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GroupAlmeLix)) return false;
    GroupAlmeLix otherConfig = (GroupAlmeLix)other;
    // Equality follows List.equals, so two configs match only when they hold the same strings in
    // the same order.
    if (!Intrinsics.areEqual(this.uriList, otherConfig.uriList)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.uriList.hashCode();
  }

  @Override
  public String toString() {
    return "IMLocalGroupAlmeLix(uriList=" + this.uriList + ")";
  }
}
