/*
 * Deprecated subclass of BaseFactory that declares no members of its own.
 */
package app.legacy;

@Deprecated
public class LegacyFactory extends factorybase.BaseFactory {
}
