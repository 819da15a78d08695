package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Boxed Booleans keep three states: true, false and null.
 */
public final class OptInStatus implements Serializable {

  @c_2("has_optin")
  private Boolean hasOptin;

  @c_2("is_revoke")
  private Boolean isRevoke;

}
