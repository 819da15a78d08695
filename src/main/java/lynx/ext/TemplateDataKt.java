/*
 * Forwards a diff TemplateData to the target's u method.
 */
package lynx.ext;

import com.lynx.tasm.TemplateData;

public final class TemplateDataKt {
    public static final void updateData(TemplateData templateData, TemplateData diff) {
        templateData.u(diff);
    }
}
