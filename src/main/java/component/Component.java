package component;

/** An item of a section (section.listener.SectionListener is told of items loaded and added). No caller reads a member of it. */
public interface Component {
}
