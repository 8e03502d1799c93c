// Stand-in for the Kotlin runtime's Function2 under its shrunk name, written in plain Java.
package d.s.b;

public interface p<P1, P2, R> {
    R d(P1 p1, P2 p2);
}
