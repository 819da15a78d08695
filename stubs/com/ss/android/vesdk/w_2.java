package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's audio capture settings and their builder (b_2): defaults only; no audio is captured here.
 */
public final class w_2 {
    public static final class b_2 {
        public w_2 a() { return new w_2(); }
    }
}
