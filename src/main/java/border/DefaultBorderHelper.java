/*
 * Supplies BorderDrawable as the lazily built drawable, using the helper's context and its scale
 * at that moment.
 */
package border;

import com.lynx.tasm.behavior.LynxContext;

public class DefaultBorderHelper extends BaseBorderHelper<BorderDrawable> {
    public DefaultBorderHelper(LynxContext context) {
        super(context);
    }

    @Override
    protected BorderDrawable createDelegate() {
        return new BorderDrawable(context, scale);
    }
}
