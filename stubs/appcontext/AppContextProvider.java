// Stand-in for the push SDK's app-context holder (outside SDK): the application context, as the
// app's own holder gives it.
package appcontext;

import android.content.Context;

import im.util.AppContextHolder;

public class AppContextProvider {
    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
