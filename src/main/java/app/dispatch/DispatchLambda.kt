/*
 * Packs four untyped arguments and an integer kind into one no-argument callable, and invoke casts
 * those arguments and runs the behaviour the kind selects. The behaviours are restarting a float
 * animation when its endpoints change, filling in or building sheet state, choosing how to hide a
 * sheet, computing a scrollbar thumb model from list layout, starting an auth request, moving work
 * to the foreground, and closing dialogs around audio actions. Each kind casts its own argument
 * slots, so a caller that passes values in the wrong slots gets a ClassCastException only when
 * invoke runs.
 */
package app.dispatch

import app.dispatch.d_2
import app.dispatch.e_2
import app.dispatch.h1_2
import app.dispatch.i0_2
import app.dispatch.k0_2
import app.dispatch.p1_2
import app.dispatch.z1_2
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.impl.foreground.SystemForegroundService
import app.scrollbar.ScrollbarModel
import app.scrollbar.ScrollbarStyle
import app.viewmodel.AudioListViewModel
import app.viewmodel.AudioViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.BaseViewModel
import app.util.c6_2
import app.util.d6_2
import app.util.p6
import app.util.x3_2
import app.util2.ca_2
import kotlin.jvm.internal.Ref
import ru.torsalia.garraro.data.db.entity.AudioEntity
import java.util.ArrayList
import java.util.UUID

/**
 * The constructor order is first, third, second, fourth, so the third constructor argument lands
 * in the field named third and the second in second.
 */
class DispatchLambda(val first: Any?, val third: Any?, val second: Any?, val fourth: Any?, val kind: Int) : () -> Any? {
  /**
   * Puts targetValue in third and animationState in second, which is the layout that kind 0 reads
   * back.
   */
  constructor(initialValue: Float, animationState: k0_2, targetValue: Float, animationSpec: i0_2) : this(initialValue, targetValue, animationState, animationSpec, 0)

