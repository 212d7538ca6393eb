package audio.cache

import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag

/** A new tag of the file's default type (jaudiotagger createDefaultTag). */
internal fun AudioFile.createTag(): Tag = createDefaultTag()

/** Sets one field (jaudiotagger setField). */
internal fun Tag.putField(key: FieldKey, value: String) = setField(key, value)
