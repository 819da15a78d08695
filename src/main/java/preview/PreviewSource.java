package preview;

import provider.ImageTransform;

/** How a quote's cover picture is drawn over (an image transform, e.g. for a masked or private post). */
public interface PreviewSource extends ImageTransform {
}
