/*
 * Builds the moment cache path under the app's files directory, so a files dir of /x/files gives
 * /x/files/moment_cache/, ending in a slash.
 */
package app.publish.moment;

import java.io.File;

import environment.AvEnvironment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CacheDirInit extends Lambda<String> implements Function0<String> {
    public static final CacheDirInit INSTANCE = new CacheDirInit();

    CacheDirInit() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AvEnvironment.INSTANCE.getContext().getFilesDir().getAbsolutePath() + File.separator + "moment_cache/";
    }
}
