package app.util2

/** The composite encoder the compiled serializers write strings with (same class as cl.b_2). */
typealias p7_2 = cl.b_2
