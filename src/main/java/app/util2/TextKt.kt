package app.util2

import androidx.compose.runtime.Composable
import java.io.Serializable

@Composable
fun styledText(text: g3.g_2, color: Long = f1.p0_2.a.current.q, maxLines: Int = 1, modifier: w1.r_2 = w1.o_2.b) {
	f1.e8_2.c(text, modifier, color, overflow = 2, maxLines = maxLines, style = f1.t8_2.a.current.j)
}

@Composable
fun styledText(text: String, color: Long = f1.p0_2.a.current.q, maxLines: Int = 1, modifier: w1.r_2 = w1.o_2.b) {
	f1.e8_2.b(text, modifier, color, overflow = 2, maxLines = maxLines, style = f1.t8_2.a.current.j)
}
/**
 * Title variant: defaults to the s color and uses the k style instead of q and j.
 */
@Composable
fun styledTextTitle(text: g3.g_2, color: Long = f1.p0_2.a.current.s, maxLines: Int = 1, modifier: w1.r_2 = w1.o_2.b) {
	f1.e8_2.c(text, modifier, color, overflow = 2, maxLines = maxLines, style = f1.t8_2.a.current.k)
}

@Composable
fun styledTextTitle(text: String, color: Long = f1.p0_2.a.current.s, maxLines: Int = 1, modifier: w1.r_2 = w1.o_2.b) {
	f1.e8_2.b(text, modifier, color, overflow = 2, maxLines = maxLines, style = f1.t8_2.a.current.k)
}
/**
 * An IntArray is widened into a new LongArray of the same size, a LongArray is returned as the
 * same instance, and any other type gives null.
 */
fun asLongArray(ids: Serializable): LongArray? {
	return when {
		ids is IntArray -> LongArray(ids.size) { ids[it].toLong() }
		ids is LongArray -> ids
		else -> null
	}
}
