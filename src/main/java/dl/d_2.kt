package dl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx's list serializer of [element] (kind 0: an ArrayList). */
class d_2<T>(element: KSerializer<T>, kind: Int) : KSerializer<List<T>> by ListSerializer(element)
