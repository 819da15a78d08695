/*
 * Three package-visible text strings read from the JSON keys enter_text, process_text and
 * trans_bg_text, each null when its key is absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SecondFloorInfo implements Serializable {
  @SerializedName("enter_text")
  String enterText;

  @SerializedName("process_text")
  String processText;

  @SerializedName("trans_bg_text")
  String transBgText;
}
