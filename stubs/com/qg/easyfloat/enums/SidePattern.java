// Stand-in for the floating-view library: the side a float sticks to after a drag.
package com.qg.easyfloat.enums;

public enum SidePattern {
    /** When the finger lifts, the float moves to the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
