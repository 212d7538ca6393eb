/*
 * Validates a database name before building an f9.t_2 from it, and reads a navigator class's name
 * from its p8.r0_2 annotation, caching the result per class.
 */
package app.util2

import android.content.Context

fun databaseBuilder(context: Context, klass: Class<*>, name: String?): f9.t_2 {
	if (mk.m_2.I(name)) {
		throw IllegalArgumentException("Cannot build a database with null or empty name." + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
	} else if (name == ":memory:") {
		throw IllegalArgumentException("Cannot build a database with the special name ':memory:'." + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
	}
	return f9.t_2(context, klass, name)
}

/**
 * getOrPut runs the annotation lookup only when the class is not yet cached; a missing or empty
 * value throws, so nothing is stored for that class.
 */
fun <T : Any> navigatorName(navigatorClass: Class<T>): String = p8.t0_2.b.getOrPut(navigatorClass) {
	navigatorClass.getAnnotation(p8.r0_2::class.java)?.value?.takeIf(String::isNotEmpty)
		?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${navigatorClass.simpleName}")
}
