package io.galvafen.utils.util

/** True when the string is a decimal number (optional sign and fraction). */
fun String.isNumber(): Boolean = matches(Regex("^[-+]?\\d+(\\.\\d+)?$"))
