/*
 * Stores a Material on a preview view as a keyed tag and reads it back. findMaterial returns null
 * for a null view, a missing tag, or a tag of another type.
 */
package ui.keyboard;

import android.view.View;

import material.Material;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialTagger {
    public static final MaterialTagger INSTANCE = new MaterialTagger();

    private MaterialTagger() {
    }

    public final void bindMaterial(Material material, View previewContainer) {
        Intrinsics.checkNotNullParameter(material, "material");
        Intrinsics.checkNotNullParameter(previewContainer, "previewContainer");
        // A keyed tag leaves the view's plain tag and other keyed tags untouched.
        previewContainer.setTag(res.IdRes.material_tag, material);
    }

    public final Material findMaterial(View previewContainer) {
        Object tag = previewContainer != null ? previewContainer.getTag(res.IdRes.material_tag) : null;
        if (tag instanceof Material) {
            return (Material) tag;
        }
        return null;
    }
}
