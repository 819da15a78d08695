package app.im.message3;

/**
 * 富文本类型。
 *
 * @property UNKNOWN 未知
 * @property MENTION_SINGLE @ 单个用户
 * @property MENTION_ALL @ 所有人
 * @property EXTERNAL_LINK 外部链接
 */
public enum MentionType {
  UNKNOWN(0)
      , MENTION_SINGLE(1)
      , MENTION_ALL(2)
      , EXTERNAL_LINK(3);

  /**
   * Codes are fixed per constant; nothing here maps an int back to a constant.
   */
  private final int code;

  MentionType(int code) {
    this.code = code;
  }

  public final int getCode() {
    return code;
  }
}
