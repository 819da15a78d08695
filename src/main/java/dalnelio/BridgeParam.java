package dalnelio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter of a bridge method's param model: the key path its value is read from, the model
 * type of a nested value, and whether the call must carry it.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface BridgeParam {
    boolean isGetter() default true;

    String keyPath();

    Class<?> nestedClassType() default Object.class;

    boolean required() default false;
}
