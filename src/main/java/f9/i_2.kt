package f9

/** Room's InvalidationTracker under its short name. */
typealias i_2 = androidx.room.InvalidationTracker
