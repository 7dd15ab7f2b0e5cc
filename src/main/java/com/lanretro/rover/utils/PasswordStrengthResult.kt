/*
 * Holds a strength level plus optional warning and suggestion texts.
 */
package com.lanretro.rover.utils

class PasswordStrengthResult(val strength: PasswordStrength, val warning: String?, val suggestions: ArrayList<String>?)
