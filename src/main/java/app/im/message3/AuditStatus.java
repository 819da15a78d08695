package app.im.message3;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 审核状态。
 *
 * @property UNKNOWN 未知
 * @property AUDITING 审核中
 * @property PASS 审核通过
 * @property REJECT 审核拒绝
 * @property SUSPICIOUS 可疑
 */
public enum AuditStatus {
  /**
   * UNKNOWN goes through the mask constructor with bit 2, so its label is the empty string instead
   * of null.
   */
  UNKNOWN(0, null, 2, null)
      , AUDITING(1, "auditing")
      , PASS(2, "pass")
      , REJECT(3, "reject")
      , SUSPICIOUS(4, "suspicious");

  private final int code;
  private final String label;

  AuditStatus(int code, String label) {
    this.code = code;
    this.label = label;
  }

  // mask 中的位标记哪些参数使用默认值
  AuditStatus(int code, String label, int mask, DefaultConstructorMarker marker) {
    this(code, (mask & 2) != 0 ? "" : label);
  }

  public final String getLabel() {
    return label;
  }
}
