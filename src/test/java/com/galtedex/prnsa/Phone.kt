/*
 * Drives the app under Robolectric the way a device would. Activity controllers sit on a stack
 * whose top is current, and services live in a map keyed by class name. step is the heartbeat: it
 * advances the main looper by real elapsed time, draws, then serves the starts, stops and finishes
 * the app asked for. Every action (tap, type, back, home, start) ends in step, so its effects have
 * run before the next read. Screen reading walks dialogs first, then the current activity, and
 * keeps only views shown on screen.
 */
package com.galtedex.prnsa

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galtedex.prnsa.backend.BackendServer
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/**
 * The phone's part, for the start driver and the tests: starts the activities and services the app
 * asks for, brings back the activity below when one finishes, creates the manifest's content
 * providers, keeps the main looper's clock with real time, and reads and taps the screen.
 */
class Phone {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Holds activity controllers in start order, with the last one on top. A finishing activity
     * stays here until step removes it.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Keeps at most one controller per service class name, in creation order.
     */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    /**
     * Counts start ids for startCommand: 1 for the first start and one more for each later start.
     */
    private var startId = 0
    /**
     * Records the System.nanoTime of the last step. The next step advances the looper by the gap
     * since then.
     */
    private var lastStep = System.nanoTime()
    /**
     * Counts the toasts that newToast has already reported.
     */
    private var toastsSeen = 0
    /**
     * Collects intents meant for other apps, in the order they were asked for, so tests can check
     * them.
     */
    val external = ArrayList<Intent>()

    /**
     * Returns the top activity, even while it is finishing and before step takes it off the stack.
     */
    val current: Activity? get() = stack.lastOrNull()?.get()

    companion object {
        /** The backend stand-in, one per JVM; the app's base-URL setting points at it. */
        var backend: BackendServer? = null

        // A second call returns the server already running and ignores data. The value returned by
        // start becomes the prnsa.baseUrl property.
        fun startBackend(data: String = BackendServer.DEFAULT_DATA): BackendServer =
            backend ?: BackendServer(data, 0).also {
                System.setProperty("prnsa.baseUrl", it.start())
                backend = it
            }
    }

    /** Creates the manifest's content providers and launches the launcher activity. */
    fun boot(): Phone {
        // A test that set prnsa.baseUrl beforehand, for example through startBackend with its own
        // data, keeps that server.
        if (System.getProperty("prnsa.baseUrl") == null) startBackend()
        val pm = app.packageManager
        // Builds each provider the manifest declares from its class name and creates it with its
        // ProviderInfo, before the launcher activity starts. A null provider list creates none.
        pm.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Throws when the package has no launcher activity.
        launch(pm.getLaunchIntentForPackage(app.packageName)!!)
        // Runs the first activity's posted work and serves whatever it started.
        step()
        return this
    }

    /** From the first start through consent and the fetch to the home screen. */
    fun toHome(): Phone {
        boot()
        tap("wodfs_xy_btn")
        // Waits up to 30 seconds of real time. On failure, the exception message is the screen
        // dump.
        check(waitFor(30.0) { current?.javaClass?.simpleName == "HuasnActivity" }) { screen() }
        return this
    }

    /** What the backend stand-in received that contains the given text. */
    fun received(part: String): List<String> = backend!!.received.filter { it.contains(part) }

    /** The text shown by the view with that id name. */
    fun text(target: String): String = (find(target) as TextView).text.toString()

