package app.compliance;

/**
 * The answer to the compliance sheet shown before a flagged comment is posted: post it anyway,
 * edit it, or drop it.
 */
public interface ComplianceListener {
    void onContinue();

    void onEdit();

    void onCancel();
}
