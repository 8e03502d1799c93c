// Stand-in for the Kotlin runtime's string functions under their shrunk names, written in plain Java.
package d.x;

public final class g {
    private g() {
    }

    /** startsWith with Kotlin's default-argument mask: bit 2 means ignoreCase was left at false. */
    public static boolean i(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
