/*
 * Builds the moment media path under the app's files directory, such as /x/files/moment_media/;
 * MomentCacheDirs appends subfolder names straight after its trailing slash.
 */
package app.publish.moment;

import java.io.File;

import environment.AvEnvironment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediaDirInit extends Lambda<String> implements Function0<String> {
    public static final MediaDirInit INSTANCE = new MediaDirInit();

    MediaDirInit() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AvEnvironment.INSTANCE.getContext().getFilesDir().getAbsolutePath() + File.separator + "moment_media/";
    }
}
