package ru.torsalia.garraro

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.InetAddress
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.SignIn
import server.StubServers

/**
 * The host's part of the start command's user steps (`-Dsteps`): it launches the activities the program starts
 * (handing a result back to the activity that asked for it), does on the screen shown what a user does, lets
 * the program run between steps, and after each step prints the screen's texts and writes target/screen-N.png.
 *
 * Steps are separated by ";":
 * `tap TEXT` (a control by its text or content description, Compose or View, or a toolbar/options menu item by
 * its title), `type LABEL=TEXT` (into the field with that label or hint; `type TEXT` key by key into the focused
 * field; `{code}` stands for the last code the sign-in stand-in sent),
 * `type =TEXT` replaces the text of the only field shown, `enter` (the keyboard's action key in the focused field),
 * `pick PATH` (the user picks that file, or folder, in the app the program asked for one), `choose ITEM` (an item or button of the dialog shown),
 * `back`, `wait SECONDS`, `swipe left|right` (across the top window's content), `restart` (the program stops and
 * starts again, keeping what it stored), `hold TEXT` (a long press on the View that shows TEXT). `tap TEXT @ OTHER` taps TEXT in the row (the nearest enclosing item) that also shows OTHER;
 * `tap TEXT #N` the N-th match, counted from the top window down.
 * After each step it prints the texts (a toast shown since the step too) after the screen is drawn.
 */
class UserSteps {

