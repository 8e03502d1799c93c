// Stand-in for the Kotlin runtime's boolean holder (a captured, mutable boolean) under its shrunk name.
package d.s.c;

public final class k {
    public boolean a;
}
