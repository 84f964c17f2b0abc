/*
 * Int codes 0 to 2 for bead display modes: 2D, 3D and rotating 3D.
 */
package com.tordatix.bead.constant

class BeadMode {
    companion object {
        const val MODE_2D = 0
        const val MODE_3D = 1
        const val MODE_3D_ROTATION = 2
    }
}
