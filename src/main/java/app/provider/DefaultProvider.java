/*
 * ContextProvider implementation that declares no members of its own.
 */
package app.provider;

public class DefaultProvider implements ContextProvider {
}
