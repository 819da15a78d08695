package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Package-private text fields with no accessors; only this package reads them.
 */
public class SecondFloorInfo implements Serializable {
  @c_2("enter_text")
  String enterText;

  @c_2("process_text")
  String processText;

  @c_2("trans_bg_text")
  String transBgText;
}
