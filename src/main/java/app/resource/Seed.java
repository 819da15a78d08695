/*
 * Empty package-private type accepted by DefaultProvider's constructor.
 */
package app.resource;

final class Seed {
}
