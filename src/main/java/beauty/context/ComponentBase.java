/*
 * Base for components that keep a sticker context and look up typed components through it.
 */
package beauty.context;

import app.sticker.EffectStoreExtension;
import app.sticker.StickerContext;
import config.LaunchConfig;

public class ComponentBase {

    protected StickerContext context;

    public void setContext(StickerContext stickerContext) {
        this.context = stickerContext;
    }

    public StickerContext getContext() {
        return this.context;
    }

    /**
     * Asks the context for a component of the given type and returns it only if it really is an
     * instance of that type, else null; throws a NullPointerException if setContext was never
     * called.
     */
    public <T extends LaunchConfig> T getComponent(Class<T> type) {
        EffectStoreExtension consumerRequestParam = this.context.getComponent(type);
        if (type.isInstance(consumerRequestParam)) {
            return (T) (Object) consumerRequestParam;
        }
        return null;
    }
}
