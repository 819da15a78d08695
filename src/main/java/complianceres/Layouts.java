/*
 * Re-exports three generated R.layout ids: the privacy setting sheet, and the black list fragment
 * with its item row.
 */
package complianceres;

import com.bytedance.snail.R;

/** Layout resources of the compliance screens. */
public final class Layouts {
    public static final int privacy_setting_sheet = R.layout.privacy_setting_sheet;

    public static final int compliance_black_item = R.layout.compliance_black_item;
    public static final int compliance_black_list_fragment = R.layout.compliance_black_list_fragment;
    private Layouts() {
    }
}
