// Stand-in for the Kotlin runtime's Unit under its shrunk name, written in plain Java.
package d;

public final class o {
    public static final o a = new o();

    private o() {
    }
}
