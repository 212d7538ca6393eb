/*
 * Emits one layout node per entry of items through the modifier object, after deriving change
 * flags from justChanged. Each entry supplies a decoration and a start/end range. For each entry
 * the loop reuses or stores a measure policy and folds modifier.T into an Int key. It passes
 * policy, locals, key and layout modifier through j1.b_2.z and w2.w_2.p, then invokes the
 * decoration on the matching slice of group. When N(...) returns false the loop is skipped and Q()
 * is called instead; either way, a ComposeLambdaWrapper over the same arguments is attached when
 * r() is non-null.
 */
package app.function

import app.dispatch.ComposeLambdaWrapper
import g3.g_2
import j1.r_2

val defaultPair = Pair(emptyList<Nothing>(), emptyList<Nothing>())

fun renderItems(
    group: g_2,
    items: List<*>,
    modifier: r_2,
    justChanged: Int
) {
    modifier.Y(-1794596951)
    // Bits under mask 6 of justChanged are kept when any is set; otherwise 4 or 2 is chosen from
    // f(group). Likewise, mask 0x30 falls back to 32 or 16 from h(items).
    var flags = if (justChanged and 6 == 0) {
        (if (modifier.f(group)) 4 else 2) or justChanged
    } else {
        justChanged
    }
    if (justChanged and 0x30 == 0) {
        flags = flags or (if (modifier.h(items)) 32 else 16)
    }
    // Example: justChanged 0, f true and h false give flags 4, then 4 or 16 = 20. Then 20 and 0x13
    // = 16, which is not 18, so the loop runs.
    if (modifier.N(flags and 1, flags and 0x13 != 18)) {
        val size = items.size
        for (i in 0 until size) {
            // Each entry must be a g3.e_2 whose a is a dk.f_2, or these casts throw
            // ClassCastException.
            val currentItem = items[i] as g3.e_2<*>
            val decoration = currentItem.a as dk.f_2
            val startPos = currentItem.b
            val endPos = currentItem.c
            var remembered = modifier.K()
            // When K() yields j1.m_2.a, ItemLayout.policy is taken and handed to h0; any other
            // value is used as the policy directly.
            if (remembered === j1.m_2.a) {
                remembered = ItemLayout.policy
                modifier.h0(remembered)
            }
            val measurePolicy = remembered as t2.o0_2
            val keyHash = modifier.T
            // Folds the 64-bit value into an Int by xoring the high half into the low half, e.g.
            // 0x1_00000002 gives 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = modifier.l()
            val layoutModifier = w1.a_2.c(modifier, w1.o_2.b)
            val factory = v2.j_2.b
            // Emit a layout node for this item
            modifier.a0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.k0()
            }
            j1.b_2.z(v2.j_2.f, modifier, measurePolicy)
            j1.b_2.z(v2.j_2.e, modifier, locals)
            val setKeyHash = v2.j_2.g
            // p is called only when S is true or K() differs from the folded key.
            if (modifier.S || modifier.K() != compositeKey) {
                w2.w_2.p(compositeKey, modifier, compositeKey, setKeyHash)
            }
            j1.b_2.z(v2.j_2.d, modifier, layoutModifier)
            decoration.invoke(group.subSequence(startPos, endPos).c, modifier, 0)
            modifier.p(true)
        }
    } else {
        modifier.Q()
    }
    val block = modifier.r()
    if (block != null) {
        // The wrapper captures the same group, items and justChanged, with tag 8.
        block.d = ComposeLambdaWrapper(group, items, justChanged, 8)
    }
}
