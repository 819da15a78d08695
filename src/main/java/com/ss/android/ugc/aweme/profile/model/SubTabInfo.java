package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Holds one private name with no accessor in this class.
 */
public final class SubTabInfo implements Serializable {

  @c_2("sub_tab_name")
  private String subTabName;

}
