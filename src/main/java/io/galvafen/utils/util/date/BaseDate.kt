package io.galvafen.utils.util.date

import java.util.Calendar

/**
 * A point in time (epoch milliseconds) in the default time zone.
 */
class BaseDate(val millis: Long) {
    fun toCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
}
