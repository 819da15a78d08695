/*
 * Bus component that hands out an Android Looper through get().
 */
package app.sync2;

import android.os.Looper;

import com.ss.android.ug.bus.UgBusComponent;

public interface LooperHolder extends UgBusComponent {
   Looper get();
}
