// Stand-in for the Kotlin runtime's "contains" on text (case ignored when ignoreCase is true), under
// the shrunk name the MRAID code uses; it hands on to kotlin-stdlib.
package c.c;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {}

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
