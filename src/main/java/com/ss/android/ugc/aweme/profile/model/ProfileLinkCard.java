/*
 * Card data of five strings and an integer type read from JSON; only type has a public getter, and
 * the other fields are package-visible.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileLinkCard implements Serializable {

  @SerializedName("title")
  String title;
  @SerializedName("schema")
  String schema;
  @SerializedName("header")
  String header;
  @SerializedName("footer")
  String footer;
  @SerializedName("image_url")
  String imageUrl;
  @SerializedName("type")
  int type;

  public int getType() {
    return this.type;
  }
}
