// Stand-in for the XBridge SDK's action sheet listener (an outside hybrid-bridge SDK): the host
// reports the picked entry's index, or that the sheet was dismissed.
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface ShowActionSheetListener {
    void onSelect(int index);

    void onDismiss();
}
