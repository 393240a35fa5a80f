/*
 * Formats a BaseDate's milliseconds in the default locale and time zone, with a new formatter per
 * call so none is shared across threads.
 */
package io.galvafen.utils.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date texts.
 */
object DateTime {
    private fun format(pattern: String, date: BaseDate): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date.millis)

    /** yyyy-MM-dd */
    @JvmStatic
    fun formatDate(date: BaseDate): String = format("yyyy-MM-dd", date)

    /** yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatDateTime(date: BaseDate): String = format("yyyy-MM-dd HH:mm", date)

    /** HH:mm today, MM-dd HH:mm this year, yyyy-MM-dd before. */
    @JvmStatic
    fun formatForMessage(date: BaseDate): String {
        val now = Calendar.getInstance()
        val then = date.toCalendar()
        return when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> format("yyyy-MM-dd", date)
            // Years are compared first, so the same day of year means today; e.g. 09:15 today
            // gives "09:15", 3 March of this year "03-03 09:15".
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> format("HH:mm", date)
            else -> format("MM-dd HH:mm", date)
        }
    }
}
