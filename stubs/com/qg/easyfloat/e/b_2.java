// Stand-in for the floating-view library (shrunk names): the side a float sticks to after a drag.
package com.qg.easyfloat.e;

public enum b_2 {
    /** When the finger lifts, the float moves to the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
