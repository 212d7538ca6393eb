/*
 * Runs one of many small coroutine bodies from a single suspending-lambda class, with caseIndex
 * choosing which body runs. Indices 0 to 27 each have their own body, and any other index falls to
 * a final body that collects interactions into a list. A caller builds an instance with a receiver
 * and an argument, then calls invoke. invoke calls create to get a fresh copy bound to the
 * completion, and then runs invokeSuspend with Unit. invokeSuspend is a label-driven state
 * machine: label is written before each suspending call so that a later resume jumps to the
 * matching continuation, and receiver is reused to carry values across those suspensions.
 */
package app.coroutine

import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.d0_2
import androidx.lifecycle.i_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.y0_2
import animation.AnimSpec
import animation.Animator
import animation.CallbackLambda
import animation.ScopedBlock
import animation.TaskBlock
import blocks.TransactionBlock
import channels.BufferedChannel
import channels.EventChannel
import channels.Receiver
import clip.ClipConverter
import collectors.CollectorLambda
import com.google.android.gms.internal.ads.cs
import com.google.android.gms.internal.ads.id0
import core.UnitValue
import coroutines.Builders
import coroutines.DispatcherHolder
import coroutines.Scope
import coroutines.Task
import database.BaseDatabase
import database.LiveSource
import database.RefreshTask
import database.TransactionContext
import dispatch.MainDispatcherLoader
import errors.UnmatchedBranchException
import events.Event
import execution.Resumable
import fade.FadeState
import flows.SharedEventFlow
import functions.Lambda0
import functions.Lambda2
import gestures.GestureContexts
import gestures.LockedBlock
import gestures.Priority
import gestures.Scroller
import interaction.FocusChange
import interaction.InteractionSourceImpl
import interaction.PressEnd
import interaction.PressStart
import intrinsics.Suspension
import lambdas.SuspendingLambda
import livedata.BlockRunner
import lists.ListState
import material.ElevationAnimator
import material.ElevationValues
import material.MessageRequest
import material.MessageResult
import pipeline.PipelineScope
import pipeline.PipelineStep
import platform.AccessibilityApi29
import platform.AccessibilityHelper
import platform.AndroidAccessibility
import platform.AndroidClipboardAccess
import platform.ClipboardAccess
import playback.PlaybackTarget
import ripple.RippleNode
import ru.torsalia.garraro.data.db.AppDatabase
import runtime.MutableValue
import runtime.Snapshots
import runtime.StateHolder
import scheduler.DefaultScheduler
import screen.ScreenSection
import screen.StateReader
import scroll.ScrollAnimation
import scroll.ScrollDefaults
import scroll.ScrollEvent
import scroll.ScrollHost
import scroll.ScrollableState
import sheet.SheetController
import text.StyledText
import units.Density
import util.ListActions
import util.Results
import work.ConnectionPool
import work.ScopedTask
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Intrinsics

/**
 * Универсальное тело безымянных корутин.
 * Поле [caseIndex] определяет, какую операцию выполняет корутина.
 *
 * [receiver] — первый параметр (зависит от caseIndex)
 * [argument] — второй параметр (зависит от caseIndex)
 */
class CoroutineBody : SuspendingLambda, Lambda2 {
    /**
     * Resume point of the state machine. It is 0 before the first step, and each body sets it to 1
     * or 2 just before a call that may suspend. Any value a body does not expect throws the
     * "resume before invoke" IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and read by both create and invokeSuspend to pick a branch. It must
     * agree with the runtime types of receiver and argument, because every branch casts them
     * without checks, and a mismatch ends in ClassCastException.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable because several bodies overwrite it while running. Case 9 parks the step here, case
     * 16 the launched job, case 17 the scope and case 26 the transaction, so the value survives a
     * suspension. For cases 1, 5, 8, 16, 17, 20 and 26, create also fills it with the value passed
     * to create.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Set once per instance; create copies it into the new body unchanged.
     */
    @JvmField
    val argument: Any?

    constructor(classifier: TextClassifier?, block: Lambda2, completion: Resumable?) : super(2, completion) {
        // Case 6. The block must really be a SuspendingLambda, or the cast throws here rather than
        // when the body runs. The classifier may be null, and the body then returns null without
        // invoking the block.
        caseIndex = 6
        receiver = classifier
        argument = block as SuspendingLambda
    }

