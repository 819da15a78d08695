// Stand-in for the pop-layer SDK's popup key annotation: a popup task class names its key with it.
package key;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PopupKey {
    String value();
}
