/*
 * Delegate packs many unrelated callback roles into one class: the integer type picks the role,
 * and target holds the object that role works on. The constructors fill target for each variant,
 * for example a latch, a list, a content provider client or a call. Each callback casts target to
 * the type its role expects, so calling a member meant for another variant fails with a
 * ClassCastException. The roles are independent and share no state beyond target, apart from the
 * latch methods, which all count down the same latch.
 */
package app.main

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.coroutines.q2_2
import com.google.android.gms.internal.ads.kw
import com.google.android.gms.internal.ads.lc_2
import com.google.android.gms.internal.ads.sv
import com.google.android.gms.internal.play_billing.f2_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import f9.m_2
import hl.l0_2
import java.lang.reflect.Type
import java.util.Objects
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import k.o_2
import app.util2.oa_2
import app.util2.u9_2
import app.util2.v9_2
import app.auth.s_2
import app.main.g_2
import p2.v_2
import p2.w_2
import p8.d0_2
import p8.f0_2
import p8.h0_2
import p8.z_2
import pk.a0_2
import pk.p1_2
import pn.l
import pn.p_2
import pn.q0_2
import r.k3_2
import ru.torsalia.garraro.R
import s4.o1_2
import s4.u_2
import settings.AppPreferences
import x.q_2
import x.y_2

