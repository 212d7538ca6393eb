package j1

/** The type of Composer.Empty. */
typealias u0_2 = Any
