/*
 * Self-typed contract for registering an encoder per class, returning T so calls can chain.
 */
package observer2;

import encoding.TypedEncoder;

public interface Configurable<T extends Configurable<T>> {

    <U> T register(Class<U> clazz, TypedEncoder<? super U> encoder);

}
