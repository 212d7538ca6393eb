/*
 * Turns date strings into epoch milliseconds by splitting them into tokens and matching each token
 * against time, day, month and year patterns. A separate helper builds a navigation controller
 * with three Compose navigators registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.content.Context
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

abstract class  HttpDateParser{
    companion object {
        @JvmStatic
        fun skipUntilDelimiter(startIndex: Int, endIndex: Int, input: String, delimiters: Boolean): Int {
            var i = startIndex
            while (i < endIndex) {
                val char = input[i]
                if ((((char < ' ') && char != '\t') || char >= '\u007f' || ('0' <= char && char < ':') || ('a' <= char && char < '{') || ('A' <= char && char < '[') || char == ':') == !delimiters
                ) { return i }
                i++
            }
            return endIndex
        }

        @JvmStatic
        fun parseHttpDate(counter: Int, value: String): Long {
            var dayOfMonth = -1
            var month = -1
            var year = -1
            var hour = -1
            var minute = -1
            var second = -1

            var pos = skipUntilDelimiter(0, counter, value, delimiters = false)
            val timeMatcher = hl.q_2.m.matcher(value)
            while (pos < counter) {
                val endOfDateIndex = skipUntilDelimiter(pos + 1, counter, value, delimiters = true)

                timeMatcher.region(pos, endOfDateIndex)
                // Each field is filled at most once. A token is tried against the time, day, month
                // and year patterns in that order, and only the first unfilled match is used.
                if (hour == -1 &&
                    timeMatcher.usePattern(hl.q_2.m).matches()
                ) {
                    hour = timeMatcher.group(1).toInt()
                    minute = timeMatcher.group(2).toInt()
                    second = timeMatcher.group(3).toInt()
                } else if (dayOfMonth == -1 &&
                    timeMatcher.usePattern(hl.q_2.l_2).matches()
                ) {
                    dayOfMonth = timeMatcher.group(1).toInt()
                } else if (month == -1 &&
                    timeMatcher.usePattern(hl.q_2.k).matches()
                ) {
                    // The month comes from the offset of the lowercase token within the month
                    // pattern's own text, divided by 4. For example, an offset of 8 gives 2.
                    month = hl.q_2.k.pattern()
                        .indexOf(
                            timeMatcher.group(1).lowercase(Locale.US)
                        ) / 4
                } else if (year == -1 &&
                    timeMatcher.usePattern(hl.q_2.j).matches()
                ) {
                    year = timeMatcher.group(1).toInt()
                }
                pos = skipUntilDelimiter(endOfDateIndex + 1, counter, value, delimiters = false)
            }
            // Two-digit years are widened: 85 becomes 1985 and 5 becomes 2005. The first shift
            // already lifts 70 to 99 past the second range.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // Any field still at -1 or out of range makes require throw IllegalArgumentException.
            require(year >= 1601) { "Failed requirement." }
            require(!(month == -1)) { "Failed requirement." }
            require(dayOfMonth in 1..31) { "Failed requirement." }
            require(hour in 0..23) { "Failed requirement." }
            require(minute in 0..59) { "Failed requirement." }
            require(second in 0..59) { "Failed requirement." }

            // Because the calendar is non-lenient, reading timeInMillis throws for impossible
            // combinations such as day 31 in a 30-day month instead of rolling them over.
            return GregorianCalendar(jl.a_2.e).apply {
                isLenient = false
                set(year, month - 1, dayOfMonth, hour, minute, second)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        @JvmStatic
        fun createNavController(context: Context): p8.f0_2 {
            val navController = p8.f0_2(context).apply {
                navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
                navigatorProvider.addNavigator(ComposeNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
            }
            return navController
        }
    }
}
