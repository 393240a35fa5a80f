/*
 * Null never matches; an email needs a local part, "@", a dotted domain and a letters-only ending
 * of two or more.
 */
package io.galvafen.utils.util

import java.util.regex.Pattern

/**
 * Input format checks.
 */
object Validator {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matcher(text).matches()
}
