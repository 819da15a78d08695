/*
 * Material callback whose action does nothing, set so the text sticker material has one.
 */
package app.ugc.editcover;

import stickermaterial.MaterialCallback;

public final class NoopMaterialCallback implements MaterialCallback {
    NoopMaterialCallback() {
    }

    @Override
    public void onAction() {
    }
}
