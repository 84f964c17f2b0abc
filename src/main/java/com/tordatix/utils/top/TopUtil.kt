/*
 * Shortcuts to the Application's resources and its screen width in pixels, read fresh on each
 * access.
 */
package com.tordatix.utils.top

import android.content.res.Resources
import com.tordatix.utils.Utils

/**
 * 屏幕宽度 px
 */
val appWidth: Int
    get() = Utils.app.resources.displayMetrics.widthPixels

val resources: Resources
    get() = Utils.app.resources
