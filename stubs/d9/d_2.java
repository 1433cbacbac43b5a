// Stand-in for Kotlin's kotlin.text.Regex under the shrunk name the app calls; hands on to kotlin-stdlib.
package d9;

import kotlin.text.Regex;

public final class d_2 {
    private final Regex regex;

    public d_2(String pattern) {
        regex = new Regex(pattern);
    }

    /** matches(input) */
    public boolean a(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, replacement) */
    public String b(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
