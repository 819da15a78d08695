package dalnelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Desc: 为Bridge方法的数据类型所作的标注，标注在数据类型的field上。
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BridgeFieldInfo {

  /**
   * 传入参数定义
   * @return 参数字段
   */
  String[] params() default {};
  /**
   * 回调定义
   * @return 回调字段
   */
  String[] results() default {};
}
