// Stand-in for the privacy-settings component's (tpsc, an outside SDK) string resources.
package com.ss.android.ugc.tiktok.tpsc;

import com.bytedance.snail.R;

public final class TpscStrings {
    public static final int restrictionHint = R.string.privacy_restriction_hint;

    private TpscStrings() {
    }
}
