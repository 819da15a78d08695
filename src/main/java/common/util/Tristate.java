/*
 * Three-valued flag; of() maps true to YES and false to NO.
 */
package common.util;

import com.facebook.infer.annotation.Functional;

public enum Tristate {
  YES,
  NO,
  UNSET;

  @Functional
  public static Tristate of(boolean value) {
    return (value) ? YES : NO;
  }
}
