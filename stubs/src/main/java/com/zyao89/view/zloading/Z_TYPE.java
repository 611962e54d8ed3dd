// Stand-in for ZLoading's Z_TYPE: the one animation type the app picks; not the real library.
package com.zyao89.view.zloading;

/**
 * Only one constant here, unlike ZLoading's Z_TYPE, which lists many animation types.
 */
public enum Z_TYPE {
    /**
     * A dashed circle that turns.
     */
    ROTATE_CIRCLE
}
