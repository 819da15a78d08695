package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * type is the only field with an accessor in this class.
 */
public class ProfileLinkCard implements Serializable {

  @c_2("title")
  String title;
  @c_2("schema")
  String schema;
  @c_2("header")
  String header;
  @c_2("footer")
  String footer;
  @c_2("image_url")
  String imageUrl;
  @c_2("type")
  int type;

  public int getType() {
    return this.type;
  }
}
