// Stand-in for the Spark hybrid SDK's schema annotation (an outside SDK): marks a class whose
// fields are read from a page URL's query.
package com.bytedance.lynx.spark.schema.annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Schema {
}
