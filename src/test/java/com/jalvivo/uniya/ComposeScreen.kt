package com.jalvivo.uniya

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shows Compose content in an activity and works it through its semantics (its own dialogs' windows too). */
class ComposeScreen(val activity: ComponentActivity) {
    /** Shows [content] in a plain activity. */
    constructor(content: @Composable () -> Unit) : this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
        activity.setContent(content = content)
        idle()
    }

    /** Runs the main looper a few frames on, so effects and recompositions happen. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Compose measures (and lazy lists compose their items) on a drawn frame, which Robolectric never draws
        roots().forEach { it.javaClass.getMethod("measureAndLayoutForTest").invoke(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<RootForTest> {
        val views = mutableListOf<View>(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views += it.window!!.decorView }
        // Popups are windows of their own, added straight to the window manager.
        @Suppress("UNCHECKED_CAST")
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        windows.filter { it !in views && it.javaClass.name.contains("Popup") }.forEach { views += it }
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        views.forEach { walk(it) }
        return out
    }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> = (config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Runs frames until the screen shows [text] (or the backend stand-in's wait runs out). */
    fun waitFor(text: String) = com.jalvivo.uniya.network.base.TestBackend.await { idle(); texts().contains(text) }

    /** A tap on the [index]th control showing [text] (the first by default); a disabled control takes no tap. */
    @JvmOverloads
    fun click(text: String, index: Int = 0) {
        val node = nodes().filter { n -> n.texts().contains(text) && n.config.getOrNull(SemanticsActions.OnClick) != null }[index]
        if (node.config.getOrNull(SemanticsProperties.Disabled) == null) node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A finger's tap on the middle of the [index]th thing showing [text] (the first by default), taken by whatever lies there or under it. */
    @JvmOverloads
    fun tap(text: String, index: Int = 0) = tapOn(index) { it.texts().contains(text) }

    /** A finger's tap on the middle of the first thing described by [description] (an icon without text). */
    fun tapDescribed(description: String) = tapOn(0) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    private fun tapOn(index: Int, shows: (SemanticsNode) -> Boolean) {
        val root = roots().first { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any(shows) }
        val centre = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter(shows)[index].boundsInRoot.center
        val start = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(start, start + 50, action, centre.x, centre.y, 0)
            (root as View).dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** A tap on the control described by [description] (an icon without text). */
    fun clickDescribed(description: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A tap on the [fromEnd]th control that shows no text, counted from the screen's last (an icon button). */
    fun clickIcon(fromEnd: Int) {
        nodes().filter { it.texts().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }.reversed()[fromEnd]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the [index]th text field of the screen (the first by default), then [submit]s it as the keyboard's action key does. */
    @JvmOverloads
    fun type(text: String, index: Int = 0, submit: Boolean = false) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        // focused first, as a tap does, so the input session starts on the text as laid out
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        idle()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        if (submit) field.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** A tap on the [index]th checkbox or switch of the screen. */
    @JvmOverloads
    fun toggle(index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A finger dragged across the middle of the screen from its left edge to its right, as a sideways swipe. */
    fun swipeRight() {
        val view = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) {
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, view.width * part, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 0.1f)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, 0.1f + 0.1f * step)
        touch(MotionEvent.ACTION_UP, 0.9f)
        idle()
    }
}
