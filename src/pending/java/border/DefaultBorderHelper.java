package border;

import com.lynx.tasm.behavior.n_2;

public class DefaultBorderHelper extends BaseBorderHelper<BorderDrawable> {
    public DefaultBorderHelper(n_2 context) {
        super(context);
    }

    @Override
    protected BorderDrawable createDelegate() {
        // Uses the helper's scale at creation time only.
        return new BorderDrawable(context, scale);
    }
}
