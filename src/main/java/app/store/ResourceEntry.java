package app.store;

/**
 * A resource package that a service.ResourceStore has created for a package url
 * (ResourceStore.create). No caller reads a member of it.
 */
public class ResourceEntry {
}
