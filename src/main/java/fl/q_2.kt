package fl

import kotlinx.serialization.SerializationException

/** The error of a serializer meeting an element index it does not know (kotlinx's UnknownFieldException). */
class q_2(index: Int) : SerializationException("An unknown field for index $index")
