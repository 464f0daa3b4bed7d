// Stand-in for the Kotlin runtime's one-argument function type, under the shrunk name the MRAID code uses.
package c.g.a;

public interface b_2<P, R> {
    R a(P p);
}
