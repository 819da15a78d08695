/*
 * Scroll view that tracks an integer status from onSelected and keeps a one-shot pending flag. It
 * passes click listeners on to an inner container and reacts to size changes. The hooks
 * onStatusChanged, onLayoutChanged and setStatus have empty bodies here. setButtonMargin derives
 * marginTarget's top margin from the view height and minMargin.
 */
package app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import image.span.SelectionCallback;

@Deprecated
public class StatusScrollView extends ScrollView implements SelectionCallback {
    /**
     * May be null; click forwarding and size-change posting both check it.
     */
    private LinearLayout container;
    private OnClickListener clickListener;
    private int minMargin;
    private int height;
    private View marginTarget;
    private int status;
    private int width;
    private boolean pendingFlag;

    private void onStatusChanged() {
    }

    public boolean consumePendingFlag() {
        // Read-and-clear: a second call returns false until the flag is set again.
        boolean flag = this.pendingFlag;
        this.pendingFlag = false;
        return flag;
    }


    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        // With no container the listener is only stored in clickListener.
        if (this.container != null) {
            this.container.setOnClickListener(onClickListener);
        }
    }


    public void setStatus(Status status) {
    }


    /**
     * reserved is height times 0.2, rounded; e.g. height 1000, minMargin 50, i 400 gives 250, i
     * 180 gives 50, and height 200 gives reserved 40 so i is used directly. Any i below minMargin
     * yields minMargin.
     */
    private void setButtonMargin(int i) {
        if (i < this.minMargin) {
            setTopMargin(this.marginTarget, this.minMargin);
            return;
        }
        // Part of the height reserved above the button.
        int reserved = (int) ((((float) this.height) * 0.2f) + 0.5f);
        if (reserved < this.minMargin) {
            setTopMargin(this.marginTarget, i);
            return;
        }
        int i2 = i - (reserved - this.minMargin);
        if (i2 > this.minMargin) {
            setTopMargin(this.marginTarget, i2);
        } else {
            setTopMargin(this.marginTarget, this.minMargin);
        }
    }

    private void setTopMargin(View view, int i) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = i;
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Runs only on a real size change; with a container the hook is posted to run after the
        // current layout pass, otherwise it runs at once.
        if (this.height != i2 || this.width != i) {
            this.width = i;
            this.height = i2;
            if (this.container == null) {
                onLayoutChanged();
            } else {
                this.container.post(new Runnable() {

                    @Override
                    public void run() {
                        onLayoutChanged();
                    }
                });
            }
        }
    }

    private void onLayoutChanged() {
    }

    @Override
    public void onSelected(int i) {
        // The hook fires only when the value differs from the stored status.
        if (this.status != i) {
            this.status = i;
            onStatusChanged();
        }
    }

    protected StatusScrollView() {
        super(null);
    }
}
