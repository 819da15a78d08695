/*
 * Holds one sub-tab name string, null when the sub_tab_name key is absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubTabInfo implements Serializable {

  @SerializedName("sub_tab_name")
  private String subTabName;

}
