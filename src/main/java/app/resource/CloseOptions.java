/*
 * Empty options type; SharedCloseable.obtain accepts it and does not read it.
 */
package app.resource;

public final class CloseOptions {
}
