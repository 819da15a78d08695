/*
 * Applies background drawables and transforms to a LynxUI's view, holding the UI only through a
 * WeakReference and returning early once it is gone. setTransforms first resets the view to an
 * identity transform and builds a TransformResult from the list. It then applies rotation, scale,
 * skew and z translation directly. The x and y translation go through updateTranslation, which
 * adds the stored offset to the transform's translation, so the offset and the transform can each
 * change without losing the other.
 */
package border;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.view.ViewCompat;

import com.lynx.tasm.behavior.n_2;
import com.lynx.tasm.behavior.ui.LynxUI;
import com.lynx.tasm.behavior.ui.utils.BackgroundDrawable;

import java.lang.ref.WeakReference;
import java.util.List;

public class UiBackgroundHelper extends com.lynx.tasm.behavior.ui.utils.b_2 {
    private TransformResult transform;
    private PointF offset = null;
    private boolean useOuterLayout = true;
    private WeakReference<LynxUI> uiRef;

    public UiBackgroundHelper(LynxUI lynxUI, n_2 context) {
        super(context);
        this.uiRef = new WeakReference<>(lynxUI);
    }

    // Places the background drawable below any background the view already has.
    @Override
    protected BackgroundDrawable a() {
        LynxUI lynxUI = this.uiRef.get();
        if (lynxUI == null) {
            return null;
        }
        // When the view is missing, the drawable is returned without being installed.
        BackgroundDrawable drawable = super.a();
        if (lynxUI.getView() != null) {
            Drawable background = lynxUI.getView().getBackground();
            ViewBackgroundUtils.setBackground(lynxUI.getView(), null);
            if (background == null) {
                ViewBackgroundUtils.setBackground(lynxUI.getView(), drawable);
            } else {
                ViewBackgroundUtils.setBackground(lynxUI.getView(), new LayerDrawable(new Drawable[]{drawable, background}));
            }
        }
        return drawable;
    }

    private void resetTransform() {
        // Runs only with a live view. Translation, rotations, scales, z and skew go back to
        // identity, the stored transform is dropped, and updateTranslation then reapplies the
        // offset alone.
        LynxUI lynxUI = this.uiRef.get();
        if (lynxUI != null && lynxUI.getView() != null) {
            lynxUI.getView().setTranslationX(0.0f);
            lynxUI.getView().setTranslationY(0.0f);
            lynxUI.getView().setRotation(0.0f);
            lynxUI.getView().setRotationX(0.0f);
            lynxUI.getView().setRotationY(0.0f);
            lynxUI.getView().setScaleX(1.0f);
            lynxUI.getView().setScaleY(1.0f);
            ViewCompat.setTranslationZ(lynxUI.getView(), 0.0f);
            lynxUI.setSkewX(0.0f);
            lynxUI.setSkewY(0.0f);
            this.transform = null;
            updateTranslation();
        }
    }

    public void setOffset(PointF pointF) {
        // A null offset counts as zero translation.
        this.offset = pointF;
        updateTranslation();
    }

    public void setTransformOrigin(TransformOrigin origin) {
        LynxUI lynxUI = this.uiRef.get();
        if (lynxUI != null && lynxUI.getView() != null) {
            if (origin == null) {
                return;
            }
            // The pivots come from the origin resolved against the UI's latest width and height; a
            // null origin changes nothing.
            TransformResult originTransform = TransformResult.fromOrigin(origin, lynxUI.getLatestWidth(), lynxUI.getLatestHeight());
            lynxUI.getView().setPivotX(originTransform.getPivotX());
            lynxUI.getView().setPivotY(originTransform.getPivotY());
            lynxUI.getView().invalidate();
        }
    }

    public void setTransforms(List<TransformItem> list) {
        LynxUI lynxUI = this.uiRef.get();
        if (lynxUI == null) {
            return;
        }
        // Resetting first means any property missing from the new list goes back to identity, and
        // a null list leaves the view fully reset.
        resetTransform();
        if (list == null) {
            return;
        }
        // useOuterLayout picks which TransformResult factory runs. Both factories get the font
        // size and latest size of a.X(), the field d, and the UI's latest width and height.
        if (this.useOuterLayout) {
            this.transform = TransformResult.forOuterLayout(list, a.X().getFontSize(), this.d, a.X().getLatestWidth(), a.X().getLatestHeight(), lynxUI.getLatestWidth(), lynxUI.getLatestHeight());
        } else {
            this.transform = TransformResult.forInnerLayout(list, a.X().getFontSize(), this.d, a.X().getLatestWidth(), a.X().getLatestHeight(), lynxUI.getLatestWidth(), lynxUI.getLatestHeight());
        }
        // Translation goes through updateTranslation so that it also includes the stored offset.
        updateTranslation();
        lynxUI.getView().setOutlineProvider(null);
        ViewCompat.setTranslationZ(lynxUI.getView(), this.transform.getTranslationZ());
        lynxUI.getView().setRotation(this.transform.getRotation());
        lynxUI.getView().setRotationX(this.transform.getRotationX());
        lynxUI.getView().setRotationY(this.transform.getRotationY());
        lynxUI.getView().setScaleX(this.transform.getScaleX());
        lynxUI.getView().setScaleY(this.transform.getScaleY());
        lynxUI.setSkewX(this.transform.getSkewX());
        lynxUI.setSkewY(this.transform.getSkewY());
        lynxUI.getView().invalidate();
    }

    // Translation is the sum of the offset and the transform's translation.
    private void updateTranslation() {
        LynxUI lynxUI = this.uiRef.get();
        if (lynxUI == null) {
            return;
        }
        float translationY = 0.0f;
        float translationX = 0.0f;
        PointF pointF = this.offset;
        if (pointF != null) {
            translationX = 0.0f + pointF.x;
            translationY = 0.0f + pointF.y;
        }
        TransformResult current = this.transform;
        if (current != null) {
            // Example: offset (10, 5) with transform translation (20, −5) gives a view translation
            // of (30, 0).
            translationX += current.getTranslationX();
            translationY += this.transform.getTranslationY();
        }
        if (lynxUI.getView() != null) {
            lynxUI.getView().setTranslationX(translationX);
            lynxUI.getView().setTranslationY(translationY);
        }
    }

    public void setUseOuterLayout(boolean useOuterLayout) {
        // Read only by the next setTransforms call; the current transform is not recomputed.
        this.useOuterLayout = useOuterLayout;
    }
}
