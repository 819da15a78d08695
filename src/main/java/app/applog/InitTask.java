/*
 * Package-private task whose constructor and run method both have empty bodies.
 */
package app.applog;

import android.content.Context;

class InitTask {

    InitTask(Context context, boolean async) {

    }

    void run() {

    }
}
