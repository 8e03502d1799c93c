// Stand-in for the Kotlin runtime's default-constructor marker under its shrunk name.
package d.s.c;

public final class f {
    private f() {
    }
}