    /** The Play Store's install-referrer service, answering with the given referrer. */
    fun installReferrer(referrer: String) {
        // AppDriver calls this before boot, so the store's package and service are in place when
        // the app starts.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // With the store present the app also binds Google Play services' advertising-ID service,
        // which this phone lacks: that bind fails.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // A package under the store's name, a service in it and an intent filter for the bind
        // action let the app's lookup of the referrer service resolve to that component.
        val spm = shadowOf(app.packageManager)
        spm.installPackage(PackageInfo().apply {
            packageName = store.packageName
            @Suppress("DEPRECATION")
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        spm.addServiceIfNotPresent(store)
        spm.addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Binding that component hands back this stub, whose c answers every request with a bundle
        // holding the referrer under install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    /** Starts one of the app's activities by its simple class name (the demo screens). */
    fun start(name: String): Activity? {
        // Matches the manifest's activities by the part of the class name after the last dot. The
        // first match wins, and no match throws.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities.firstOrNull { it.name.substringAfterLast('.') == name } ?: error("no activity $name")
        // Launches with an explicit component, then steps so the activity's startup work runs.
        return launch(Intent().setClassName(app.packageName, info.name)).also { step() }
    }

    /**
     * Returns the new activity, or null when the intent took the VPN consent path or went to
     * another app.
     */
    private fun launch(intent: Intent): Activity? {
        if (intent.component == null && intent.action == null) {
            // VpnService.prepare's intent: the system's consent dialog, where the user agrees
            println("phone: VPN connection request allowed")
            // From now on VpnService.prepare returns null, which tells the app that consent is
            // already given.
            ShadowVpnService.setPrepareResult(null)
            // The result goes to the topmost activity that isn't finishing, matched to its pending
            // request for this intent.
            shadowOf(stack.map { it.get() }.last { !it.isFinishing }).receiveResult(intent, Activity.RESULT_OK, null)
            return null
        }
        // Resolves an implicit intent against the package manager. An intent that resolves nowhere
        // gets a null component.
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        // Nothing is started for other packages or for unresolved intents; they are only recorded
        // and printed.
        if (component == null || component.packageName != app.packageName) {
            external.add(intent)
            println("phone: handed to another app: $intent ${intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""}")
            return null
        }
        // Builds the activity with the intent, so getIntent returns it.
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent)
        // Follows the order a device uses: the activity below pauses, setup creates, starts and
        // resumes the new one, then the one below stops.
        val below = stack.lastOrNull()
        below?.pause()
        stack.add(controller)
        controller.setup()
        below?.stop()
        return controller.get()
    }

    private fun startService(intent: Intent) {
        val component = intent.component
            ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) }
        // Unresolved intents and other packages' services are dropped, because a null component's
        // package never equals the app's.
        if (component?.packageName != app.packageName) return
        // The controller is created only on the first start of that class, and later starts reuse
        // the same instance.
        val controller = services.getOrPut(component!!.className) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(component.className) as Class<Service>, intent).create()
        }
        // Each start delivers the intent with a fresh start id: 1, 2, 3 and so on.
        controller.withIntent(intent).startCommand(0, ++startId)
    }

    /**
     * The bitmap is reused while the decor's size stays the same, so drawing on every step doesn't
     * allocate.
     */
    private var frame: Bitmap? = null

    /** Draws the current screen, as the display does, so that animations run in draw go on (the drawer). */
    private fun draw() {
        val decor = current?.window?.decorView ?: return
        // There is nothing to draw before the first layout.
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = frame?.takeIf { it.width == decor.width && it.height == decor.height }
            ?: Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { frame = it }
        decor.draw(Canvas(bitmap))
    }

    /** Runs the main looper up to now and does what the app asked of the phone meanwhile. */
    fun step() {
        val now = System.nanoTime()
        // Moves the main looper's clock forward by real elapsed time, so delayed work fires on a
        // wall-clock schedule. A 6-second delay in the app ends after about 6 seconds of steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - lastStep))
        lastStep = now
        draw()
        val shadowApp = shadowOf(app)
        var busy = true
        // Repeats until a pass finds nothing to do, because each handled request can trigger more.
        // Each pass handles at most one request of each kind.
        while (busy) {
            busy = false
            // Pops the next startActivity intent the app recorded.
            shadowApp.nextStartedActivity?.let { launch(it); busy = true }
            shadowApp.nextStartedService?.let { startService(it); busy = true }
            // A stopService from the app destroys that class's controller. A service that isn't in
            // the map is ignored.
            shadowApp.nextStoppedService?.let { services.remove(it.component?.className)?.destroy(); busy = true }
            // A service that called stopSelf is removed and destroyed, one per pass.
            services.entries.firstOrNull { shadowOf(it.value.get()).isStoppedBySelf }?.let {
                services.remove(it.key)
                it.value.destroy()
                busy = true
            }
            // The topmost finishing activity is handled first, one per pass.
            stack.lastOrNull { it.get().isFinishing }?.let { finishing ->
                val top = finishing === stack.last()
                stack.remove(finishing)
                finishing.pause()
                // The activity below comes back only when the top one finished. It is restarted
                // and resumed before the finishing one stops and is destroyed, as on a device.
                if (top) stack.lastOrNull()?.restart()?.resume()
                finishing.stop().destroy()
                busy = true
            }
            // Runs what these lifecycle calls posted, at the current clock, without moving it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Lets the given seconds pass in real time, the app running meanwhile. */
    fun waitSeconds(seconds: Double) {
        // A condition that is never true makes waitFor run the whole time, stepping about every 20
        // ms.
        waitFor(seconds) { false }
        step()
    }

    /** Waits up to the given seconds for the condition, and tells whether it came. */
    fun waitFor(seconds: Double, condition: () -> Boolean): Boolean {
        // Counts real time, not looper time: 1.5 seconds allows at most about 75 rounds of a step
        // and a 20 ms sleep.
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            step()
            if (condition()) return true
            Thread.sleep(20)
        }
        // Makes one last check at the deadline. With 0 seconds the loop never runs, and the
        // condition is checked once without stepping.
        return condition()
    }

    /** The open dialogs, newest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * Lists dialogs newest first, then the activity's decor, so find prefers whatever is on top.
     */
    private fun roots(): List<View> =
        dialogs().reversed().map { it.window!!.decorView } + listOfNotNull(current?.window?.decorView)

    /**
     * Views without an id, or with an id that has no resource entry, get null.
     */
    private fun idName(view: View): String? = if (view.id == View.NO_ID) null else
        try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null }

    /**
     * Walks depth first, parent before children, and a skipped view hides its whole subtree. A
     * view with width 0, not laid out yet, still passes, because the on-screen test applies only
     * to sized views.
     */
    private fun views(root: View): Sequence<View> = sequence {
        // hidden, or laid out off the screen (a closed drawer)
        if (root.visibility != View.VISIBLE || (root.width > 0 && !root.getGlobalVisibleRect(Rect()))) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The first shown view with that id name or text, dialogs first. */
    fun find(target: String): View? = roots().asSequence().flatMap { views(it) }.firstOrNull {
        // Matches an exact id name, or a TextView whose text equals target ignoring case. The
        // first match in walking order wins.
        idName(it) == target || (it is TextView && it.text.toString().equals(target, ignoreCase = true))
    }

    /** Taps a view by id name or text; a drawer menu item by its id name. */
    fun tap(target: String) {
        val view = find(target)
        if (view != null) {
            var clickable: View? = view
            // Climbs to the nearest clickable ancestor, so tapping a label clicks its row. When no
            // ancestor is clickable, the view itself gets the click.
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).performClick()
        } else {
            // Finds a NavigationView only while views() shows it, so the items of a closed drawer
            // can't be tapped this way.
            val navigation = current?.window?.decorView?.let { views(it) }?.filterIsInstance<NavigationView>()?.firstOrNull()
            // getIdentifier gives 0 for an unknown name.
            val id = app.resources.getIdentifier(target, "id", app.packageName)
            check(navigation != null && navigation.menu.findItem(id) != null) { "nothing to tap: $target" }
            // Runs the item as if it were chosen from the menu.
            navigation.menu.performIdentifierAction(id, 0)
        }
        step()
    }

    /**
     * Sets the text directly, without key events. A missing match, or a match that isn't an
     * EditText, throws.
     */
    fun type(target: String, text: String) {
        (find(target) as? EditText ?: error("no field $target")).setText(text)
        step()
    }

    fun back() {
        val dialog = dialogs().lastOrNull()
        // The newest dialog handles back first. Otherwise the activity's dispatcher handles it,
        // and an activity that isn't a ComponentActivity gets nothing.
        if (dialog != null) dialog.onBackPressed() else (current as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        step()
    }

    /** Leaves the app to the home screen and comes back to it. */
    fun home() {
        // Throws when no activity is open.
        val top = stack.last()
        top.pause().stop()
        // The app keeps running while away, stepped in real time.
        waitSeconds(1.5)
        // Restarts then resumes, the same path a device takes when the user returns.
        top.restart().resume()
        step()
    }

    /** The latest toast, when one was shown since the last call. */
    fun newToast(): String? {
        val count = ShadowToast.shownToastCount()
        // Returns only the newest toast. Any others shown since the last call are skipped, and
        // toastsSeen moves past them all.
        return if (count == toastsSeen) null else ShadowToast.getTextOfLatestToast().also { toastsSeen = count }
    }

    /** The current activity, the texts shown with their view id names, open dialogs, new toasts and the status bar. */
    fun screen(): String = buildString {
        // Prints a header such as == HuasnActivity, then each dialog's texts indented, then lines
        // of the form id: text, with - for views that have no id name.
        appendLine("== ${current?.javaClass?.simpleName ?: "(no activity: app closed)"}")
        dialogs().forEach { dialog ->
            appendLine("-- dialog")
            views(dialog.window!!.decorView).filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
                .forEach { appendLine("   ${idName(it) ?: "-"}: ${it.text}") }
        }
        current?.window?.decorView?.let { root ->
            views(root).forEach { view ->
                val name = idName(view)
                when {
                    view is TextView && view.text.isNotEmpty() -> appendLine("${name ?: "-"}: ${view.text}")
                    // An empty EditText shows its hint in brackets. An empty TextView that isn't
                    // an EditText shows only its id name.
                    view is TextView && name != null -> appendLine("$name: ${(view as? EditText)?.hint?.let { "[$it]" } ?: ""}")
                    // A view with an id name and no text is listed only when it is clickable.
                    name != null && view.isClickable -> appendLine("$name [tap]")
                }
            }
        }
        // Calls newToast, so each toast appears on one screen only.
        newToast()?.let { appendLine("toast: $it") }
        // Lists every notification still posted, on every screen.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            appendLine("notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }
}
