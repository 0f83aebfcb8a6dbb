package com.tortevo.mobile.core.extensions

/**
 * The integer this text holds, or null when it holds none.
 */
fun String.tryParseInt(): Int? = toIntOrNull()

/**
 * Numeric text as a whole number, e.g. "60.0" gives "60"; null when the text is not a number.
 */
fun String.toIntegerString(): String? = toDoubleOrNull()?.toInt()?.toString()
