// Stand-in for the Kotlin runtime's Function1 under its shrunk name, written in plain Java.
package d.s.b;

public interface l<P1, R> {
    R c(P1 p1);
}
