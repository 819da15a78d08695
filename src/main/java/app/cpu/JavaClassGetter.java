/*
 * Kotlin property reference whose get returns the argument's runtime class; CpuUsageTracker
 * synchronizes on its single shared instance to build its frequency table once.
 */
package app.cpu;

import kotlin.jvm.internal.PropertyReference1Impl;

// javaClass 属性引用，其单例用作锁对象
final  class JavaClassGetter extends PropertyReference1Impl {
  public static final  JavaClassGetter INSTANCE = new JavaClassGetter();

  @Override
  public Object get(Object $this) {
    return $this.getClass();
  }
  JavaClassGetter() {
    super(kotlin.jvm.JvmClassMappingKt.class, "javaClass", "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;", 1);
  }
}
