/*
 * Concrete CoreFeature implementation that declares no members of its own.
 */
package app.core;

public class CoreComponent implements CoreFeature {
}
