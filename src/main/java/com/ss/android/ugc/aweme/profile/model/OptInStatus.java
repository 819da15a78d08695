/*
 * Two boxed Boolean flags read from JSON; each is null, not false, when its key is absent.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class OptInStatus implements Serializable {

  @SerializedName("has_optin")
  private Boolean hasOptin;

  @SerializedName("is_revoke")
  private Boolean isRevoke;

}
