/*
 * Lazily fetches a component and its effect config from a source the subclass creates, caching
 * each separately; each getter calls createSource itself.
 */
package cache.component;

import app.source.ComponentSource;
import app.sticker.EffectStore;
import app.sticker.StickerItem;

public abstract class ComponentHolder<T extends StickerItem> {
    private T cachedComponent;
    private EffectStore cachedConfig;

    protected ComponentHolder() {
    }

    protected abstract ComponentSource createSource();

    protected T getComponent() {
        if (this.cachedComponent == null) {
            // A null result stays uncached, so later calls create a source again.
            this.cachedComponent = (T) createSource().provideComponent();
        }
        return this.cachedComponent;
    }

    protected EffectStore getConfig() {
        if (this.cachedConfig == null) {
            this.cachedConfig = createSource().provideConfig();
        }
        return this.cachedConfig;
    }
}
