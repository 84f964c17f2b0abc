/*
 * Lets Kotlin callers write view.gone(…) and view.setOnClickAnim { } instead of calling
 * ViewBindingAdapter directly.
 */
package com.tordatix.databinding.view

import android.view.View

fun View.gone(isGone: Boolean) = ViewBindingAdapter.gone(this, isGone)

fun View.setOnClickAnim(action: () -> Unit) = ViewBindingAdapter.setOnClickAnim(this) { action() }
