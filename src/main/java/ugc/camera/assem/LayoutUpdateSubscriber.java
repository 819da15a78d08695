/*
 * Subscription callback for the layout update flag. Whenever the selected needUpdateCameraLayout
 * value is true, it calls UgcAnalytics.setViewVisible with false on the view captured at
 * construction.
 */
package ugc.camera.assem;

import android.view.View;

import kotlin.Unit;

import store.AssemFragment;

import analytics.UgcAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LayoutUpdateSubscriber extends Lambda implements kotlin.jvm.functions.Function2{
    final View view;

    LayoutUpdateSubscriber(View view){
        super(2);
        this.view=view;
    }        
    
    @Override  
    public Object invoke(Object p1, Object p2){
        // The Boolean is unboxed on the call, so a null value would throw.
        onLayoutUpdateNeeded((AssemFragment)p1,(Boolean)p2);
        return Unit.INSTANCE;
    }
    
    public final void onLayoutUpdateNeeded(AssemFragment selectSubscribe, boolean needUpdateCameraLayout){
        Intrinsics.checkNotNullParameter(selectSubscribe,"$this$selectSubscribe");
        // False values do nothing, and this class never passes true to setViewVisible.
        if(needUpdateCameraLayout) {
            UgcAnalytics.INSTANCE.setViewVisible(view, false);
        }    
    }

}
