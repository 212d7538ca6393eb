package ke

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Shared shrunk helper object: [b] is the Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
object z9_2 {
    @JvmStatic
    fun <T : Any> b(javaClass: Class<T>): KClass<T> = javaClass.kotlin

    /** Room.databaseBuilder(context, klass, name), with the builder's flags as open fields (G1a). */
    @JvmStatic
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, klass, name)

    /**
     * i = allowMainThreadQueries, p = requireMigration (false: a missing migration recreates the
     * database), q = allowDestructiveMigrationOnDowngrade; b() builds.
     */
    class DatabaseBuilder<T : RoomDatabase>(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String
    ) {
        @JvmField var i: Boolean = false
        @JvmField var p: Boolean = true
        @JvmField var q: Boolean = false

        fun b(): T {
            val builder = Room.databaseBuilder(context, klass, name)
            if (i) builder.allowMainThreadQueries()
            if (!p) builder.fallbackToDestructiveMigration(true)
            if (q) builder.fallbackToDestructiveMigrationOnDowngrade(true)
            return builder.build()
        }
    }
}
