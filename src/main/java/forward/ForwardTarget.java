package forward;

/**
 * Whom a forwarded share goes to, as app.contacts.ForwardShareDialogFactory takes it (null for
 * none); no caller reads anything from it.
 */
public class ForwardTarget {
}
