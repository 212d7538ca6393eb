package app.serial

/** kotlinx-serialization's @Serializable. */
typealias g_2 = kotlinx.serialization.Serializable
