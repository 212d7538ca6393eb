package tagdata

/** jaudiotagger's tag field keys. */
typealias TagKey = org.jaudiotagger.tag.FieldKey