  /**
   * Kinds 0 to 7 each have their own branch, and any other kind falls into the last branch. Kinds
   * 1, 5, 7 and the last branch reach the shared return Unit at the end, while kind 6 returns
   * null.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? { when (kind) {
// When both endpoints match the stored b and c, nothing changes and no restart happens.
0 -> { val initialValue = first as Float; val animationState = second as k0_2; val targetValue = third as Float; val animationSpec = fourth as i0_2

            // Only update if the initial or target value has changed
            if (!initialValue.equals(animationState.b) || !targetValue.equals(animationState.c)) {
              animationState.b = initialValue
              animationState.c = targetValue
              // Restart the animation with the new values
              animationState.e = z1_2(animationSpec, e_2.j, initialValue, targetValue, null)
              animationState.i.b.value = true
              animationState.f = false
              animationState.g = true
            }
            return Unit
} 1 -> { val sheetState = first as c6_2; val firstSpec = third as p1_2<Float>; val secondSpec = second as p1_2<Float>; val thirdSpec = fourth as p1_2<Float>
            sheetState.d = firstSpec
            sheetState.e = secondSpec
            sheetState.b = thirdSpec
} 2 -> { val sheetState = first as c6_2; val scope = third as pk.y_2; val animatable = second as d_2; val onCompleted = fourth as () -> Any?
    if ((sheetState.c.h as j1.h1_2<*>).value as d6_2 == d6_2.Expanded) {
        val anchors = sheetState.c.h()
        if (anchors.a.containsKey(d6_2.PartiallyExpanded)) {
            pk.a0_2.y(scope, null, null, h1_2(animatable, null, 11), 3)
            pk.a0_2.y(scope, null, null, x3_2(sheetState, null, 0), 3)
            return Unit
        }
    }
    // Every other state runs x3_2 with mode 1 and attaches onCompleted through Q.
    pk.a0_2.y(scope, null, null, x3_2(sheetState, null, 1), 3).Q(ap.f_2(9, onCompleted))
    return Unit
} 3 -> { val positionalThreshold = first as () -> Float; val velocityThreshold = third as () -> Float; val initialValue = second as d6_2; val confirmValueChange = fourth as (d6_2) -> Boolean
    // Builds a new c6_2 from the four slots in constructor order, with nothing else kept.
    return c6_2(positionalThreshold, velocityThreshold, initialValue, confirmValueChange)
} 4 -> { val listState = first as k0.q_2; val density = third as s3.c_2; val trackSize = second as j1.d1; val style = fourth as ScrollbarStyle
    val trackHeight = trackSize.i()
    var thumbHeight = density.Q(style.thumbMinLength)
    val layoutInfo = listState.g()
    val scrollPosition = listState.e
    val totalItems = layoutInfo.n
    // Get the "height" of the viewport
    var viewportHeight = (layoutInfo.m - layoutInfo.l).toFloat()
    var thumbFraction = 1.0f
    // Holding the viewport at one or more keeps the fallback item height positive when the layout
    // is empty.
    if (viewportHeight < 1.0f) viewportHeight = 1.0f

    // Get a precise average height of each item
    val items = layoutInfo.k
    val averageItemHeight: Float
    if (!(items as Collection<*>).isEmpty()) {
        var sum = 0
        for (item in items as Iterable<k0.l>) {
            sum += item.p
        }
        averageItemHeight = sum.toFloat() / (items as List<*>).size
    } else {
        // With no visible items, each item is assumed to be one viewport tall.
        averageItemHeight = viewportHeight
    }
    // Estimated height of the whole list
    var contentHeight = totalItems * averageItemHeight
    if (contentHeight < 0f) contentHeight = 0f
    // Reduce the list scroll range by the viewport to exclude the viewport's size from the range of available scroll
    var scrollRange = contentHeight - viewportHeight
    if (scrollRange < 0f) scrollRange = 0f

    // For example, a track of 400, a viewport of 800, an average item height of 100 and 50 items
    // give content 5000 and a range of 4200. With b at 10 and c at 30 the offset is 1030, so the
    // fraction is about 0.245. The thumb is 800/5000 = 0.16 of the track, which is 64, leaving a
    // travel of 336 and a thumb offset of about 82.4.
    val scrollOffset = (scrollPosition.b as j1.e1_2).i() * averageItemHeight + (scrollPosition.c as j1.e1_2).i()

    // Figure out where the top of the scrollbar should be
    val scrollFraction = if (scrollRange > 0f) zl.a_2.d(scrollOffset / scrollRange, 0f, 1f) else 0f
    // Figure out how much of the list viewport is showing
    if (contentHeight > 0f) thumbFraction = zl.a_2.d(viewportHeight / contentHeight, 0f, 1f)
    // With a track of zero or less the thumb keeps its minimum height and the travel below drops
    // to zero.
    if (trackHeight > 0f) {
        val scaledHeight = thumbFraction * trackHeight
        if (!(scaledHeight < thumbHeight)) thumbHeight = scaledHeight
        if (thumbHeight > trackHeight) thumbHeight = trackHeight
    }
    // Reduce the scrollbar track height by the thumb to keep it from going beyond the bottom
    var thumbTravel = trackHeight - thumbHeight
    if (thumbTravel < 0f) thumbTravel = 0f

    val thumbOffset = zl.a_2.d(scrollFraction * thumbTravel, 0f, thumbTravel)
    return ScrollbarModel(viewportHeight, scrollRange, thumbHeight, thumbOffset, thumbTravel, scrollFraction)
}
5 -> { val viewModel: BaseViewModel = first as AuthViewModel; val anonymousToken = third as String; val sid = second as String; val requestSent = fourth as j1.z0_2<Boolean>
                // The request is only handed off here, and requestSent becomes true right away
                // without waiting for a result.
                pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, n0.e_2(sid, anonymousToken, viewModel, null, 5), 2)

                requestSent.value = true
} 6 -> { val updater = first as qa.p_2; val id = third as UUID; val foregroundInfo = second as ga.l; val context = fourth as Context
            val workSpecId = id.toString()
            val workSpec = updater.c.n(workSpecId)
            // Throws when there is no spec for the id or when f2_2.e reports its b field.
            if (workSpec == null || com.google.android.gms.internal.play_billing.f2_2.e(workSpec.b)) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }
            val processor = updater.b
            // The removal from g, the wake-lock handling and the insertion into f all happen under
            // processor.k, so these maps change together.
            synchronized(processor.k) {
                ga.t_2.e().f(ha.d_2.l, "Moving WorkSpec ($workSpecId) to the foreground")
                val wrapper = processor.g.remove(workSpecId) as ha.c0_2?
                if (wrapper != null) {
                    if (processor.a == null) {
                        // A lock is created and acquired only while processor.a is null, so
                        // repeated moves reuse the one already held.
                        qa.m_2.a(processor.b, "ProcessorForegroundLck").also { processor.a = it }.acquire()
                    }
                    processor.f.put(workSpecId, wrapper)
                    val startIntent = oa.a_2.a(processor.b, ca_2.a(wrapper.a), foregroundInfo)
                    val appContext = processor.b
                    // API 26 and later go through x5.b_2.F, and older versions call startService
                    // directly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        x5.b_2.F(appContext, startIntent)
                    } else {
                        appContext.startService(startIntent)
                    }
                }
            }
            // Post the notification of the foreground work
            val generationalId = ca_2.a(workSpec)
            // The notify intent is sent whether or not a wrapper was found in g.
            val intent = Intent(context, SystemForegroundService::class.java)
            intent.setAction("ACTION_NOTIFY")
            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
            intent.putExtra("KEY_GENERATION", generationalId.b)
            context.startService(intent)
            return null
} 7 -> { val scope = first as pk.y_2; val dialogVisible = third as j1.z0_2<Boolean>; val hostState = second as p6; val viewModel = fourth as AudioListViewModel
                // The dialog is hidden before the work on hostState and viewModel is scheduled.
                dialogVisible.value = false

                pk.a0_2.y(scope, uk.n_2.a, null, h9.f_2(hostState, viewModel, null, 26), 2)
} else -> { val audiosRef = first as Ref.ObjectRef<*>; val selectedRef = third as Ref.ObjectRef<*>; val dialogVisible = second as j1.z0_2<Boolean>; val viewModel: AudioViewModel = fourth as AudioListViewModel
                dialogVisible.value = false
                val audios = audiosRef.element as List<*>
                val selected = selectedRef.element as List<*>
                // Collect the entities whose ids are selected
                val arrayList = ArrayList<AudioEntity>()
                // Ids are matched to the first entity with that id, ids with no match are skipped,
                // and a repeated id is processed twice.
                for (number in selected as Iterable<Number>) {
                    val intValue = number.toInt()
                    val audioEntity = audios.firstOrNull { (it as AudioEntity).id == intValue } as AudioEntity?
                    if (audioEntity != null) {
                        arrayList.add(audioEntity)
                    }
                }
                for (entity in arrayList) {
                    // Entities are processed in selection order, and the selection is cleared only
                    // after all of them.
                    viewModel.processAudio(entity)
                }
                (selectedRef.element as u1.p_2<*>).clear()
} }
    // This is the result for every branch that falls through without its own return.
    return Unit
  }

}
