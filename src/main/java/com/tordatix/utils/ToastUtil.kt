/*
 * Shows a short toast from the Application context, so no page is needed.
 */
package com.tordatix.utils

import android.widget.Toast

fun toast(msg: String) {
    Toast.makeText(Utils.app, msg, Toast.LENGTH_SHORT).show()
}
