package com.tortevo.mobile.advanced_workouts.list.converter

private const val SEPARATOR = "· "
private const val AVERAGE_SYMBOL = "Ø "

/**
 * Separates the next value from the text before it.
 */
fun appendSeparatorIfNeeded(sb: StringBuilder) {
    if (sb.isNotEmpty()) sb.append(SEPARATOR)
}

/**
 * Marks the next value as the average per set when the exercise has more than one set.
 */
fun appendAverageSymbolIfNeeded(sb: StringBuilder, setsCount: Int) {
    if (setsCount > 1) sb.append(AVERAGE_SYMBOL)
}
