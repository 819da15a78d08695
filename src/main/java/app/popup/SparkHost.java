/*
 * Page contract: build a view, initialise it with a Context, react to show and hide.
 */
package app.popup;

import android.content.Context;
import android.view.View;

public interface SparkHost {

    View createView();

    void initView(Context context);

    void onPageShow();

    void onPageHide();

}
