// Stand-in for the privacy-settings component's (tpsc, an outside SDK) section row data type: what a row binder
// binds (the binder-based section API the privacy main page's spacer is written against).
package section;

public interface SectionItem {
}
