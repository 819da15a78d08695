/*
 * Supplies the host's UI hooks for the bridge: loading indicators, action sheets and dialogs go to
 * the interface's default bodies, while toasts are shown directly with the platform Toast. Each
 * method null-checks its required argument first, and the locator arguments are either passed on
 * unchecked or ignored.
 */
package selranix;

import android.widget.Toast;

import app.bridge2.FlagHolder;
import app.bridge2.StringHolder;

import com.bytedance.ies.xbridge.base.runtime.depend.ActionSheetBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.DialogBuilder;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostStyleUIDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.ShowActionSheetListener;
import com.bytedance.ies.xbridge.base.runtime.depend.ToastBuilder;

import app.di.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class SelraNixUiImpl implements IHostStyleUIDepend {

    @Override
    public Boolean hideLoading(FlagHolder holder, ServiceLocator locator) {
        Intrinsics.checkParameterIsNotNull(holder, "params");
        // DefaultImpls holds the Kotlin interface's default method bodies, so this keeps the stock
        // behavior.
        return IHostStyleUIDepend.DefaultImpls.hideLoading(this, holder, locator);
    }

    @Override
    public Boolean showActionSheet(ActionSheetBuilder actionSheetBuilder, ShowActionSheetListener showActionSheetListener) {
        Intrinsics.checkParameterIsNotNull(actionSheetBuilder, "actionSheetBuilder");
        Intrinsics.checkParameterIsNotNull(showActionSheetListener, "showActionSheetListener");
        return IHostStyleUIDepend.DefaultImpls.showActionSheet(this, actionSheetBuilder, showActionSheetListener);
    }

    @Override
    public Boolean showLoading(StringHolder params, ServiceLocator locator) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        return IHostStyleUIDepend.DefaultImpls.showLoading(this, params, locator);
    }

    @Override
    public Boolean showDialog(DialogBuilder dialogBuilder) {
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "dialogBuilder");
        return IHostStyleUIDepend.DefaultImpls.showDialog(this, dialogBuilder);
    }

    @Override
    public Boolean showToast(ToastBuilder toastBuilder, ServiceLocator locator) {
        Intrinsics.checkParameterIsNotNull(toastBuilder, "toastBuilder");
        // Duration 0 is Toast.LENGTH_SHORT; the context and message come straight from the
        // builder.
        Toast.makeText(toastBuilder.getContext(), toastBuilder.getMessage(), 0).show();
        // Reports success unconditionally once the toast is shown; the locator is unused here.
        return true;
    }
}
