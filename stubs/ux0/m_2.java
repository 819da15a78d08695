// Stand-in for the Fresco fork's pipeline settings object built over a pipeline config (ux0.m_2): keeps the
// config and the switch S sets. Served Fresco has no such class.
package ux0;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class m_2 {
    private final ImagePipelineConfig config;
    private boolean enabled;

    public m_2(ImagePipelineConfig config) {
        this.config = config;
    }

    public void S(boolean enabled) {
        this.enabled = enabled;
    }
}
