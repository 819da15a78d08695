/*
 * Builds a name string from a Kotlin class: each call to invoke returns "assem_" followed by the
 * Java class name of the stored KClass.
 */
package app.chat.cell;

public final class AssemNameProvider
  extends kotlin.jvm.internal.Lambda<String>
  implements kotlin.jvm.functions.Function0<String>
{
  final kotlin.reflect.KClass kClass;
  
  public AssemNameProvider(kotlin.reflect.KClass paramKClass)
  {
    // Arity 0 marks this lambda as a Function0, so invoke takes no arguments.
    super(0);
    kClass = paramKClass;
  }
  
  @Override
  public final String invoke()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("assem_");
    localStringBuilder.append(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass).getName());
    return localStringBuilder.toString();
  }
}
