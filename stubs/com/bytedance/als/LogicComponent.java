// Stand-in for the ALS component framework's logic component type (an outside library): a screen's
// logic part, typed by itself; the framework that creates and binds them is not here.
package com.bytedance.als;

public interface LogicComponent<T extends LogicComponent<T>> {
}
