package fl

import kotlinx.serialization.SerializationException

/** A serialization error: an element index a serializer does not know (kotlinx's UnknownFieldException), or another message. */
class q_2(message: String) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}
