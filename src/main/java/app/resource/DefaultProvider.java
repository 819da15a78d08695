/*
 * Provider implementation whose constructor accepts a Seed but keeps no state.
 */
package app.resource;

final class DefaultProvider implements Provider {

    DefaultProvider(Seed seed) {}

}
