// Stand-in for the Fresco fork's drawee out-service (the image SDK's hook through which the app hands
// drawee views their controller builder supplier); the app's image launch task installs the supplier.
package com.fackbook.drawee;

import com.facebook.common.internal.Supplier;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

public interface IDraweeConfigOutService {
    Supplier<? extends AbstractDraweeControllerBuilder<?, ?, ?, ?>> getControllerBuilderSupplier();
}
