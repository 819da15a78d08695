package com.bytedance.snail.avatar.api;

/**
 * The data-binding mapper of this module (the class the data binding compiler generates for each
 * module, which the other modules' mappers name among their dependencies): the module binds no
 * layout, so it makes no binding, as the common base module's.
 */
public class DataBinderMapperImpl extends com.bytedance.snail.common.base.DataBinderMapperImpl {
}
