// Stands for one of the network library's (TTNet) retrofit annotations: a map argument's entries become multipart parts. No TTNet
// retrofit runs here, so nothing reads it.
package b60;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PartMap {
}
