/*
 * Immutable pair of a URL and a scene string, both required to be non-null at construction.
 */
package app.localmodel;

import kotlin.jvm.internal.Intrinsics;

public final class UrlScene {
    private final String scene;
    private final String url;

    /**
     * The constructor takes url first, then scene, the reverse of the field declaration order.
     */
    public UrlScene(String url, String scene) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.url = url;
        this.scene = scene;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getUrl() {
        return this.url;
    }
}
