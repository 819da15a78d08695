package dalnelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Desc: 为Bridge方法声明中的参数和返回值的数据类型所作的标注。
 *
 */

@Target({ElementType.TYPE})
// 粒度：class / interface
@Retention(RetentionPolicy.RUNTIME)
public @interface BridgeTypeTag {
}
