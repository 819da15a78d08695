// Stand-in for the Lynx renderer's UI element with an Android view (an outside SDK): the element creates
// its view (mView) from the context it is built with.
package com.lynx.tasm.behavior.ui;

import android.content.Context;
import android.view.View;

public abstract class LynxUI<T extends View> extends LynxBaseUI {
    protected T mView;

    protected LynxUI(Context context) {
        super(context);
        if (context != null) {
            mView = createView(context);
        }
    }

    protected abstract T createView(Context context);

    public T getView() {
        return mView;
    }
}
