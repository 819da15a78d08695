/*
 * Declares the one method through which implementers expose a list of classes.
 */
package ability;

import java.util.List;

public interface AbilityRegistry {
    List<Class<Object>> getAbilityClasses();
}
