/*
 * Receiver form of toast(), so a string can show itself briefly.
 */
package com.tordatix.utils

fun String.toast() = toast(this)
