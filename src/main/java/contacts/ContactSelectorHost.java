package contacts;

/** The options of a contact picker's selection, given by the host that opens the picker. */
public interface ContactSelectorHost {
}
