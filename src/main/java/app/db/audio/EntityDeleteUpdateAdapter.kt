/*
 * Writes single entities according to kind, and maps navigation argument type names to NavType
 * instances. execute picks the SQL for the kind, prepares it, lets bind fill the placeholders from
 * the entity and steps the statement once. For that reason the entity passed in must match the
 * kind given at construction. The companion turns a type description string into a built-in
 * NavType; for a class name, it loads the class and asks serializerFor for a Parcelable, enum or
 * Serializable type.
 */
package app.db.audio

import android.os.Parcelable
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.RadioStationEntity
import java.io.Serializable

// kind 0 deletes an audio row, any other kind updates a radio station
internal class EntityDeleteUpdateAdapter(val kind: Int) {
    /**
     * Placeholder numbers follow the SQL built in execute. Kind 0 with anything other than an
     * AudioEntity fails with ClassCastException, and so does any other kind with anything other
     * than a RadioStationEntity.
     */
    fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val value = entity as AudioEntity
                statement.bindLong(1, value.rowId.toLong())
            }

            else -> {
                val value = entity as RadioStationEntity
                // The station id is bound twice: here for the SET list, and again at position 14
                // for the WHERE match.
                statement.bindText(1, value.id)
                if (value.name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, value.name)
                }
                if (value.homepage == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, value.homepage)
                }
                if (value.country == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, value.country)
                }
                if (value.countryCode == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, value.countryCode)
                }
                if (value.favicon == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value.favicon)
                }
                if (value.urlResolved == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, value.urlResolved)
                }
                if (value.state == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, value.state)
                }
                if (value.tags == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, value.tags)
                }
                statement.bindLong(10, value.votes.toLong())
                // Booleans are stored as 1 or 0.
                statement.bindLong(11, if (value.hls) 1 else 0.toLong())
                statement.bindLong(12, value.bitrate.toLong())
                statement.bindLong(13, if (value.isFavorite) 1 else 0.toLong())
                statement.bindText(14, value.id)
            }
        }
    }

    fun execute(connection: SQLiteConnection, entity: Any?) {
        // A null entity is a no-op, and no statement is prepared.
        if (entity == null) {
            return
        }
        val sql = when (kind) {
            0 -> "DELETE FROM `audios` WHERE `_id` = ?"
            else -> "UPDATE OR REPLACE `radio_stations` SET `id` = ?,`name` = ?,`homepage` = ?,`country` = ?,`country_code` = ?,`favicon` = ?,`url_resolved` = ?,`state` = ?,`tags` = ?,`votes` = ?,`hls` = ?,`bitrate` = ?,`is_favorite` = ? WHERE `id` = ?"
        }
        // use closes the statement after its single step, even when binding or stepping throws.
        connection.prepare(sql).use { statement ->
            bind(statement, entity)
            statement.step()
        }

        connection.prepare("SELECT changes()").use { stmt ->
            stmt.step()
            stmt.getLong(0)
        }
    }

    companion object {
        @JvmStatic
        fun resolveTypeAdapter(typeDesc: String?, packageName: String?): NavType<*> {
            // Fixed names map directly to built-in types, and a null description is treated like
            // "string".
            when (typeDesc) {
                "integer" -> return NavType.IntType
                "integer[]" -> return NavType.IntArrayType
                "List<Int>" -> return NavType.IntListType
                "long" -> return NavType.LongType
                "long[]" -> return NavType.LongArrayType
                "List<Long>" -> return NavType.LongListType
                "boolean" -> return NavType.BoolType
                "boolean[]" -> return NavType.BoolArrayType
                "List<Boolean>" -> return NavType.BoolListType
                "string", null -> return NavType.StringType
                "string[]" -> return NavType.StringArrayType
                "List<String>" -> return NavType.StringListType
                "float" -> return NavType.FloatType
                "float[]" -> return NavType.FloatArrayType
                "List<Float>" -> return NavType.FloatListType
                "reference" -> return NavType.ReferenceType
                else -> {
                    // An empty description falls through to StringType. Any other description is
                    // taken as a class name.
                    if (!typeDesc.isNullOrEmpty()) {
                        try {
                            var className = typeDesc
                            // A leading dot is resolved against packageName, so ".model.Item" with
                            // package "com.example" becomes "com.example.model.Item". Without a
                            // package the name is used unchanged.
                            if (className.startsWith(".") && packageName != null) {
                                className =  packageName + className
                            }
                            // A trailing "[]" asks for an array type and is stripped before
                            // loading, so "com.example.Item[]" loads com.example.Item with isArray
                            // true.
                            val isArray = typeDesc.endsWith("[]")
                            if (isArray) {
                                className = className.substring(0, className.length - 2)
                            }

                            val cls = Class.forName(className)
                            // This IllegalArgumentException is not caught by the block below,
                            // which only wraps ClassNotFoundException in a RuntimeException.
                            val adapter = serializerFor(cls, isArray)
                                ?: throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                            return adapter
                        } catch (e: ClassNotFoundException) {
                            throw RuntimeException(e)
                        }
                    }
                    return NavType.StringType
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializerFor(valueType: Class<*>, useArray: Boolean): NavType<*>? {
            // The checks run in order, so a class that is both Parcelable and Serializable gets a
            // Parcelable type.
            return if (Parcelable::class.java.isAssignableFrom(valueType)) {
                if (useArray) {
                    NavType.ParcelableArrayType(valueType as Class<Parcelable>)
                } else {
                    NavType.ParcelableType(valueType as Class<Parcelable>)
                }
            } else if (Enum::class.java.isAssignableFrom(valueType) && !useArray) {
                // Enums map to EnumType only as single values. Every Java enum implements
                // Serializable, so an enum with useArray true falls through to the Serializable
                // branch and gets SerializableArrayType.
                NavType.EnumType(valueType as Class<Enum<*>>)
            } else if (Serializable::class.java.isAssignableFrom(valueType)) {
                if (useArray) {
                    NavType.SerializableArrayType(valueType as Class<Serializable>)
                } else {
                    NavType.SerializableType(valueType as Class<Serializable>)
                }
            } else {
                // A class matching none of the three branches yields null, which
                // resolveTypeAdapter turns into an exception.
                null
            }
        }
    }
}
