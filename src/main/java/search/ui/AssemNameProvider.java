/*
 * Builds the key name for an assem view model: "assem_" plus the Java class name of the Kotlin
 * class given to the constructor, computed on every invoke.
 */
package search.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemNameProvider extends Lambda<String> implements Function0<String> {
   final KClass viewModelClass;

   public AssemNameProvider(KClass viewModelClass) {
      super(0);
      this.viewModelClass = viewModelClass;
   }

   @Override
   public final String invoke() {
      // E.g. a class a.b.VM yields "assem_a.b.VM".
      return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
   }
}
