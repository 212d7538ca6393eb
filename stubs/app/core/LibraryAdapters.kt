// Stand-in for a library member TaggedDelegate calls under its obfuscated name (Task.f).
package app.core

import com.google.android.gms.tasks.Task

/** Task.isSuccessful under its obfuscated name. */
fun Task<*>.f(): Boolean = isSuccessful
