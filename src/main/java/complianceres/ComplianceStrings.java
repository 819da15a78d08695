/*
 * Maps the compliance module's string keys onto the app's generated R.string ids, so callers can
 * use these short names instead of the app's R class.
 */
package complianceres;

import com.bytedance.snail.R;

/** String resources of the blocked accounts page (BlockListPage). */
public final class ComplianceStrings {
    public static final int block = R.string.compliance_block;
    public static final int unblock = R.string.compliance_unblock;
    public static final int cancel = R.string.compliance_cancel;
    public static final int block_confirm_title = R.string.compliance_block_confirm_title;
    public static final int block_confirm_message = R.string.compliance_block_confirm_message;
    public static final int block_success = R.string.compliance_block_success;
    public static final int unblock_success = R.string.compliance_unblock_success;
    public static final int block_list_empty = R.string.compliance_block_list_empty;

    /**
     * Private, so the class is only a holder of constants and is never instantiated.
     */
    private ComplianceStrings() {
    }
}
