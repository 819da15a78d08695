/*
 * A field identity made of a name plus annotations keyed by annotation type. of gives a descriptor
 * with no annotations. Builder collects annotations, and build snapshots them into an unmodifiable
 * copy, so later add calls leave built descriptors unchanged. Equality needs both the name and the
 * annotation map to match.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

  /**
   * The name of the field.
   */
  private final String name;
  private final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns null when no annotation of that type was added. The unchecked cast holds because each
   * key is its annotation's own type.
   */
  public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
    return (T) properties.get(annotationType);
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // For example, of("id") hashes to 31 * "id".hashCode(), because an empty map hashes to 0.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{"
           + "name=" + name
           + ", properties=" + properties.values()
           + '}';
  }

  /**
   * Builds a {@link FieldDescriptor} carrying annotations keyed by their type.
   */
  public static final class Builder {

    private Map<Class<?>, Object> annotations;
    private final String name;

    Builder(String name) {
      annotations = null;
      this.name = name;
    }
    public <T extends Annotation> Builder add(T annotation) {
      if (annotations == null) {
        annotations = new HashMap<>();
      }
      // Adding a second annotation of the same type replaces the first one.
      annotations.put(annotation.annotationType(), annotation);
      return this;
    }

    public FieldDescriptor build() {
      return new FieldDescriptor(
          name,
          annotations == null
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(annotations)));
    }
  }
}
