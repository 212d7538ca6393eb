package app.convert

/** A one-way value conversion (a response payload to its model, ...). */
interface ValueConverter {
    fun convert(o: Any?): Any?
}
