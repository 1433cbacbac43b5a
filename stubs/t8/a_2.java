// Stand-in for Kotlin's kotlin.io.ByteStreamsKt under the shrunk name the app calls; hands on to kotlin-stdlib.
package t8;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class a_2 {
    private a_2() {}

    /** InputStream.copyTo(out, bufferSize = DEFAULT_BUFFER_SIZE) */
    public static long b(InputStream input, OutputStream out, int bufferSize, int mask, Object marker) {
        return ByteStreamsKt.copyTo(input, out, (mask & 2) == 0 ? bufferSize : ConstantsKt.DEFAULT_BUFFER_SIZE);
    }
}
