package app.util

/** The same provider class as [DefaultProvider] (kind 14 makes the empty text state). */
typealias u5_2 = DefaultProvider
