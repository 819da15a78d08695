/*
 * Callback for the camera initialization subscription. Every value it receives is logged. Each
 * true value passes the captured view to UgcCameraAssem2.bindGestureLayoutOf, but only when that
 * view is a NowCameraGestureLayout.
 */
package ugc.camera.assem;

import android.util.Log;
import android.view.View;

import com.bytedance.snail.ugc.impl.ui.widget.gesture.NowCameraGestureLayout;

import kotlin.Unit;

import store.AssemFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraInitSubscriber extends Lambda implements kotlin.jvm.functions.Function2{
    final UgcCameraAssem2 assem;
    final View capturedView;

    CameraInitSubscriber(View capturedView, UgcCameraAssem2 assem){
        super(2);
        
        this.capturedView = capturedView;
        this.assem=assem;
    }  
        
    @Override  
    public Object invoke(Object p1, Object p2){
        // The second argument is unboxed to boolean, so a null value would throw here.
        this.onCameraInitChanged((AssemFragment)p1,(Boolean)p2);
        return Unit.INSTANCE;
    }
    
    public final void onCameraInitChanged(AssemFragment selectSubscribe, boolean cameraInitialized){
        Intrinsics.checkNotNullParameter(selectSubscribe,"$this$selectSubscribe");
        Log.d("dev_subscribe",  "UgcGestureAssem cameraInitialized = " + cameraInitialized);
        // Repeated true values bind the gestures again each time, while a false value leaves any
        // earlier binding in place.
        if(cameraInitialized) {
            bindGestureView(assem,capturedView);
        }    
    }

    public void bindGestureView(UgcCameraAssem2 assem,View view){
        NowCameraGestureLayout gestureLayout=null;
        // For any other view type, gestureLayout stays null and nothing is bound, without raising
        // an error.
        if(view instanceof NowCameraGestureLayout){
            gestureLayout=(NowCameraGestureLayout)view;
        }
        if(gestureLayout!=null){                
            UgcCameraAssem2.bindGestureLayoutOf(assem,gestureLayout);
        }
    }
        
}