// The behaviour of each member depends on the variant selected by [type].
class Delegate(@JvmField val type: Int, @JvmField var target: Any?) :
    kw,
    p4.a_2,
    q.j_2,
    pn.e_2,
    pn.f_2,
    l,
    k3_2,
    od.k_2,
    se.f_2,
    se.e_2,
    se.c_2,
    t6.d_2,
    gb.b_2,
    AppOpenAdLoadListener,
    InterstitialAdLoadListener,
    u_2 {

    /**
     * Builds the default target for variants that need no outside object; variant 28 keeps target
     * null, and any type not listed gets a q_2 map, which produce relies on for type-independent
     * construction.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            4 -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            11 -> target = null
            15 -> target = CountDownLatch(1)
            17 -> target = eh.a_2(25)
            25 -> target = CopyOnWriteArrayList<Any>()
            28 -> {
            }
            else -> target = q_2(null)
        }
    }

    /**
     * The client may be null when no provider answers the uri; close and m both tolerate that.
     */
    constructor(context: Context, uri: Uri) :
        this(3, context.getContentResolver().acquireUnstableContentProviderClient(uri))

    /**
     * Keeps the call as target so that the else branch of accept can send it.
     */
    constructor(parent: ud.g_2, call: ud.a_2) : this(21, call)

    // Builds a list holding a copy of the given values, or an empty one.
    constructor(values: LongArray?) : this(19, null) {
        // The values are appended at index b of a list whose backing array is a and whose size is
        // b.
        val list: y_2
        if (values != null) {
            val copy = values.copyOf()
            list = y_2(copy.size)
            val index = list.b
            if (index < 0) {
                y.a_2.d("")
            }
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.a
                // Grows the array to the larger of the needed size and one and a half times its
                // length, so a length of 4 needing 7 slots grows to max(7, 6) = 7.
                if (content.size < required) {
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                // When inserting before the end, the tail is shifted right first so it is not
                // overwritten.
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list.b += copy.size
            }
        } else {
            // A null array gives an empty list with room for 16 elements.
            list = y_2(16)
        }
        target = list
    }

    /**
     * The latch starts at one, so whichever of N, d or onSuccess runs first releases the waiters;
     * later countdowns have no effect.
     */
    override fun N(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun a(call: pn.c_2, response: q0_2) {
        val continuation = target as pk.k_2
        // A successful response resumes the coroutine with its body; any other response resumes it
        // with oa_2.b applied to a p_2 built from the response.
        if (response.a.g()) {
            continuation.resumeWith(response.b)
            return
        }
        continuation.resumeWith(oa_2.b(p_2(response)))
    }

    /**
     * Sends the stored request over the service binder and completes the task source when that
     * request has been handed off.
     */
    override fun accept(client: Any?, source: Any?) {
        when (type) {
            14 -> {
                val taskSource = source as se.h_2
                val service: lc_2 = (client as sd.c_2).u() as sd.a_2
                val request = target as qd.n_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.d)
                fe.a_2.c(parcel, request)
                try {
                    // Flag 1 is the one-way binder flag, so no reply is read, and the finally
                    // block recycles the parcel even if transact throws.
                    service.c.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // The task completes right after the one-way send, without waiting for the remote
                // side.
                taskSource.b(null)
            }
            else -> {
                val taskSource = source as se.h_2
                // Here completion is left to the callback binder, which wraps the task source, so
                // the task finishes only when the remote service calls back.
                val callback = ud.f_2(1, taskSource)
                val service: lc_2 = (client as ud.h_2).u() as ud.e_2
                val request = target as ud.a_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.d)
                parcel.writeStrongBinder(callback)
                fe.a_2.c(parcel, request)
                parcel.writeStrongBinder(null)
                service.j1(parcel, 2)
            }
        }
    }

    /**
     * Returns the future at once; the callback enqueued on the call completes it later.
     */
    override fun b(call: pn.y_2): Any? {
        val future = pn.i_2(call)
        call.K(pn.g_2(future, 1))
        return future
    }

    /**
     * Turns a bottom navigation item selection into a navigation to the destination whose id
     * matches the item.
     */
    override fun c(menu: q.l, item: MenuItem): Boolean {
        val listener = (target as BottomNavigationView).f
        if (listener != null) {
            val navController = (listener as s_2).c as f0_2
            val destination: z_2 = navController.f()!!
            val parent: d0_2 = destination.c!!
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // Destinations of type p8.a_2 use view animation resources; all others use animator
            // resources.
            if (parent.r(item.itemId, parent, null, false) is p8.a_2) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                enterAnim = R.animator.nav_default_enter_anim
                exitAnim = R.animator.nav_default_exit_anim
                popEnterAnim = R.animator.nav_default_pop_enter_anim
                popExitAnim = R.animator.nav_default_pop_exit_anim
            }
            val popUpTo: Int
            val popUpToInclusive: Boolean
            // Bits 0x30000 mark the secondary menu category; items outside it pop the back stack,
            // inclusively, to the destination taken from navController.h(), while the others pop
            // nothing.
            if ((item.order and 0x30000) == 0) {
                popUpTo = v9_2.b(navController.h()).i
                popUpToInclusive = true
            } else {
                popUpTo = -1
                popUpToInclusive = false
            }
            val options = h0_2(
                true, true, popUpTo, false, popUpToInclusive,
                enterAnim, exitAnim, popEnterAnim, popExitAnim
            )
            try {
                navController.l(item.itemId, null, options)
                val current = navController.f()
                // Reports the item as handled only if the current destination after navigating
                // matches the item id.
                return current != null && ke.s_2.b(item.itemId, current)
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "NavigationUI",
                    f2_2.E(
                        "Ignoring onNavDestinationSelected for MenuItem ",
                        u9_2.a(navController.a, item.itemId),
                        " as it cannot be found from the current destination "
                    ).append(navController.f()).toString(),
                    e
                )
                // An item whose destination cannot be reached from the current one is logged and
                // reported as not handled.
                return false
            }
        }
        // Without a selection listener the item is never handled.
        return false
    }

    override fun close() {
        (target as ContentProviderClient?)?.close()
    }

    override fun d() {
        (target as CountDownLatch).countDown()
    }

    override fun e(menu: q.l) {
    }

    /**
     * The code, strings and flag are ignored; only the listener, when set, is notified.
     */
    override fun f(code: Int, first: String?, second: String?, flag: Boolean) {
        val listener: sv? = (target as g_2).e
        if (listener != null) {
            listener.n0()
        }
    }

    fun commitAndGet(): wa.e_2? {
        val editor = target as m_2
        val cache = editor.d as wa.d_2
        // Locking the cache makes the commit and the lookup that follows one step for other code
        // synchronizing on it.
        val snapshot: wa.b_2? = synchronized(cache) {
            editor.d(true)
            cache.g((editor.c as wa.a_2).a)
        }
        if (snapshot != null) {
            return wa.e_2(snapshot)
        }
        return null
    }

    override fun h(): Type {
        return target as Type
    }

    /**
     * A null result from the wrapped converter becomes an empty Optional.
     */
    override fun i(value: Any?): Any? {
        val body = value as l0_2
        return Optional.ofNullable((target as l).i(body))
    }

    /**
     * Accepts any non-null string, including an empty one.
     */
    override fun j(text: String?): Boolean {
        if (text == null) {
            return false
        }
        return true
    }

    override fun k(drawable: Drawable?) {
    }

    override fun l(text: String?) {
    }

    override fun m(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // The caller's selectionArgs fill the single placeholder in this selection.
        val str = "query = ?"
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, str, selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    override fun n(drawable: Drawable?) {
    }

    override fun o(view: View, insets: o1_2): o1_2 {
        val layout = target as CollapsingToolbarLayout
        // Insets are kept only when the layout fits system windows, and a relayout is requested
        // only when the kept value changes.
        val newInsets: o1_2? = if (layout.getFitsSystemWindows()) insets else null
        if (!Objects.equals(layout.F, newInsets)) {
            layout.F = newInsets
            layout.requestLayout()
        }
        // Returns the result of insets.a.c() rather than the insets as received.
        return insets.a.c()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun p(drawable: Drawable?) {
        val painter = target as ua.l
        // A null drawable passes a state holding null instead of a converted painter.
        painter.k(ua.f_2(if (drawable != null) painter.j(drawable) else null))
    }

    override fun q(call: pn.c_2, error: Throwable) {
        (target as pk.k_2).resumeWith(oa_2.b(error))
    }

    fun hideSoftInput() {
        // Nothing happens while no view is attached to this delegate.
        val view = target as View?
        if (view != null) {
            (view.getContext().getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    fun disableAds() {
        // The time is stored before the long toast (length 1) is shown.
        AppPreferences.adsDisabledAt = System.currentTimeMillis()
        Toast.makeText(target as o_2, R.string.ads_disabled, 1).show()
    }

    /**
     * Pairs each pointer in the event with its last recorded state to build the changes for this
     * event.
     */
    fun produce(event: z0.h_2, calculator: w2.u_2): q2_2 {
        val previous = target as q_2
        val pointers = event.c as List<*>
        val changes = q_2(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as w_2
            val id = data.a
            val previousData = previous.d(id) as v_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no record takes its own time and position as the previous ones and
            // counts as previously up, so its first change shows no movement.
            if (previousData == null) {
                previousTime = data.b
                previousPosition = data.d
                previousDown = false
            } else {
                previousTime = previousData.a
                previousDown = previousData.c
                // The stored position is passed through calculator.O before it is reported as the
                // previous position.
                previousPosition = calculator.O(previousData.b)
            }
            val pointerId = data.a
            changes.h(
                p2.u_2(
                    pointerId, data.b, data.d, data.e, data.f, previousTime, previousPosition,
                    previousDown, data.g, data.i, data.j, data.k
                ),
                pointerId
            )
            val down = data.e
            // Only pointers that are down keep a record; released ones are removed, so a later
            // press starts fresh.
            if (down) {
                previous.h(v_2(data.b, data.c, down), id)
            } else {
                previous.i(id)
            }
        }
        val result = q2_2()
        result.c = changes
        result.d = event
        return result
    }

    fun show() {
        when (type) {
            // Variant 13 posts work on the view that should receive input.
            13 -> {
                val view = target as View?
                if (view != null) {
                    var focused: View?
                    if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                        focused = view.getRootView().findFocus()
                    } else {
                        view.requestFocus()
                        focused = view
                    }
                    if (focused == null) {
                        // Falls back to the content root when nothing holds focus.
                        focused = view.getRootView().findViewById(android.R.id.content)
                    }
                    // The post happens only while the window has focus.
                    if (focused != null && focused.hasWindowFocus()) {
                        focused.post(mf.u_2(focused, 1))
                    }
                }
            }
            else -> {
                val node = target as w0.f_2?
                if (node == null) {
                    h0.a_2.d("ToolbarRequester is not initialized.")
                }
                if (node.o) {
                    val job: p1_2? = node.v
                    // A new job starts only when none is active, so repeated calls do not stack
                    // launches.
                    if (job == null || !job.isActive) {
                        val toolbar = v2.f_2.i(node, x0.f_2.b) as x0.e_2?
                        if (toolbar != null) {
                            // UNDISPATCHED runs the coroutine at once in the caller until its
                            // first suspension.
                            node.v = a0_2.y(node.p0(), null, pk.z_2.UNDISPATCHED, n0.e_2(node, toolbar, null, 12), 1)
                        }
                    }
                }
            }
        }
    }
}
