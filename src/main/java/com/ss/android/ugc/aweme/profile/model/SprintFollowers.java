package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.List;

import q21.c_2;

/**
 * The list and the sprint int have no accessors in this class.
 */
public class SprintFollowers implements Serializable {

  @c_2("followers")
  private List<User> followers;

  @c_2("sprint")
  private int sprint;

}
