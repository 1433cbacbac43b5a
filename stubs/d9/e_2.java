// Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the shrunk name the app calls;
// each hands on to kotlin-stdlib. The trailing (mask, marker) pair is Kotlin's default-argument form.
package d9;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {}

    /** split(vararg delimiters, ignoreCase = false, limit = 0) */
    public static List<String> D(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** trim() */
    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase = false) */
    public static boolean k(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** isBlank() */
    public static boolean d(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(n) */
    public static String T(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String J(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast(delimiter, missingDelimiterValue = text) */
    public static String Q(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBeforeLast(text, delimiter, (mask & 2) == 0 ? missingDelimiterValue : text);
    }

    /** startsWith(prefix, ignoreCase = false) */
    public static boolean i(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
