// Stand-in for the Tux design kit's dialog holder (an outside UI library): create(host, dialog).configure().build() ties
// the dialog to its host activity, so that the dialog is dismissed when the host is destroyed.
package viewmodel;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelHolder {
    public static final ViewModelHolder instance = new ViewModelHolder();

    private ViewModelHolder() {
    }

    public Builder create(FragmentActivity host, Dialog dialog) {
        return new Builder(host, dialog);
    }

    public static final class Builder {
        private final FragmentActivity host;
        private final Dialog dialog;

        Builder(FragmentActivity host, Dialog dialog) {
            this.host = host;
            this.dialog = dialog;
        }

        public Builder configure() {
            return this;
        }

        public void build() {
            host.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
