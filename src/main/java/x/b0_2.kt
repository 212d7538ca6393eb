package x

/** androidx.collection's MutableObjectIntMap. */
typealias b0_2 = androidx.collection.MutableObjectIntMap<Any>
