package uires;

import com.bytedance.snail.R;

/** Icons of the profile page's nav bar (R.drawable). */
public final class ExtraIcons {
    public static final int QR_CODE = R.drawable.profile_icon_qr_code;

    private ExtraIcons() {
    }
}
