/*
 * Returns a value chosen by the integer kind from a fixed table: new objects such as state
 * holders, sizes, factories and serializers, shared singletons, plain constants, null, or a thrown
 * IllegalStateException for kinds that report a missing provider. Any kind outside the table also
 * throws. Kinds 16 and 18 touch storage: one creates a downloads folder named after the app, the
 * other builds a per-user media cache on disk. Kinds 23 and 24 look up SQLite methods by
 * reflection and return null when the lookup throws.
 */
package app.util

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Environment
import app.animation.AnimatedValue
import app.animation.Converters
import app.auth.AuthScreen
import app.auth.OtpCodeScreen
import app.auth.OtpCodeScreenSerializer
import app.auth.PasswordScreen
import app.auth.PasswordScreenSerializer
import app.auth.WelcomeScreen
import app.config.Settings
import app.format.Names
import app.geometry.Indent
import app.geometry.PackedSize
import app.layout.LayoutValue
import app.lazy.ListScrollState
import app.media.MediaCache
import app.media.NoEviction
import app.media.db.CacheDatabase
import app.motion.AnimationHolder
import app.runtime.RuntimeErrors
import app.runtime.StateFactory
import app.serial.SealedClassSerializer
import app.serial.internal.ObjectSerializer
import app.sources.ProviderSource
import app.sqlite.SqliteReflection
import app.text.TextDefaults
import app.theme.ThemeDefaults
import app.theme.TypeTokens
import app.viewmodel.AudioViewModelFactory
import app.viewmodel.ViewModelFactory2
import java.io.File
import java.lang.reflect.Method
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

// Supplies one default value, chosen by kind.
class DefaultProvider(
	val kind: Int,
) : () -> Any? {

	/**
	 * The source argument is not used; this constructor always gives kind 5, which returns Unit.
	 */
	constructor(source: ProviderSource) : this(5)

	override fun invoke(): Any? {
		// Only kinds 23 and 24 assign this; it stays null when their lookup throws, so either one
		// returns null instead of failing.
		var method: Method? = null
		return when (this.kind) {
			0 -> ProvidedDefaults()
			1 -> Indent(0)
			2 -> ThemeDefaults
			3 -> true
			4 -> TypeScale(
				TypeTokens.displayLarge,
				TypeTokens.displayMedium,
				TypeTokens.displaySmall,
				TypeTokens.headlineLarge,
				TypeTokens.headlineMedium,
				TypeTokens.headlineSmall,
				TypeTokens.titleLarge,
				TypeTokens.titleMedium,
				TypeTokens.titleSmall,
				TypeTokens.bodyLarge,
				TypeTokens.bodyMedium,
				TypeTokens.bodySmall,
				TypeTokens.labelLarge,
				TypeTokens.labelMedium,
				TypeTokens.labelSmall,
			)
			5 -> Unit
			6 -> true
			7 -> TextDefaults.DEFAULT
			8 -> AnimationHolder(AnimatedValue(0f, Converters.FLOAT))
			9 -> LayoutValue(0)
			10 -> RuntimeErrors.fail("Unexpected call to default provider")
			11 -> ListScrollState(0, 0)
			// The subclass array and the serializer array are matched by position: OtpCodeScreen
			// with its serializer, PasswordScreen with its serializer, and WelcomeScreen with an
			// object serializer.
			12 -> SealedClassSerializer(
				AuthScreen::class,
				arrayOf(OtpCodeScreen::class, PasswordScreen::class, WelcomeScreen::class),
				arrayOf(
					OtpCodeScreenSerializer,
					PasswordScreenSerializer,
					ObjectSerializer(WelcomeScreen.INSTANCE, arrayOf<Annotation>()),
				),
				arrayOf<Annotation>(),
			)
			// This is the same WelcomeScreen object serializer that kind 12 builds, returned on
			// its own.
			13 -> ObjectSerializer(WelcomeScreen.INSTANCE, arrayOf<Annotation>())
			14 -> StateFactory.create("")
			15 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
			16 -> {
				val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
				val appName = AppContext.instance.getString(R.string.app_name)
				val downloadDir = File(downloads, appName)
				// The result of mkdirs is not checked, so the path is returned whether the folder
				// was just made, already existed or could not be created.
				downloadDir.mkdirs()
				downloadDir.absolutePath
			}
			17 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
			18 -> {
				// The folder name is built from the current user id, so each user gets a separate
				// recent-audio-cache directory under the external cache directory.
				val userDir = File(AppContext.instance.externalCacheDir, Names.prefixed(Settings.userId(), "user_"))
				val cacheDir = File(userDir, "recent-audio-cache")
				val evictor = NoEviction()
				val database = CacheDatabase(AppContext.instance.applicationContext, "exoplayer_internal.db", null, 1)
				MediaCache(cacheDir, evictor, database)
			}
			19 -> null
			20 -> null
			21 -> PackedSize(0L)
			22 -> PackedSize(0L)
			23 -> {
				try {
					val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
					// isAccessible is set so that the method can be invoked even when it is not
					// public.
					declaredMethod.isAccessible = true
					method = declaredMethod
				} catch (e: Throwable) {
				}
				method
			}
			24 -> {
				try {
					// Kind 24 builds on the lookup held in SqliteReflection.threadSession: it
					// searches the return type of that method for a beginTransaction overload
					// taking an int, a transaction listener, an int and a cancellation signal, and
					// returns null when no session method was found.
					val threadSession = SqliteReflection.threadSession.value
					if (threadSession != null) {
						val returnType = threadSession.returnType
						if (returnType != null) {
							method = returnType.getDeclaredMethod(
								"beginTransaction",
								Integer.TYPE,
								SQLiteTransactionListener::class.java,
								Integer.TYPE,
								CancellationSignal::class.java,
							)
						}
					}
				} catch (e: Throwable) {
				}
				method
			}
			25 -> Unit
			26 -> ViewModelFactory2(Settings.userId(), 0)
			27 -> ViewModelFactory2(Settings.userId(), 2)
			28 -> AudioViewModelFactory()
			else -> throw IllegalStateException("no active player service")
		}
	}
}