    private class Running(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val stack = ArrayList<Running>()

    /** Finished activities, paused, with the time on the program's clock when their close transition ends. */
    private val closing = ArrayList<Pair<ActivityController<out Activity>, Long>>()

    val activity: Activity get() = stack.last().controller.get()

    fun launch(intent: Intent, requestCode: Int = -1) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) destroyAll()
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Running(controller, intent, requestCode))
    }

    /** Lets the program run for [millis] (its main looper, clock and frames, and its background threads). */
    fun settle(millis: Long = SETTLE) {
        val end = System.currentTimeMillis() + millis
        val looper = shadowOf(Looper.getMainLooper())
        do {
            // A frame's time passes and the main thread runs what is due; an endless animation can't hold it.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            while (tasks++ < MAX_TASKS_PER_FRAME && !looper.isIdle) looper.runOneTask()
            follow()
            Thread.sleep(16)
        } while (System.currentTimeMillis() < end)
    }

    /** What the host does for activities: starts the ones asked for, and closes finished ones. */
    private fun follow() {
        browse()
        while (true) {
            val started = shadowOf(activity).nextStartedActivityForResult ?: break
            shadowOf(activity).nextStartedActivity
            val intent = started.intent
            val name = intent.component?.className
            if (name != null && intent.component!!.packageName == activity.packageName && isActivity(name)) {
                launch(intent, started.requestCode)
            } else {
                println("  (the program asks another app: $intent)")
                asked = Running(stack.last().controller, intent, started.requestCode)
            }
        }
        for (running in stack.toList()) {
            if (!running.controller.get().isFinishing || stack.size == 1) continue
            val top = running === stack.last()
            stack.remove(running)
            running.controller.pause()
            if (top) {
                val caller = stack.last().controller
                val finished = shadowOf(running.controller.get())
                if (running.requestCode >= 0) {
                    shadowOf(caller.get()).receiveResult(running.intent, finished.resultCode, finished.resultIntent)
                }
                caller.restart().resume()
            }
            closing.add(running.controller to SystemClock.uptimeMillis() + CLOSE_TRANSITION)
        }
        // As a device does, a finished activity is stopped and destroyed only once the screen under it has resumed,
        // its close transition has ended and the main thread has gone idle: what it started goes on till then.
        if (shadowOf(Looper.getMainLooper()).isIdle) {
            closing.removeAll { (controller, end) -> (end <= SystemClock.uptimeMillis()).also { if (it) controller.stop().destroy() } }
        }
    }

    /** The activities, running and closing, are stopped and destroyed. */
    private fun destroyAll() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
        closing.forEach { it.first.stop().destroy() }
        closing.clear()
    }

    /** The program's last request to another app, which a `pick` step answers. */
    private var asked: Running? = null

    /**
     * What the other app the program asked (a file or folder picker) answers when the user picks [path]: a folder
     * for a document tree (the device's documents provider, [PickedFolder]), else the file.
     */
    private fun pick(path: String) {
        val request = asked ?: error("Nothing asks for a pick: pick $path")
        asked = null
        val uri = if ((request.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: request.intent).action == Intent.ACTION_OPEN_DOCUMENT_TREE) {
            PickedFolder.install(File(path))
            PickedFolder.TREE
        } else {
            Uri.fromFile(File(path).absoluteFile)
        }
        shadowOf(request.controller.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private val loaded = HashMap<WebView, String>()

    /**
     * What the browser engine does for a WebView of the top activity (Robolectric's loads no page): it requests the
     * page the activity loaded from the servers (the stand-ins), follows redirects, and tells the activity's own
     * WebViewClient each address as a real WebView would (onPageStarted, shouldOverrideUrlLoading for a redirect,
     * onPageFinished).
     */
    private fun browse() {
        for (view in views(activity.window.decorView).filterIsInstance<WebView>()) {
            val url = shadowOf(view).lastLoadedUrl ?: continue
            if (loaded[view] == url) continue
            loaded[view] = url
            val client = view.webViewClient
            var address = url
            client.onPageStarted(view, address, null)
            for (hop in 0 until 10) {
                val response = browser.newCall(Request.Builder().url(address.substringBefore('#')).build()).execute()
                val location = response.header("Location")
                response.close()
                if (response.code !in 300..399 || location == null) {
                    client.onPageFinished(view, address)
                    break
                }
                address = location
                if (client.shouldOverrideUrlLoading(view, Redirect(Uri.parse(address)))) break
                client.onPageStarted(view, address, null)
            }
        }
    }

    private class Redirect(private val uri: Uri) : WebResourceRequest {
        override fun getUrl(): Uri = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The browser's own HTTP client: every host name resolves to the stand-in servers. */
    private val browser = OkHttpClient.Builder()
        .dns(object : Dns {
            override fun lookup(hostname: String) = listOf(InetAddress.getByName(StubServers.address))
        })
        .followRedirects(false)
        .build()

    private fun isActivity(name: String) =
        runCatching { Activity::class.java.isAssignableFrom(Class.forName(name)) }.getOrDefault(false)

    fun run(steps: String) {
        steps.split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
            println("Step ${i + 1}: $step")
            perform(step)
            settle()
            show(File("target/screen-${i + 1}.png"))
        }
    }

    fun perform(step: String) {
        val verb = step.substringBefore(' ')
        // {code}: the last code the sign-in stand-in sent, as the user reads it on the phone.
        val arg = step.substringAfter(' ', "").trim().replace("{code}", SignIn.lastCode ?: "")
        when (verb) {
            "tap" -> tap(arg, dialogsOnly = false)
            "hold" -> hold(arg)
            "choose" -> tap(arg, dialogsOnly = true)
            "type" -> if ('=' in arg) type(arg.substringBefore('=').trim().ifEmpty { null }, arg.substringAfter('=')) else keys(arg)
            "pick" -> pick(arg)
            "enter" -> enter()
            "back" -> back()
            "wait" -> settle((arg.toDouble() * 1000).toLong())
            "swipe" -> swipe(arg)
            "restart" -> restart()
            else -> error("Unknown step: $step (tap, hold, type, enter, choose, pick, back, wait, swipe, restart)")
        }
    }

    /** A horizontal swipe across the top window's content: `swipe left` shows what lies to the right. */
    private fun swipe(direction: String) {
        val sign = if (direction == "left") 1f else -1f
        for (root in windows().reversed().flatMap { composeRoots(it) }) {
            for (node in nodes(root.semanticsOwner.rootSemanticsNode)) {
                if (node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) == null) continue
                val scroll = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
                if (scroll(sign * node.size.width, 0f)) return
            }
        }
        error("Nothing to swipe: $direction")
    }

    /** The program stops (its screens close, the player service ends) and starts again (the Application's onCreate runs again, as in a new process), with what it stored. */
    private fun restart() {
        destroyAll()
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.stopPlaybackService()
        kh.t_2.k = null
        (app as AppContext).onCreate()
        Host.startPlaybackService(app)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The top activity's windows, bottom first: its own, then its dialogs and pop-ups. */
    fun windows(): List<View> {
        val decor = activity.window.decorView
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(field.get(global) as List<View>)
        return listOf(decor) + views.filter { it !== decor && it.visibility == View.VISIBLE && owner(it) === activity }
    }

    private fun owner(view: View): Activity? {
        var context = view.context
        while (context is android.content.ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    private var toasts = 0

    fun show(file: File) {
        // Drawing first: Compose updates what its screens say as it draws them.
        screenshot(file)
        println("Screen: " + activity.javaClass.name)
        windows().forEachIndexed { i, window ->
            if (i > 0) println("  -- window $i (dialog or pop-up) --")
            ScreenReader.texts(window).forEach { println("  $it") }
        }
        if (ShadowToast.shownToastCount() > toasts) println("  (toast) " + ShadowToast.getTextOfLatestToast())
        toasts = ShadowToast.shownToastCount()
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * Ends the run as closing the app does: the screens' compositions are taken down and finish, and the activities
     * are destroyed, so that a later test starts on a clean main thread.
     */
    fun close() {
        for (running in stack) running.controller.get().setContentView(View(running.controller.get()))
        settle(300)
        destroyAll()
    }

    private fun screenshot(file: File) {
        val windows = windows()
        val base = windows.first()
        val width = base.width.coerceAtLeast(1)
        val height = base.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        for (window in windows.drop(1)) {
            val params = window.layoutParams as? WindowManager.LayoutParams ?: continue
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR)
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> params.x
                Gravity.RIGHT -> width - window.width - params.x
                else -> (width - window.width) / 2 + params.x
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> params.y
                Gravity.BOTTOM -> height - window.height - params.y
                else -> (height - window.height) / 2 + params.y
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tap(target: String, dialogsOnly: Boolean) {
        val row = target.substringAfter(" @ ", "").takeIf { it.isNotEmpty() }
        val nth = Regex(" #(\\d+)$").find(target)?.groupValues?.get(1)?.toInt() ?: 1
        val text = target.substringBefore(" @ ").replace(Regex(" #\\d+$"), "")
        repeat(MAX_SCROLLS) {
            val windows = windows().reversed().let { if (dialogsOnly) it.dropLast(1) else it }
            check(windows.isNotEmpty()) { "No dialog shows: choose $text" }
            for (exact in listOf(true, false)) {
                val found = windows.flatMap { composeTargets(it, text, exact, row) + viewTargets(it, text, exact, row) }
                if (found.size >= nth) {
                    found[nth - 1]()
                    return
                }
            }
            if (!dialogsOnly && it == 0 && tapMenu(text)) return
            if (!scrollDown(windows.first())) error("Nothing to tap: $text")
            settle(200)
        }
        error("Nothing to tap: $text")
    }

    /** Scrolls the lists of [window] down by most of a screen, as a user looking for a control does. */
    private fun scrollDown(window: View): Boolean {
        var moved = false
        for (view in views(window)) {
            if (view is ViewRootForTest) {
                for (node in nodes(view.semanticsOwner.rootSemanticsNode)) {
                    val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) ?: continue
                    val scroll = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
                    if (range.value() < range.maxValue()) moved = scroll(0f, node.size.height * 0.7f) || moved
                }
            } else if (view.canScrollVertically(1) && (view is ViewGroup)) {
                if (view is AbsListView) view.scrollListBy(view.height * 7 / 10) else view.scrollBy(0, view.height * 7 / 10)
                moved = true
            }
        }
        return moved
    }

    private fun matches(value: CharSequence?, text: String, exact: Boolean) =
        value != null && (if (exact) value.toString().trim() == text else value.toString().contains(text, ignoreCase = true))

    private fun nodeMatches(node: SemanticsNode, text: String, exact: Boolean): Boolean {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        return texts.any { matches(it, text, exact) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = ArrayList<ViewRootForTest>()
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(composeRoots(view.getChildAt(i)))
        return out
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The taps on the Compose controls of [window] that show [text] (inside the item that also shows [row]). */
    private fun composeTargets(window: View, text: String, exact: Boolean, row: String?): List<() -> Unit> {
        val out = ArrayList<() -> Unit>()
        for (root in composeRoots(window)) {
            val merged = nodes(root.semanticsOwner.rootSemanticsNode).filter {
                SemanticsActions.OnClick in it.config && nodeMatches(it, text, exact)
            }
            val clickables = merged.ifEmpty {
                nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { node ->
                    if (!nodeMatches(node, text, exact)) return@mapNotNull null
                    generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                }.distinctBy { it.id }
            }
            for (clickable in clickables) {
                if (row != null && !inRow(clickable, row, root)) continue
                out.add {
                    if (SemanticsProperties.Disabled in clickable.config) disabled(text)
                    else clickable.config[SemanticsActions.OnClick].action!!.invoke()
                }
            }
        }
        return out
    }

    /** Whether the nearest enclosing item of [node] that shows more than the node itself also shows [row]. */
    private fun inRow(node: SemanticsNode, row: String, root: ViewRootForTest): Boolean {
        val unmerged = nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.id == node.id } ?: node
        for (ancestor in generateSequence(unmerged.parent) { it.parent }) {
            val inside = nodes(ancestor)
            if (inside.any { nodeMatches(it, row, false) }) return true
            if (inside.count { it.config.getOrNull(SemanticsProperties.Text) != null } > 1) return false
        }
        return false
    }

    private fun views(view: View): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        return listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
    }

    /** The taps on the Views of [window] that show [text] (inside the list item that also shows [row]). */
    private fun viewTargets(window: View, text: String, exact: Boolean, row: String?): List<() -> Unit> =
        views(window).filter {
            ((it is TextView && matches(it.text, text, exact)) || matches(it.contentDescription, text, exact)) &&
                (row == null || item(it)?.let { item -> views(item).any { v -> v is TextView && matches(v.text, row, false) } } == true)
        }.map { found -> { tapView(found, text) } }

    /** The list item (a child of a RecyclerView, ListView, ...) [view] is in. */
    private fun item(view: View): View? {
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return null
            if (parent is AdapterView<*> || parent is androidx.recyclerview.widget.RecyclerView) return child
            child = parent
        }
    }

    /** A long press on the nearest long-clickable View that shows [text] (a list row starts its selection). */
    private fun hold(text: String) {
        var view: View = windows().reversed().flatMap { views(it) }.firstOrNull { it is TextView && matches(it.text, text, true) }
            ?: error("Nothing to hold: $text")
        while (!view.isLongClickable) view = view.parent as? View ?: error("Nothing to hold: $text")
        view.performLongClick()
    }

    private fun tapView(found: View, text: String): Boolean {
        var view: View = found
        while (true) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                return parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
            }
            if (view.isClickable) return if (view.isEnabled) view.performClick() else disabled(text)
            view = parent as? View ?: return false
        }
    }

    /** A disabled control takes no tap: the step says so and clicks nothing, as a user's tap gets nothing. */
    private fun disabled(text: String): Boolean {
        println("  (disabled) $text: not tapped")
        return false
    }

    private fun find(menu: Menu, title: String): MenuItem? {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.isVisible && item.title?.toString() == title) return item
            item.subMenu?.let { sub -> find(sub, title)?.let { return it } }
        }
        return null
    }

    private fun tapMenu(title: String): Boolean {
        for (toolbar in views(activity.window.decorView).filterIsInstance<Toolbar>()) {
            val item = find(toolbar.menu, title) ?: continue
            return toolbar.menu.performIdentifierAction(item.itemId, 0)
        }
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
        val item = find(menu, title) ?: return false
        return activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
    }

    private fun type(label: String?, text: String) {
        for (window in windows().reversed()) {
            if (typeCompose(window, label, text) || typeView(window, label, text)) return
        }
        error("No field to type into: ${label ?: text}")
    }

    /** Types [text] key by key into the focused field (the first field when none has focus), as a keyboard does. */
    private fun keys(text: String) {
        for (char in text) {
            // As a frame would before the key, the screens lay out the text the last key changed.
            windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
            val fields = windows().reversed().flatMap { composeRoots(it) }
                .flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.SetText in it.config } }
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                ?: fields.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() } ?: fields.firstOrNull()
            if (field != null) {
                if (field.config.getOrNull(SemanticsProperties.Focused) != true) {
                    field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                    settle(50)
                }
                val current = field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(current + char))
            } else {
                val view = activity.currentFocus as? EditText ?: windows().reversed().flatMap { views(it) }.filterIsInstance<EditText>().firstOrNull()
                    ?: error("No field to type into: $text")
                view.append(char.toString())
            }
            settle(300)
        }
    }

    private fun typeCompose(window: View, label: String?, text: String): Boolean {
        for (root in composeRoots(window)) {
            val fields = nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.SetText in it.config }
            val field = (if (label == null) fields.singleOrNull() else fields.firstOrNull { field ->
                nodes(field).any { nodeMatches(it, label, true) }
            }) ?: continue
            field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            return true
        }
        return false
    }

    private fun typeView(window: View, label: String?, text: String): Boolean {
        val fields = views(window).filterIsInstance<EditText>()
        val field = if (label == null) fields.singleOrNull() else fields.firstOrNull { field ->
            field.hint?.toString() == label ||
                generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString() == label
        }
        field ?: return false
        field.requestFocus()
        field.setText(text)
        return true
    }

    /** The keyboard's action key (search, done, go, ...) in the focused field. */
    private fun enter() {
        val focused = windows().reversed().flatMap { composeRoots(it) }.flatMap { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter {
                it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.OnImeAction in it.config
            }
        }.firstOrNull()
        if (focused != null) {
            focused.config[SemanticsActions.OnImeAction].action!!.invoke()
            return
        }
        val field = windows().reversed().mapNotNull { it.findFocus() as? EditText }.firstOrNull()
            ?: windows().reversed().flatMap { views(it) }.filterIsInstance<EditText>().firstOrNull() ?: error("No field: enter")
        val action = (field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != EditorInfo.IME_ACTION_UNSPECIFIED }
            ?: EditorInfo.IME_ACTION_DONE
        field.onEditorAction(action)
    }

    private fun back() {
        val top = windows().last()
        if (top === activity.window.decorView) {
            activity.onBackPressed()
        } else {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    companion object {
        /** How long the program runs after each step before the screen is read (-Dsettle, milliseconds). */
        val SETTLE = System.getProperty("settle")?.toLong() ?: 1500L
        private const val MAX_SCROLLS = 20
        private const val MAX_TASKS_PER_FRAME = 1000
        /** How long a finished activity's close transition runs (the framework's activity_close_exit, ms). */
        private const val CLOSE_TRANSITION = 450L
    }
}
