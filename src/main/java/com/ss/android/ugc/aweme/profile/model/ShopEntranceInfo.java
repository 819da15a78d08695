/*
 * Value read from JSON holding a count, a schema string and two integer type codes, with equality
 * and hashing over all four fields.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShopEntranceInfo implements Serializable {

  @SerializedName("count")
  private int count;

  @SerializedName("schema")
  private String schema;

  @SerializedName("shop_type")
  private int shopType;

  @SerializedName("creator_type")
  private int creatorType;

  /**
   * Compares schema by value first, then the three ints. The order does not change the result, and
   * it matches the order used by hashCode.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShopEntranceInfo)) {
      return false;
    }
    ShopEntranceInfo shopEntranceInfo = (ShopEntranceInfo) obj;
    if (!Intrinsics.areEqual(this.schema, shopEntranceInfo.schema)) {
      return false;
    }
    if (this.count != shopEntranceInfo.count) {
      return false;
    }
    if (this.shopType != shopEntranceInfo.shopType) {
      return false;
    }
    if (this.creatorType != shopEntranceInfo.creatorType) {
      return false;
    }
    return true;
  }

  /**
   * A null schema hashes as 0, so schema may be null before hashing.
   */
  public int hashCode() {
    // Example: with schema null, count 2 and both types 0, the result is ((0*31+2)*31+0)*31+0 =
    // 1922, because Integer.hashCode returns the value itself.
    return ((((((this.schema == null ? 0 : this.schema.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + Integer.hashCode(this.shopType)) * 31) + Integer.hashCode(this.creatorType);
  }

  public String toString() {
    return "ShopEntranceInfo(schema=" + this.schema + ", count=" + this.count + ", shopType=" + this.shopType + ", creatorType=" + this.creatorType + ')';
  }
}
