/*
 * Contract for showing and dismissing a popup and attaching the click and dismiss callbacks
 * declared in PopupBuilder.
 */
package popup2;

import android.view.View;

public interface Popup {

    void show();

    void setCancelable(boolean cancelable);

    void setCallback(PopupBuilder.ClickCallback callback);

    void setDismissListener(PopupBuilder.DismissListener dismissListener);

    void setButton(boolean dismissOnClick, View.OnClickListener onClickListener);

    void dismiss();

}