    constructor(scope: d0_2, block: Lambda2, completion: Resumable?) : super(2, completion) {
        // Case 3 keeps the block as a SuspendingLambda; the body casts it back to Lambda2 when it
        // passes it on.
        caseIndex = 3
        receiver = scope
        argument = block as SuspendingLambda
    }

    constructor(host: ScrollHost, block: TaskBlock, completion: Resumable?) : super(2, completion) {
        // Case 15 stores the host and the task block. The priority the body actually uses is
        // chosen later inside invokeSuspend.
        caseIndex = 15
        val priority = Priority.Default
        receiver = host
        argument = block
    }

    /**
     * General constructor used by create for most indices; the caller is responsible for matching
     * caseIndex to the types of receiver and argument.
     */
    constructor(receiver: Any?, argument: Any?, completion: Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null. The create branches that use this constructor assign receiver from
     * create's value right after construction.
     */
    constructor(argument: Any?, completion: Resumable?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Returns a new instance rather than reusing this one, so each run starts with label 0 and its
     * own receiver. Only cases 1, 5, 8, 16, 17, 20 and 26 read value, storing it as receiver.
     * Every other case copies this instance's receiver and ignores value. Any index outside 0 to
     * 27 is rebuilt with index 28, which invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        val caseIndex = this.caseIndex
        val argument = this.argument
        when (caseIndex) {
            // Casts receiver to EventHolder and argument to Event, so the case 0 body can read the
            // sink without further checks.
            0 -> return CoroutineBody(receiver as EventHolder, argument as Event, completion, 0)
            1 -> {
                // The value passed to create becomes the Scope that case 1 reads as its receiver.
                val body = CoroutineBody(argument as BlockRunner, completion, 1)
                body.receiver = value
                return body
            }
            2 -> return CoroutineBody(receiver as d0_2, argument as ScopedTask, completion, 2)
            // Goes through the d0_2 constructor, which sets caseIndex to 3 itself, so no index is
            // passed.
            3 -> return CoroutineBody(receiver as d0_2, (argument as SuspendingLambda) as Lambda2, completion)
            4 -> return CoroutineBody(receiver as s0_2, argument as LiveSource, completion, 4)
            5 -> {
                val body = CoroutineBody(argument as Lambda2, completion, 5)
                body.receiver = value
                return body
            }
            // A null receiver is kept as null, and case 6 then returns null.
            6 -> return CoroutineBody(receiver as TextClassifier?, (argument as SuspendingLambda) as Lambda2, completion)
            7 -> return CoroutineBody(receiver as ClipboardAccess, argument as StyledText, completion, 7)
            8 -> {
                val body = CoroutineBody(argument as List<*>, completion, 8)
                body.receiver = value
                return body
            }
            // Case 9 needs no receiver at creation; the body fills it only while a channel receive
            // is pending.
            9 -> return CoroutineBody(argument as cs, completion, 9)
            10 -> return CoroutineBody(receiver as ListState, argument as PlaybackTarget, completion, 10)
            11 -> return CoroutineBody(receiver as InteractionSourceImpl, argument as PressStart, completion, 11)
            12 -> return CoroutineBody(receiver as InteractionSourceImpl, argument as PressEnd, completion, 12)
            13 -> return CoroutineBody(receiver as Task?, argument as Scroller, completion, 13)
            14 -> return CoroutineBody(receiver as SheetController, argument as Runnable, completion, 14)
            15 -> {
                // Rebuilt through the ScrollHost constructor, which sets caseIndex 15.
                val host = receiver as ScrollHost
                val priority = Priority.Default
                return CoroutineBody(host, argument as TaskBlock, completion)
            }
            16 -> {
                val body = CoroutineBody(argument as BufferedChannel, completion, 16)
                body.receiver = value
                return body
            }
            17 -> {
                val body = CoroutineBody(argument as id0, completion, 17)
                body.receiver = value
                return body
            }
            // Case 18 keeps the Lambda2 scroll block as argument and the ScrollableState as
            // receiver.
            18 -> return CoroutineBody(receiver as ScrollableState, argument as Lambda2, completion, 18)
            19 -> return CoroutineBody(receiver as Task, argument as ScrollAnimation, completion, 19)
            20 -> {
                val body = CoroutineBody(argument as RippleNode, completion, 20)
                body.receiver = value
                return body
            }
            21 -> return CoroutineBody(receiver as FadeState, argument as AnimSpec, completion, 21)
            22 -> return CoroutineBody(receiver as ElevationAnimator, argument as ElevationValues, completion, 22)
            23 -> return CoroutineBody(receiver as ElevationAnimator, argument as FocusChange, completion, 23)
            24 -> return CoroutineBody(receiver as MessageRequest?, argument as AccessibilityHelper?, completion, 24)
            // The table names travel as Array<String> into the case 25 body.
            25 -> return CoroutineBody(receiver as AppDatabase, argument as Array<String>, completion, 25)
            26 -> {
                val body = CoroutineBody(argument as TransactionBlock, completion, 26)
                body.receiver = value
                return body
            }
            // Case 27 pairs the refresh task with the Lambda0 that must run when the refresh ends.
            27 -> return CoroutineBody(receiver as RefreshTask, argument as Lambda0, completion, 27)
            else -> return CoroutineBody(receiver as InteractionSourceImpl, argument as StateHolder, completion, 28)
        }
    }

    /**
     * p2 is the completion to resume when the body ends. The body starts at once on the caller's
     * thread with Unit as the first result. The return value is either COROUTINE_SUSPENDED or the
     * body's final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Only case 8 expects a PipelineScope; every other index expects p1 to be a Scope,
            // even bodies that ignore it.
            8 -> return (create(p1 as PipelineScope, p2 as Resumable) as CoroutineBody).invokeSuspend(UnitValue.VALUE)
            else -> return (create(p1 as Scope, p2 as Resumable) as CoroutineBody).invokeSuspend(UnitValue.VALUE)
        }
    }

    /**
     * Each branch first rethrows a failed result via throwOnFailure, so an exception delivered on
     * resume propagates out of the body. It returns COROUTINE_SUSPENDED when a nested call
     * suspended; otherwise it returns the branch's result, which is Unit unless the branch sets
     * something else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        // Passed as a flag value to the recommended-timeout call in case 24; it changes to 3 there
        // when the message has no action label.
        var timeoutFlags = 7
        // Becomes 1 in case 24 when the message carries an action label; no other branch reads it.
        var hasAction = 0
        // Default result for the branches that finish without a value of their own.
        var outcome: Any? = UnitValue.VALUE
        val argument = this.argument
        when (caseIndex) {
            // Sends the event into the holder's sink and returns whatever send returns. If send
            // suspends, that is COROUTINE_SUSPENDED; otherwise it is the finished value.
            0 -> {
                var outcome2: Any? = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val sink = (receiver as EventHolder).sink
                        val event = argument as Event
                        label = 1
                        val sent = sink.send(event, this)
                        // Both ways outcome2 ends up equal to sent; the check only avoids
                        // rewriting the marker.
                        if (sent !== outcome2) {
                            outcome2 = sent
                        }
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        // After a suspended send, the resumed value is passed straight through as
                        // the result.
                        outcome2 = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome2
            }
            // Runs the runner's block inside an s0_2 built from the runner's liveData and the
            // current scope's context. It calls onDone only after the block completes normally,
            // either without suspending or on resume at label 1.
            1 -> {
                val runner = argument as BlockRunner
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val scope = receiver as Scope
                        // Built from the context of the scope create stored, so the block runs
                        // with the context of the coroutine that launched it.
                        val liveDataScope = s0_2(runner.liveData as i_2, scope.context())
                        val block = runner.block as ScopedTask
                        label = 1
                        // On suspension it returns early, and onDone waits for the resume.
                        if (block.invoke(liveDataScope, this) === suspended) {
                            return suspended
                        }
                    }
                    // A failure delivered on resume is rethrown here, so onDone is skipped when
                    // the block fails.
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (runner.onDone as CallbackLambda).invoke()
                return outcome
            }
            // Switches to the immediate main dispatcher and runs y0_2 with the lifecycle read from
            // b, Lifecycle.State.CREATED and the task block, then finishes with Unit.
            2 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val lifecycle = (receiver as d0_2).b
                        val block = argument as ScopedTask
                        label = 1
                        val state = Lifecycle.State.CREATED
                        val defaultScheduler: DefaultScheduler = DispatcherHolder.DEFAULT
                        // withContext returns only after the y0_2 block ends, or suspends, and
                        // then label 1 resumes here with its result.
                        if (Builders.withContext(MainDispatcherLoader.dispatcher.immediate, y0_2(lifecycle, state, block, null, 0), this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Same path as case 2 but passes Lifecycle.State.STARTED, so only the state handed to
            // y0_2 differs.
            3 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val lifecycle = (receiver as d0_2).b
                        val block = argument as SuspendingLambda
                        label = 1
                        val state = Lifecycle.State.STARTED
                        val defaultScheduler: DefaultScheduler = DispatcherHolder.DEFAULT
                        if (Builders.withContext(MainDispatcherLoader.dispatcher.immediate, y0_2(lifecycle, state, block as Lambda2, null, 0), this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Calls l on the a of the s0_2 receiver with the LiveSource and passes its result
            // through, or COROUTINE_SUSPENDED if it suspends.
            4 -> {
                var outcome2: Any? = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val liveData = (receiver as s0_2).a
                        val source = argument as LiveSource
                        label = 1
                        // The value that l returns becomes this coroutine's result; on suspension
                        // the resumed result takes its place at label 1.
                        val emitted = liveData.l(source, this)
                        if (emitted !== outcome2) {
                            outcome2 = emitted
                        }
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        outcome2 = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome2
            }
            // Invokes the stored Lambda2 with the scope from create as its receiver, then returns
            // Unit.
            5 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val scope = receiver as Scope
                        val block = argument as Lambda2
                        label = 1
                        // label is already 1, so a resume skips to the failure check and then
                        // ends.
                        if (block.invoke(scope, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Runs the block against the classifier when one is present and returns the block's
            // result.
            6 -> {
                var outcome2: Any? = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = argument as SuspendingLambda
                            label = 1
                            val invoked = (block as Lambda2).invoke(classifier, this)
                            if (invoked !== outcome2) {
                                outcome2 = invoked
                            }
                        } else {
                            // With no classifier the body returns null at once and label stays 0.
                            outcome2 = null
                        }
                    }
                    1 -> {
                        Results.throwOnFailure(result)
                        outcome2 = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome2
            }
            // Converts the styled text to a clip entry and sets it on the Android clipboard;
            // setClip here is a plain call, so the body does not suspend and returns Unit.
            7 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val clipboard = receiver as ClipboardAccess
                        // The conversion happens before label changes, so a converter failure ends
                        // the body at label 0.
                        val clip = ClipConverter.toClipEntry(argument as StyledText)
                        label = 1
                        (clipboard as AndroidClipboardAccess).setClip(clip)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Applies every item in the list to the pipeline scope through ListActions.applyAll
            // and ends with Unit.
            8 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val scope = receiver as PipelineScope
                        val list = argument as List<*>
                        label = 1
                        // The scope comes from create's value, which invoke cast to PipelineScope.
                        if (ListActions.applyAll(list, scope, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Repeatedly receives an element from the EventChannel in e, passes it to the
            // PipelineStep in d, and decrements the AtomicInteger in f. It returns Unit as soon as
            // that counter reaches zero. Each suspension returns COROUTINE_SUSPENDED, and a resume
            // continues at the matching label.
            9 -> {
                val merge = argument as cs
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // The counter must be positive on entry. With 0 the body throws "Check
                        // failed." instead of blocking on a receive that would never be counted.
                        if ((merge.f as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    // Resumed after a receive: the element is result, and the step was parked in
                    // receiver before the suspension.
                    1 -> {
                        val step: Lambda2 = receiver as PipelineStep
                        Results.throwOnFailure(result)
                        // Cleared before the step runs, so the step object is not held while the
                        // step itself suspends.
                        receiver = null
                        label = 2
                        if (step.invoke(result, this) === suspended) {
                            return suspended
                        }
                        // Example: starting from 3, the third processed element brings the counter
                        // to 0 and the body returns Unit without another receive.
                        if ((merge.f as AtomicInteger).decrementAndGet() == 0) {
                            return outcome
                        }
                    }
                    // Resumed after the step suspended; the element was already handled, so only
                    // the count is taken before looping again.
                    2 -> {
                        Results.throwOnFailure(result)
                        if ((merge.f as AtomicInteger).decrementAndGet() == 0) {
                            return outcome
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // читает элементы канала, пока счётчик не обнулится
                while (true) {
                    // Throws if the coroutine of the scope in c was cancelled, so a cancelled
                    // merge stops before the next receive.
                    Builders.ensureActive((merge.c as Scope).context())
                    val step: Lambda2 = merge.d as PipelineStep
                    val channel = merge.e as EventChannel
                    // The step is parked in receiver because label 1 reads it back after the
                    // receive resumes.
                    receiver = step
                    label = 1
                    val element = channel.receive(this)
                    // A suspended receive leaves the loop, and the body reports
                    // COROUTINE_SUSPENDED to its caller.
                    if (element === suspended) {
                        break
                    }
                    receiver = null
                    label = 2
                    if (step.invoke(element, this) === suspended) {
                        break
                    }
                    if ((merge.f as AtomicInteger).decrementAndGet() == 0) {
                        return outcome
                    }
                }
                // Reached only by breaking out of the loop after a receive or step suspended.
                outcome = suspended
                return outcome
            }
            // Builds a snapshot flow from StateReader over the list state and collects it with a
            // CollectorLambda carrying ScreenSection.DEFAULT and the playback target.
            10 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val state = receiver as ListState
                        // The flow re-reads the list state through StateReader whenever the
                        // snapshot state it reads changes.
                        val flow = Snapshots.snapshotFlow(StateReader(state, 0))
                        val target = argument as PlaybackTarget
                        label = 1
                        val collected = flow.collect(CollectorLambda(1, ScreenSection.DEFAULT, target), this)
                        // Maps any non-suspended collect result to Unit, so the body returns
                        // either COROUTINE_SUSPENDED or Unit.
                        if ((if (collected !== suspended) outcome else collected) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Emits the PressStart interaction through the source and returns Unit once emit
            // completes.
            11 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val source = receiver as InteractionSourceImpl
                        val interaction = argument as PressStart
                        label = 1
                        if (source.emit(interaction, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Same as case 11 but emits the PressEnd interaction.
            12 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val source = receiver as InteractionSourceImpl
                        val interaction = argument as PressEnd
                        label = 1
                        if (source.emit(interaction, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Optionally waits for a previous task to finish, then runs a ScopedBlock over the
            // scroller on the gesture dispatcher. A null task skips the join and goes straight to
            // the dispatched block.
            13 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // Can be null, unlike the task in case 19.
                        val job = receiver as Task?
                        if (job != null) {
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    2 -> {
                        Results.throwOnFailure(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the join completes, either without suspending or on resume at
                // label 1.
                val scroller = argument as Scroller
                label = 2
                // Built only after the join, so the scroller block never overlaps the task being
                // awaited.
                val block = ScopedBlock(scroller, null, 7)
                val finished = Builders.withContext(GestureContexts.dispatcher, block, this)
                // Returns Unit when withContext finished without suspending; a later resume
                // arrives at label 2, which also returns Unit.
                if ((if (finished !== suspended) outcome else finished) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            // Animates the sheet offset by the negative of its current value, then marks the sheet
            // invisible and runs the Runnable. Example: with an offset value of 120, animateOffset
            // receives -120.
            14 -> {
                val controller = receiver as SheetController
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val offset = controller.offset
                        label = 1
                        // The delta is computed from the value read before the animation starts.
                        val animated = offset.animateOffset(0.0f - offset.value, this)
                        if ((if (animated !== suspended) outcome else animated) === suspended) {
                            return suspended
                        }
                    }
                    // If the animation fails, the rethrow skips both the visibility update and the
                    // Runnable.
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (controller.visibility.state as MutableValue).setValue(false)
                (argument as Runnable).run()
                return outcome
            }
            // Runs the task block inside coroutineScope through a LockedBlock holding the host's
            // mutex and scope, so the block executes under that mutex.
            15 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val host = receiver as ScrollHost
                        val mutex = host.mutex
                        val scope = host.scope
                        // The body always uses UserInput here, whatever priority the constructor
                        // chose.
                        val priority = Priority.UserInput
                        val block = argument as TaskBlock
                        label = 1
                        if (Builders.coroutineScope(LockedBlock(priority, mutex, block, scope, null), this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Launches a side job from the scope, waits for one element from the buffered channel,
            // and returns it as a ScrollEvent. The job is cancelled on every exit: after a value
            // arrives, when the receive fails, or when the cast fails.
            16 -> {
                var outcome2: Any? = Suspension.COROUTINE_SUSPENDED
                val job: Task
                var received: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = receiver as Task
                    try {
                        Results.throwOnFailure(result)
                        received = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Launched before the receive, so it runs for exactly as long as this body
                    // waits.
                    job = Builders.launch(receiver as Scope, null, null, ScopedBlock(2, null), 3)
                    try {
                        val channel: Receiver = argument as BufferedChannel
                        // The job is kept in receiver so that the resume at label 1 can still
                        // cancel it.
                        receiver = job
                        label = 1
                        received = channel.receive(this)
                        if (received === outcome2) {
                            return outcome2
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                try {
                    // An element that is not a ScrollEvent raises ClassCastException here, and the
                    // job is still cancelled before rethrowing.
                    outcome2 = received as ScrollEvent
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // Success path: the job is cancelled before the received event is returned.
                job.cancel(null)
                return outcome2
            }
            // Loops over a channel of ScrollEvents, turning each event into a call to id0.a with
            // the state from c and pixel bounds from the density in f. The loop stops when the
            // scope becomes inactive. Every exit other than a suspension sets h of the handler to
            // null, including failures, which then rethrow.
            17 -> {
                val handler = argument as id0
                val suspended = Suspension.COROUTINE_SUSPENDED
                val scope: Scope
                var element: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        scope = receiver as Scope
                        try {
                            Results.throwOnFailure(result)
                            element = result
                        } catch (e: Throwable) {
                            // Failure delivered on resume after a receive: the handler is reset
                            // before rethrowing.
                            handler.h = null
                            throw e
                        }
                    } else {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = receiver as Scope
                        try {
                            Results.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handler.h = null
                            throw e
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                    scope = receiver as Scope
                }
                try {
                    // без готового элемента сначала проверяется активность и читается канал
                    if (label != 1) {
                        // Checked before each receive, so a cancelled scope ends the body with
                        // Unit rather than blocking on the channel.
                        if (!Builders.isActive(scope.context())) {
                            handler.h = null
                            return outcome
                        }
                        val channel = handler.g as EventChannel
                        receiver = scope
                        label = 1
                        element = channel.receive(this)
                        if (element === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val event = element as ScrollEvent
                        // Both bounds are converted to pixels again for every event, so they
                        // follow the current density.
                        val start = (handler.f as Density).toPx(ScrollDefaults.minOffset)
                        val end = (handler.f as Density).toPx(ScrollDefaults.maxOffset)
                        val state = handler.c as ScrollableState
                        receiver = scope
                        label = 2
                        // If the handling call suspends, the body returns COROUTINE_SUSPENDED. The
                        // resume at label 2 then passes through the activity check and reads the
                        // next element.
                        if (id0.a(handler, state, event, start, end, this) === suspended) {
                            break
                        }
                        // After an event is handled without suspending, activity is checked again
                        // before the next receive.
                        if (!Builders.isActive(scope.context())) {
                            handler.h = null
                            return outcome
                        }
                        val channel = handler.g as EventChannel
                        receiver = scope
                        label = 1
                        element = channel.receive(this)
                    } while (element !== suspended)
                } catch (e: Throwable) {
                    handler.h = null
                    throw e
                }
                // Only reached after a receive or the handling call suspended.
                return suspended
            }
            // Starts a scroll on the state with UserInput priority and the given block, then
            // returns Unit.
            18 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val state = receiver as ScrollableState
                        val priority = Priority.UserInput
                        val block = argument as Lambda2
                        label = 1
                        if (state.scroll(priority, block, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Waits for the task to finish, then runs the scroll animation. A resume at label 2
            // means the animation completed and the body returns Unit.
            19 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // Cast without a null check, so this body expects a task to always be
                        // present.
                        val job = receiver as Task
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    2 -> {
                        Results.throwOnFailure(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The animation begins only after join returns, so it never runs while the awaited
                // task is active.
                val animation = argument as ScrollAnimation
                label = 2
                if (animation.animate(this) !== suspended) {
                    return outcome
                }
                outcome = suspended
                return outcome
            }
            // Collects the ripple node's interaction flow with a CollectorLambda that holds the
            // node and the scope from create.
            20 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val scope = receiver as Scope
                        val node = argument as RippleNode
                        val interactions: SharedEventFlow = node.interactionSource.interactions
                        // A new collector is made for each run, bound to this run's scope.
                        val collector = CollectorLambda(2, node, scope)
                        label = 1
                        SharedEventFlow.collect(interactions, collector, this)
                        outcome = suspended
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Animates the fade state's alpha to 0 with the given AnimSpec through
            // Animator.animateToDefault.
            21 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val animator = (receiver as FadeState).alpha as Animator
                        // Target alpha of 0, which animateToDefault receives as a nullable Float.
                        val target: Float? = 0.0f
                        val spec = argument as AnimSpec
                        label = 1
                        if (Animator.animateToDefault(animator, target, spec, null, this, 12) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Copies all four elevations from the values into the animator, then animates toward
            // the resulting target.
            22 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val animator = receiver as ElevationAnimator
                        val values = argument as ElevationValues
                        val defaultElevation = values.defaultElevation
                        val pressedElevation = values.pressedElevation
                        val hoveredElevation = values.hoveredElevation
                        val focusedElevation = values.focusedElevation
                        label = 1
                        // All four fields are written before animateToTarget runs, so the
                        // animation sees the new set together.
                        animator.defaultElevation = defaultElevation
                        animator.pressedElevation = pressedElevation
                        animator.hoveredElevation = hoveredElevation
                        animator.focusedElevation = focusedElevation
                        val updated = animator.animateToTarget(this)
                        if ((if (updated !== suspended) outcome else updated) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Passes the focus change to the animator's handleInteraction and returns Unit once it
            // completes.
            23 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val animator = receiver as ElevationAnimator
                        val interaction = argument as FocusChange
                        label = 1
                        if (animator.handleInteraction(interaction, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Waits for the message's display time, then resumes the request's continuation with
            // Dismissed if it is still active. The display time comes from the duration ordinal
            // and, when accessibility is available, may be adjusted by the platform's recommended
            // timeout. A null request returns Unit at once.
            24 -> {
                val request = receiver as MessageRequest?
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // Without a request there is nothing to time or dismiss.
                        if (request == null) {
                            return outcome
                        }
                        val visuals = request.visuals
                        val duration = visuals.duration
                        // An action label makes the message count as having an action for the
                        // timeout flags and the touch-exploration rule below.
                        if (visuals.actionLabel != null) {
                            hasAction = 1
                        }
                        val accessibility = argument as AccessibilityHelper?
                        val ordinal = duration.ordinal
                        // Stays at Long.MAX_VALUE when no branch below lowers it, so the delay
                        // then effectively never ends.
                        var delayMillis = Long.MAX_VALUE
                        // длительность показа сообщения в миллисекундах
                        val durationMillis: Long
                        // Ordinal 0 gives 4000 ms, ordinal 1 gives 10000 ms and ordinal 2 gives
                        // Long.MAX_VALUE; any other ordinal throws UnmatchedBranchException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw UnmatchedBranchException()
                                }
                                durationMillis = Long.MAX_VALUE
                            } else {
                                durationMillis = 10000L
                            }
                        } else {
                            durationMillis = 4000L
                        }
                        // Without an accessibility helper, the delay is simply the duration; for
                        // example, ordinal 0 waits 4000 ms.
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as AndroidAccessibility).accessibilityManager
                            // Only durations that fit in an Int are adjusted, so the toInt below
                            // is exact; the Long.MAX_VALUE duration skips to the else branch.
                            if (durationMillis < 2147483647L) {
                                if (hasAction == 0) {
                                    // Flags drop from 7 to 3 when there is no action label.
                                    timeoutFlags = 3
                                }
                                // On API 29 and above, the platform's recommended timeout replaces
                                // the duration. A returned Int.MAX_VALUE leaves the delay at
                                // Long.MAX_VALUE.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    val recommended = AccessibilityApi29.recommendedTimeout(manager, durationMillis.toInt(), timeoutFlags)
                                    if (recommended != Int.MAX_VALUE) {
                                        delayMillis = recommended.toLong()
                                    }
                                } else if (hasAction == 0 || !manager.isTouchExplorationEnabled) {
                                    // Below API 29 the duration applies unless the message has an
                                    // action and touch exploration is on. Example: ordinal 1 with
                                    // an action on API 28 with touch exploration enabled keeps the
                                    // delay at Long.MAX_VALUE.
                                    delayMillis = durationMillis
                                }
                            } else {
                                // A duration of Long.MAX_VALUE is used as is.
                                delayMillis = durationMillis
                            }
                        } else {
                            // Same result as the accessibility path when the helper is absent: the
                            // plain duration.
                            delayMillis = durationMillis
                        }
                        label = 1
                        // If this coroutine is cancelled while waiting, the exception arrives on
                        // resume and the dismissal below is skipped.
                        if (Builders.delay(delayMillis, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only reached after the delay, which happens only when request was non-null at
                // label 0.
                val continuation = request!!.continuation
                if (continuation.isActive) {
                    continuation.resumeWith(MessageResult.Dismissed)
                }
                return outcome
            }
            // Runs a TaskBlock over the database and table names on a pooled connection, passing
            // false to useConnection, and returns Unit.
            25 -> {
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val database: BaseDatabase = receiver as AppDatabase
                        // Reading the manager before it is set throws
                        // UninitializedPropertyAccessException rather than returning null.
                        val connectionManager = database.connectionManager
                            ?: run {
                                Intrinsics.throwUninitializedPropertyAccessException("connectionManager")
                                throw NullPointerException()
                            }
                        // The block captures the database and the table-name array, so the pool
                        // only needs to supply the connection.
                        val block = TaskBlock(database, argument as Array<String>, null, 14)
                        label = 1
                        // Suspends while the pool supplies a connection and the block runs on it.
                        if ((connectionManager.pool as ConnectionPool).useConnection(false, block, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Runs the transaction block while holding one reference on the TransactionContext
            // found in the scope's context. The reference is released whether the block succeeds
            // or fails, and the block's value is returned.
            26 -> {
                var outcome2: Any? = Suspension.COROUTINE_SUSPENDED
                val transaction: TransactionContext
                var value: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the block suspended; the transaction was parked in receiver
                    // just before the call.
                    transaction = receiver as TransactionContext
                    try {
                        Results.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A missing TransactionContext in the context throws NullPointerException
                    // before any count is taken.
                    val element = (receiver as Scope).context().get(TransactionContext.KEY)!!
                    transaction = element as TransactionContext
                    // Taken before the block runs, so the decrement below always pairs with this
                    // increment. Example: a count of 0 goes to 1, and the block then runs.
                    transaction.refCount.incrementAndGet()
                    try {
                        val block = argument as TransactionBlock
                        receiver = transaction
                        label = 1
                        value = block.invoke(this)
                        if (value === outcome2) {
                            return outcome2
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The failure is held until after the release, so the count is decremented even
                // when the block throws.
                if (failure != null) {
                    // If the count goes below zero, the state error replaces the block's own
                    // failure.
                    if (transaction.refCount.decrementAndGet() >= 0) {
                        throw failure
                    }
                    throw IllegalStateException("Transaction was never started or was already released.")
                }
                // Example: a count of 1 drops to 0 and the value is returned; a drop to -1 throws
                // instead.
                if (transaction.refCount.decrementAndGet() < 0) {
                    throw IllegalStateException("Transaction was never started or was already released.")
                }
                outcome2 = value
                return outcome2
            }
            // Refreshes the task and calls the Lambda0 exactly once whatever happens: after a
            // normal refresh, after a failed refresh, or after a failed cast. It returns Unit.
            27 -> {
                val release = argument as Lambda0
                val suspended = Suspension.COROUTINE_SUSPENDED
                var tables: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resume still runs the Lambda0 before it propagates.
                    try {
                        Results.throwOnFailure(result)
                        tables = result
                    } catch (e: Throwable) {
                        release.invoke()
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val task = receiver as RefreshTask
                        label = 1
                        // Suspends while the refresh runs; the refreshed tables arrive as result
                        // at label 1.
                        tables = RefreshTask.refresh(task, this)
                        if (tables === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        release.invoke()
                        throw e
                    }
                }
                try {
                    // The refresh result must be a Set; anything else throws here, after the
                    // Lambda0 has run.
                    val refreshed = tables as Set<*>
                } catch (e: Throwable) {
                    release.invoke()
                    throw e
                }
                // Success path: called once after the cast succeeds, before Unit is returned.
                release.invoke()
                return outcome
            }
            else -> {
                // Handles index 28 and any other index: it collects the source's interactions into
                // a CollectorLambda that holds a new list and the StateHolder.
                val suspended = Suspension.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // A new list for each run, so interactions seen by one collection are not
                        // shared with another.
                        val list = ArrayList<Any?>()
                        val interactions: SharedEventFlow = (receiver as InteractionSourceImpl).interactions
                        // The list and the holder travel together in the collector, which receives
                        // each interaction.
                        val collector = CollectorLambda(4, list, argument as StateHolder)
                        label = 1
                        SharedEventFlow.collect(interactions, collector, this)
                        outcome = suspended
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }
}
