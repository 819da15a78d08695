// Stand-in for the Lighten image loader SDK's request priority (an outside image SDK): the value a
// request is fetched with; only HIGH is asked for here.
package imageconfig;

public enum ImagePriority {
    HIGH
}
