/*
 * Abstract base for AppHost implementations; it adds no members of its own.
 */
package app.core3;

public abstract class BaseAppHost implements AppHost {
}
