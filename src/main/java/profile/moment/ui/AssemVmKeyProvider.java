/*
 * Kotlin Function0 that builds a view-model key: "assem_" followed by the Java class name of the
 * given KClass. For ProfileMomentVM it gives "assem_" plus that class's fully qualified name.
 * super(0) declares zero arguments.
 */
package profile.moment.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

public final class AssemVmKeyProvider extends Lambda<String> implements Function0<String> {
  final KClass<?> viewModelClass;

  @Override
  public final String invoke() {
    Class<?> clazz = JvmClassMappingKt.getJavaClass(this.viewModelClass);
    return "assem_" + clazz.getName();
  }

  public AssemVmKeyProvider(KClass<?> kClass) {
    super(0);
    this.viewModelClass = kClass;
  }
}
