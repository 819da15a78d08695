// Stands for one of the network library's (TTNet) retrofit annotations: the int argument where the app passes its API version. No TTNet
// retrofit runs here, so nothing reads it.
package b60;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ApiVersion {
}
