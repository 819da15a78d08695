// Stand-in for the hybrid kit's template load result (hybrid.runtime.LoadResult): what loading a lite
// Lynx page's template gave: the template bytes, its decoded bundle and the Gecko resource it came from.
package hybrid.runtime;

import app.gecko.GeckoResource;
import com.lynx.tasm.TemplateBundle;

public class LoadResult {
    private final byte[] templateBytes;
    private final TemplateBundle templateBundle;
    private final GeckoResource geckoResource;

    public LoadResult(byte[] templateBytes, TemplateBundle templateBundle, GeckoResource geckoResource) {
        this.templateBytes = templateBytes;
        this.templateBundle = templateBundle;
        this.geckoResource = geckoResource;
    }

    public byte[] templateBytes() {
        return templateBytes;
    }

    public TemplateBundle templateBundle() {
        return templateBundle;
    }

    public GeckoResource geckoResource() {
        return geckoResource;
    }
}
