/*
 * Click handler for the username field. On each click that the parent DebouncedClickListener lets
 * through for the given interval, it copies the stored text to the clipboard under the label
 * "username" and shows a toast built on the fragment's container view. The fragment must have a
 * container view at that point, since both the copy's context and the toast's anchor come from it.
 * Any throwable from these steps is rethrown unchanged through sneakyThrow.
 */
package profile.edit.fields;

import android.view.View;

import app.ui.effects.DebouncedClickListener;

import com.bytedance.bpea.basics.PrivacyCert;
import com.ss.android.ugc.aweme.utils.ClipboardUtils;

import res.StringRes;

import ui.toast.ToastBuilder2;

public final class DebouncedUsernameClickListener extends DebouncedClickListener {
    final String username;
    final UsernameEditFragment fragment;

    public DebouncedUsernameClickListener(long intervalMs, String s, UsernameEditFragment fragment) {
        super(intervalMs);
        this.username = s;
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        try {
            // A null view skips both the clipboard copy and the toast.
            if (view != null) {
                String userId = this.username;
                ClipboardUtils.copyText("username", userId, this.fragment.getContainerView().getContext(), new PrivacyCert(null, null, null));
                ToastBuilder2 toastBuilder = new ToastBuilder2(this.fragment.getContainerView());

                toastBuilder.setMessageRes(StringRes.usernameToast).show();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
