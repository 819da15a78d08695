package app.time;

/**
 * 提供 long 类型的当前毫秒时间戳。
 */
public interface Clock {

  /**
   * 返回时间戳
   *
   * @return 时间戳
   */
  long now();
}
