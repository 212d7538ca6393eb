package dbopen

/** Room's open delegate (create, validate and migrate the schema) under the name the app uses. */
typealias OpenDelegate = androidx.room.RoomOpenDelegate
