// Stand-in for the Kotlin runtime's lambda base class under its shrunk name, written in plain Java.
package d.s.c;

public abstract class j {
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }
}
