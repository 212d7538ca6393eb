package app.util.format

import java.text.DateFormat

/** Dates shown on the screens (a playlist's last update): the locale's medium date. */
val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
