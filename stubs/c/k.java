// Stand-in for the Kotlin runtime's unit type, under the shrunk name the MRAID code uses.
package c;

public final class k {
    public static final k INSTANCE = new k();

    private k() {}
}
