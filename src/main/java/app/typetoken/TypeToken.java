/*
 * Captures a full generic type at runtime in the way of Gson's type tokens. The type comes either
 * from an anonymous subclass's type argument or from a given Type or Class. Each token stores the
 * canonical type, its raw class and the hash of the type, computed once. Equality compares
 * canonical types, so two tokens for List<String> are equal.
 */
package app.typetoken;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
   private final Class<? super T> a;
   private final Type b;
   private final int c;

   /**
    * For direct anonymous subclasses such as new TypeToken<List<String>>() {}; the type is read
    * from the subclass's generic superclass.
    */
   protected TypeToken() {
      this.b = this.e();
      this.a = (Class<? super T>) GsonTypes.getRawType(this.b);
      this.c = this.b.hashCode();
   }

   private TypeToken(Type type) {
      // A null type is refused at once with a NullPointerException.
      Objects.requireNonNull(type);
      this.b = GsonTypes.canonicalize(type);
      this.a = (Class<? super T>) GsonTypes.getRawType(this.b);
      this.c = this.b.hashCode();
   }

   private Type e() {
      Type superclass = this.getClass().getGenericSuperclass();
      if(superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         if(parameterized.getRawType() == TypeToken.class) {
            return GsonTypes.canonicalize(parameterized.getActualTypeArguments()[0]);
         }
      } else if (superclass == TypeToken.class) {
         // A raw subclass (new TypeToken() {}) has no type argument to read.
         throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
      }

      // Reached when the superclass is parameterized but is not TypeToken, which happens for an
      // indirect subclass.
      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
   }

   public final Class<? super T> c() {
      return this.a;
   }

   public final Type d() {
      return this.b;
   }

   /**
    * Returns the hash cached at construction. It stays consistent with equals because both come
    * from b.
    */
   public final int hashCode() {
      return this.c;
   }

   public final boolean equals(Object o) {
      return o instanceof TypeToken && GsonTypes.equals(this.b, ((TypeToken)o).b);
   }

   public final String toString() {
      return GsonTypes.typeToString(this.b);
   }

   public static TypeToken<?> b(Type type) {
      return new TypeToken<Object>(type);
   }

   public static <T> TypeToken<T> a(Class<T> type) {
      return new TypeToken<T>(type);
   }
}
