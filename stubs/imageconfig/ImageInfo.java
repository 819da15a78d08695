// Stand-in for the Lighten image loader's image info (an outside image SDK): what a listener is
// told about a decoded image; no caller reads anything from it.
package imageconfig;

public interface ImageInfo {
}
