/*
 * Three strength levels, each with an int value and a lowercase text form.
 */
package com.lanretro.rover.utils

enum class PasswordStrength(val value: Int) {
    INVALID(-1),
    WEAK(0),
    STRONG(1);

    override fun toString() = when (this.value) {
        -1 -> "none"
        0 -> "weak"
        1 -> "strong"
        else -> "none"
    }
}
