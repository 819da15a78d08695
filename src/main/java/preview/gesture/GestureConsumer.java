/*
 * Declares the callbacks a gesture target receives for a track and slot (tap, long press, drag,
 * scale and rotation), plus raw touch events and a release with five flags; each returns whether
 * the target consumed the event.
 */
package preview.gesture;

import android.view.MotionEvent;

import com.bytedance.ies.nle.editor_jni.NLETrack;
import com.bytedance.ies.nle.editor_jni.NLETrackSlot;

public interface GestureConsumer {


    boolean onRotate(NLETrack track, NLETrackSlot clickSlot, int i);

    
    boolean onTouchEvent(MotionEvent s);

    
    boolean onRelease(boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    boolean onTapAt(NLETrack track, NLETrackSlot clickSlot, MotionEvent e);

    
    boolean onScale(NLETrack track, NLETrackSlot clickSlot, int i, float f, float f2, float f3, float f4);

    boolean onLongPressAt(NLETrack track, NLETrackSlot clickSlot, MotionEvent e);

    boolean onDrag(NLETrack track, NLETrackSlot clickSlot, float x);


}
