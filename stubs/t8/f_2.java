// Stand-in for Kotlin's kotlin.io.FilesKt under the shrunk name the app calls; hands on to kotlin-stdlib.
package t8;

import java.io.File;

import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public final class f_2 {
    private f_2() {}

    /** File.extension */
    public static String c(File file) {
        return FilesKt.getExtension(file);
    }

    /** File.copyTo(target, overwrite = false, bufferSize = DEFAULT_BUFFER_SIZE) */
    public static File b(File source, File target, boolean overwrite, int bufferSize, int mask, Object marker) {
        return FilesKt.copyTo(source, target, (mask & 2) == 0 && overwrite,
                (mask & 4) == 0 ? bufferSize : ConstantsKt.DEFAULT_BUFFER_SIZE);
    }
}
