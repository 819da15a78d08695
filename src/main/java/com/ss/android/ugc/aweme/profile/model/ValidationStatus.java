/*
 * Three validation states, each bound to a fixed integer code of 0, 1 or 2 that getCode returns.
 */
package com.ss.android.ugc.aweme.profile.model;

public enum ValidationStatus {
  STATUS_UNKNOWN(0),
  STATUS_VALID(1),
  STATUS_INVALID(2);

  private final int code;

  ValidationStatus(int i) {
    this.code = i;
  }

  public final int getCode() {
    return this.code;
  }
}
