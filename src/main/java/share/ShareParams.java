package share;

/**
 * The share being forwarded, as app.contacts.ForwardShareDialogFactory takes it; no caller reads
 * anything from it.
 */
public class ShareParams {
}
