/*
 * Builds a tag from a fixed prefix, the class's full name and an optional suffix; a null suffix
 * adds nothing.
 */
package hierarchy;

public final class HierarchyDataTags {
    public static final <T> String buildTag(Class<? extends T> clazz, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append("hierarchy-data-tag-");
        sb.append(clazz.getName());
        sb.append(suffix == null ? "" : suffix);
        return sb.toString();
    }
}
