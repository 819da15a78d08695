// Stand-in for the hybrid kit SDK's kit base (an outside SDK): a kit (a page renderer's bridge or
// container part) typed by itself; the SDK's own kit machinery is not here.
package kit;

public abstract class AbstractKit<T extends AbstractKit<T>> {
}
