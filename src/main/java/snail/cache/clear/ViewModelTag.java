/*
 * Builds the key passed to assemViewModels for a view model class. The key is the prefix assem_
 * followed by the class's Java name, for example assem_ plus CacheSettingViewModel's fully
 * qualified name.
 */
package snail.cache.clear;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelTag extends Lambda<String> implements Function0<String>
{
  final KClass viewModelClass;

  @Override
  public final String invoke()
  {
    return "assem_" + JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
  }

  public ViewModelTag(KClass viewModelClass)
  {
    super(0);
    this.viewModelClass = viewModelClass;
  }
}
