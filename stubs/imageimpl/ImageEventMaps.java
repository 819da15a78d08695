// Stand-in for the Lighten image loader SDK's own fetcher factory (its network stack for image downloads, which is
// not here), as an app hands it in its config service's settings.
package imageimpl;

import imageconfig.EventMaps;

public final class ImageEventMaps implements EventMaps {
}
