// Stand-in for the XBridge SDK's host style-UI dependency (an outside hybrid-bridge SDK): how web and
// Lynx pages ask the host app to show a toast, dialog, action sheet or loading indicator. Each
// method answers TRUE when the host showed it; the defaults show nothing and answer null.
package com.bytedance.ies.xbridge.base.runtime.depend;

import app.bridge2.FlagHolder;
import app.bridge2.StringHolder;
import app.di.ServiceLocator;

public interface IHostStyleUIDepend {
    Boolean hideLoading(FlagHolder holder, ServiceLocator locator);

    Boolean showActionSheet(ActionSheetBuilder actionSheetBuilder, ShowActionSheetListener showActionSheetListener);

    Boolean showLoading(StringHolder params, ServiceLocator locator);

    Boolean showDialog(DialogBuilder dialogBuilder);

    Boolean showToast(ToastBuilder toastBuilder, ServiceLocator locator);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Boolean hideLoading(IHostStyleUIDepend depend, FlagHolder holder, ServiceLocator locator) {
            return null;
        }

        public static Boolean showActionSheet(IHostStyleUIDepend depend, ActionSheetBuilder builder, ShowActionSheetListener listener) {
            return null;
        }

        public static Boolean showLoading(IHostStyleUIDepend depend, StringHolder params, ServiceLocator locator) {
            return null;
        }

        public static Boolean showDialog(IHostStyleUIDepend depend, DialogBuilder builder) {
            return null;
        }
    }
}
