/*
 * Re-exports generated R.id values under short names: one for the privacy setting list and four
 * for the views of a black_item row.
 */
package complianceres;

import com.bytedance.snail.R;

/** Id resources of the compliance screens. */
public final class Ids {
    public static final int privacy_setting_list = R.id.privacy_setting_list;

    public static final int black_item_action = R.id.black_item_action;
    public static final int black_item_name = R.id.black_item_name;
    public static final int black_item_desc = R.id.black_item_desc;
    public static final int black_item_head = R.id.black_item_head;
    private Ids() {
    }
}
