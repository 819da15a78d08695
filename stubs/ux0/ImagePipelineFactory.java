// Stand-in for the Fresco fork's image pipeline factory, built over a pipeline config: keeps the config and the
// switch S sets. Served Fresco's ImagePipelineFactory has no such switch, so it cannot stand in.
package ux0;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class ImagePipelineFactory {
    private final ImagePipelineConfig config;
    private boolean enabled;

    public ImagePipelineFactory(ImagePipelineConfig config) {
        this.config = config;
    }

    public void S(boolean enabled) {
        this.enabled = enabled;
    }
}
