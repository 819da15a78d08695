// Stand-in for the hybrid container SDK's view type (an outside SDK): which engine renders a page.
package core;

public enum ViewType {
    UNKNOWN,
    WEB,
    LYNX,
    SDUI
}
