package accesskey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at runtime from a type declaration. It supplies one access key per environment: test, boe
 * and prod.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AccessKeyConfig {
    //获取测试环境的 Id
    String testAccessKey();
    //获取开发 boe 环境的 AccessId
    String boeAccessKey();
    //获取开发 prod 环境的 AccessId
    String prodAccessKey();
}
