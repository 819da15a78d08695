/*
 * Stores a progress value and hands it to views through x. Here x, the j_2.d_2 callbacks a, b and
 * c, and the hook w do nothing. setProgress calls x either on the first o views returned by l for
 * the parent, or, when o is not positive, on each child of the parent that is not an h_2. Flags D
 * and E come from XML attributes and are read back through v and u.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class h_2 extends androidx.constraintlayout.widget.b_2 implements j_2.d_2 {
    private boolean D;
    private boolean E;
    private float F;
    protected View[] G;

    public void x(View view, float f) {
    }

    public void w(Canvas canvas) {
    }

    public boolean t() {
        return false;
    }

    @Override
    public void a(j_2 layout, int startId, int endId, float progress) {
    }

    @Override
    public void b(j_2 layout, int currentId) {
    }

    @Override
    public void c(j_2 layout, int startId, int endId) {
    }

    @Override
    protected void m(AttributeSet attributeSet) {
        super.m(attributeSet);
        if (attributeSet != null) {
            // Other attributes are ignored, and each flag keeps its current value when its
            // attribute is absent.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.h_2.D6);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == androidx.constraintlayout.widget.h_2.F6) {
                    this.D = typedArrayObtainStyledAttributes.getBoolean(index, this.D);
                } else if (index == androidx.constraintlayout.widget.h_2.E6) {
                    this.E = typedArrayObtainStyledAttributes.getBoolean(index, this.E);
                }
            }
            // The TypedArray is recycled once all indices have been read, and it must not be used
            // afterwards.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public boolean v() {
        return this.D;
    }

    public boolean u() {
        return this.E;
    }

    public float getProgress() {
        return this.F;
    }

    public void setProgress(float f) {
        this.F = f;
        int i = 0;
        if (this.o > 0) {
            // This branch needs a ConstraintLayout parent, or the cast fails. G is rebuilt on
            // every call and must hold at least o views.
            this.G = l((ConstraintLayout) getParent());
            while (i < this.o) {
                x(this.G[i], f);
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            View childAt = viewGroup.getChildAt(i);
            // Skipping every h_2 child, this one included, keeps helpers from being passed each
            // other's progress.
            if (!(childAt instanceof h_2)) {
                x(childAt, f);
            }
            i++;
        }
    }

    protected h_2() {
        super(null);
    }
}
