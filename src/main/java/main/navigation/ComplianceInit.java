/*
 * Configuration lambda that runs on a UiContentBuilder when MainNavFragment assembles its UI. It
 * sets the builder's assem class to the Kotlin class of the object that the compliance API returns
 * from getComplianceDialog(). invoke adapts the untyped Function1 call to configure and returns
 * Unit.
 */
package main.navigation;

import com.bytedance.snail.compliance.api.ComplianceApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import store.UiContentBuilder;

final class ComplianceInit extends Lambda implements Function1 {
   public static final ComplianceInit INSTANCE = new ComplianceInit();

   ComplianceInit() {
      super(1);
   }

    @Override
    public Object invoke(Object builder) {
        this.configure((UiContentBuilder) builder);
        return Unit.INSTANCE;
    }

   public final void configure(UiContentBuilder ui) {
      Intrinsics.checkNotNullParameter(ui, "$this$uiContentAssem");
      // getClass() takes the runtime class of the returned dialog object, so the builder gets
      // whatever implementation the API returns at that moment, not a declared type.
      ui.setAssemClass(Reflection.getOrCreateKotlinClass(ComplianceApi.INSTANCE.getApi().getComplianceDialog().getClass()));
   }
}
