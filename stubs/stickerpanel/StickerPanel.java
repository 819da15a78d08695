// Stand-in for the NLE editor SDK's sticker panel (the layer that draws an edit's sticker materials over the preview
// and drags them): no effect engine draws here. It keeps the editor, its materials by name and the model it was last
// given, and attaches an empty overlay view to the container it is attached to.
package stickerpanel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.nle.editor_jni.NLEEditor;
import com.bytedance.ies.nle.editor_jni.NLEModel;

import java.util.LinkedHashMap;
import java.util.Map;

import stickermaterial.TextStickerMaterial;

public class StickerPanel {
    private final NLEEditor editor;
    private final Map<String, TextStickerMaterial> materials;
    private final FragmentActivity host;
    private FrameLayout view;
    private String shownMaterial;
    private NLEModel model;

    private StickerPanel(Builder builder) {
        this.editor = builder.editor;
        this.materials = new LinkedHashMap<>(builder.materials);
        this.host = builder.host;
        this.model = builder.editor != null ? builder.editor.getModel() : null;
    }

    /** Adds the panel's overlay view to the container, filling it. */
    public void attach(FrameLayout container) {
        if (view == null) {
            view = new FrameLayout(container.getContext());
        }
        container.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    /** The panel's overlay view, or null before attach. */
    public View getView() {
        return view;
    }

    /** Shows the material added under that name. */
    public void showMaterial(String name) {
        if (materials.containsKey(name)) {
            shownMaterial = name;
        }
    }

    /** Takes the editor's current model. */
    public void refresh(long delayMs) {
        if (editor != null) {
            model = editor.getModel();
        }
    }

    public void updateModel(NLEModel model) {
        this.model = model;
    }

    public static class Builder {
        private NLEEditor editor;
        private final Map<String, TextStickerMaterial> materials = new LinkedHashMap<>();
        private FragmentActivity host;

        public Builder setEditor(NLEEditor editor) {
            this.editor = editor;
            return this;
        }

        public Builder addMaterial(String name, TextStickerMaterial material) {
            materials.put(name, material);
            return this;
        }

        public Builder setInteractive(boolean interactive) {
            return this;
        }

        public Builder setHost(FragmentActivity host) {
            this.host = host;
            return this;
        }

        public Builder setFragment(Fragment fragment) {
            return this;
        }

        public StickerPanel build() {
            return new StickerPanel(this);
        }
    }
}
