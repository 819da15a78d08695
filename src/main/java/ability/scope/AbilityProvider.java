/*
 * Contract for building an ability.Ability object from a string tag.
 */
package ability.scope;

public interface AbilityProvider {
    ability.Ability createAbility(String tag);
}
