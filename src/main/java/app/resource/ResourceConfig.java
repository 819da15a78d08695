package app.resource;

/** An access key's resource-loading options (AccessConfig.resourceConfig); no caller reads a member. */
public final class ResourceConfig {
}
