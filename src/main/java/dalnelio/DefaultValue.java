package dalnelio;

import com.bytedance.sdk.xbridge.registry.core.annotation.DefaultType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Desc: 默认值注解，用于标注在其他注解上
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {

  // 策略类型
  DefaultType type() default DefaultType.NONE;

  // 字符串
  String stringValue() default "";
  // 整型
  int intValue() default 0;
  // 长整型
  long longValue() default 0L;
  // 双精度型
  double doubleValue() default 0.0d;
  // 布尔型
  boolean boolValue() default false;
}
