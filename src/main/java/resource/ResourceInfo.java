package resource;

/** A resource that the hybrid resource loader produced for a page (a template or an asset), as its callbacks pass it on. */
public class ResourceInfo {
}
