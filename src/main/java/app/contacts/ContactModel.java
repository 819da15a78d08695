package app.contacts;

/**
 * The phone's contact book as the contacts upload keeps it between uploads (contact.ContactBookCache
 * stores it as JSON per user). No caller reads or sets a field of it, so none is named here.
 */
public final class ContactModel {
}
