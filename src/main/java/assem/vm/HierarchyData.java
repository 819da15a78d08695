package assem.vm;

/**
 * An item of hierarchy data: what an assemble block hands down to everything assembled below its
 * owner (see Assembler.hierarchyData); it is found again by its class in the owner's data store.
 */
public interface HierarchyData {
}
