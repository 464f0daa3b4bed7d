// Stand-in for the Kotlin runtime's not-null check, under the shrunk name the MRAID code uses;
// it hands on to kotlin-stdlib.
package c.g.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {}

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }
}
