// Stand-in for the Forest SDK's resource scene (an outside SDK): what kind of page a resource is fetched for.
package gecko;

public enum ResourceScene {
    WEB_MAIN_DOCUMENT, WEB_CHILD_RESOURCE, LYNX_TEMPLATE, LYNX_CHILD_RESOURCE, OTHER
}
