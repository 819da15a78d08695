// Stands for one of the network library's (TTNet) retrofit annotations: the argument is a per-call option (a flag,
// such as whether the response may come from the cache) handed to the network library. No TTNet retrofit runs here,
// so nothing reads it.
package http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Option {
}
