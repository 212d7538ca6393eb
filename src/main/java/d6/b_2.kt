package d6

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan

/** media3's Cache.Listener with its three callbacks under the short names the code overrides. */
interface b_2 : Cache.Listener {
    /** onSpanAdded */
    fun a(cache: v_2?, span: j_2)

    /** onSpanTouched */
    fun b(cache: v_2?, oldSpan: w_2?, newSpan: w_2?)

    /** onSpanRemoved */
    fun e(cache: v_2?, span: w_2?)

    override fun onSpanAdded(cache: Cache, span: CacheSpan) = a(cache, span)

    override fun onSpanRemoved(cache: Cache, span: CacheSpan) = e(cache, span)

    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) = b(cache, oldSpan, newSpan)
}
