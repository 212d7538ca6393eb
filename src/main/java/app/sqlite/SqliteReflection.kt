package app.sqlite

import app.util.DefaultProvider
import java.lang.reflect.Method

/** SQLiteDatabase.getThreadSession, looked up by reflection once (DefaultProvider kind 23). */
object SqliteReflection {
    @JvmField
    val threadSession: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) { DefaultProvider(23).invoke() as Method? }
}
