/*
 * Pairs a list of User objects under followers with an integer sprint value read from JSON.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SprintFollowers implements Serializable {

  @SerializedName("followers")
  private List<User> followers;

  @SerializedName("sprint")
  private int sprint;

}
