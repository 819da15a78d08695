// Stand-in for the hybrid kit SDK's service marker (an outside SDK): a service a kit container looks
// up for its pages (the page loader, the controller provider).
package kit;

public interface KitCallback {
}
