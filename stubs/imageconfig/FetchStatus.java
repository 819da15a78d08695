// Stand-in for the Lighten image loader's request status (an outside image SDK): one image
// request's handle, which the loader's task cancellation keys its tasks by (identity).
package imageconfig;

public class FetchStatus {
}
