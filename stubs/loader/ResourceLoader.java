// Stand-in for the resource loader (an outside SDK's) that a kit config holds; no member of it is called.
package loader;

public interface ResourceLoader {
}
