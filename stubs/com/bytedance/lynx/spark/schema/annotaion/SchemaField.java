// Stand-in for the Spark hybrid SDK's schema field annotation (an outside SDK): the query name a
// field is read from, and whether it styles the container (a UI param).
package com.bytedance.lynx.spark.schema.annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SchemaField {
    String name();

    boolean isUiParam() default false;
}
