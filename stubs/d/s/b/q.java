// Stand-in for the Kotlin runtime's Function3 under its shrunk name, written in plain Java.
package d.s.b;

public interface q<P1, P2, P3, R> {
    R b(P1 p1, P2 p2, P3 p3);
}
