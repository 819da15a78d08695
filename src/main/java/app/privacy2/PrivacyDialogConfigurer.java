/*
 * Singleton one-argument function used as a navigation block: it casts its argument to
 * HybridParams.NavigationParams, sets three display options and returns Unit.
 */
package app.privacy2;

import app.bundle.HybridParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyDialogConfigurer
  extends Lambda
  implements Function1
{
  public static final PrivacyDialogConfigurer INSTANCE = new PrivacyDialogConfigurer();
  
  PrivacyDialogConfigurer()
  {
    super(1);
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    // Any argument that is not NavigationParams fails this cast with ClassCastException.
    configureDialog((HybridParams.NavigationParams)paramObject);
    return Unit.INSTANCE;
  }
  
  public final void configureDialog(HybridParams.NavigationParams paramNavigationParams)
  {
    Intrinsics.checkNotNullParameter(paramNavigationParams, "$this$ifActivity");
    // Turns off URL display, hides the navigation bar and sets the trans navigation bar flag, all
    // as boxed Booleans.
    paramNavigationParams.setShowWebUrl(Boolean.valueOf(false));
    paramNavigationParams.setHideNavBar(Boolean.valueOf(true));
    paramNavigationParams.setTransNavigationBar(Boolean.valueOf(true));
  }
}
