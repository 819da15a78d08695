package mainthread;

import android.os.Looper;

import zg2.c_2;
import zg2.f_2;
import zg2.h_2;
import zg2.l_2;

public class AndroidMainThreadSupport implements h_2 {

    @Override
    public boolean a() {
        // True only on the thread that owns the main looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public l_2 b(c_2 eventBus) {
        return new f_2(eventBus, Looper.getMainLooper(), 10);
    }
}
