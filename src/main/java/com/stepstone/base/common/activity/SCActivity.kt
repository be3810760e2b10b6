/*
 * Base activity that opens a dependency-injection scope for each instance, injects its services,
 * applies the theme and the orientation policy, and listens for a shared finish broadcast. The
 * scope and fragment factory are set before super.onCreate, and the scope is closed in onDestroy.
 * Each lifecycle callback posts a matching event on the event bus and reports to the tracker
 * manager. Progress display is counted by task id, the toolbar is bound whenever content is set,
 * and isStateSaved (set on save, cleared on resume) decides whether safeReplaceFragment acts.
 */
package com.stepstone.base.common.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.util.message.Message
import com.stepstone.base.util.message.MessageDisplayer
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.theme.SCThemeSwitcher
import connection.ConnectionStateListener
import events.ActivityDestroyEvent
import events.ActivityPauseEvent
import events.ActivityPermissionsResultEvent
import events.ActivityRestartEvent
import events.ActivityResultEvent
import events.ActivityResumeEvent
import fragment.ActivityFragmentCallbacks
import fragment.ScopeFragmentFactory
import logging.Logger
import repository.ConfigRepository
import repository.DeviceConfigurationRepository
import repository.PreferencesRepository
import res.R
import scope.ScopeUtils
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject

/**
 * Base activity class containing many commonly used functionalities.
 *
 *
 * This includes control of the action bar and main content view, error handling, internet connection checks, progress bar etc.
 */
abstract class SCActivity : AppCompatActivity(), MessageDisplayer, ConnectionStateListener {

    private var isDataLoaded: Boolean = false

    private var isFirstCreate: Boolean = false
    /**
     * True from onSaveInstanceState until the next onResume; while true, safeReplaceFragment
     * silently drops requests instead of queuing them.
     */
    private var isStateSaved: Boolean = false
    /**
     * Bound by ButterKnife in bindViews after setContentView; reading it earlier throws because
     * the lateinit property is still unset.
     */
    @BindView(R.id.root_view)
    lateinit var rootView: View

    /**
     * Opened in onCreate before super.onCreate and closed through ScopeUtils.closeScope in
     * onDestroy.
     */
    private var scope: Scope? = null

    /**
     * True only between the end of onResume and the next onPause.
     */
    private var isResumed: Boolean = false

    private var toolbar: Toolbar? = null
    private var progressBar: SCDelayedProgressBar? = null
    /**
     * The bar stays visible while this set is non-empty; because it is a set, calling showProgress
     * twice with one id needs only one hideProgress to clear it.
     */
    private val progressTaskIds = HashSet<String>(2)
    private var finishReceiver: FinishActivityReceiver? = null
    /**
     * Set from the current orientation on a fresh create and on every onResumeFragments, or
     * restored from the saved bundle on recreation.
     */
    var lastKnownOrientation: Int = 0
        private set
    /**
     * The orientation this instance was created in; it is what onSaveInstanceState stores, so a
     * recreated instance can compare it with its own orientation.
     */
    private var createdOrientation: Int = 0
    private var createdSessionCount: Int = 0
    private var savedExtras: Bundle? = null

    /**
     * These delegates resolve from the scope only after injectMembers has run in onCreate, so they
     * must not be touched before that point.
     */
    val themeSwitcher: SCThemeSwitcher by inject()

    val preferencesRepository: PreferencesRepository by inject()

    val animationUtil: SCAnimationUtil by inject()

    val eventBusProvider: SCEventBusProvider by inject()

    val connectionChecker: SCConnectionChecker by inject()

    private val commonBroadcastDispatcher: SCCommonBroadcastDispatcher by inject()

    val notificationUtil: SCNotificationUtil by inject()

    val fragmentUtil: SCActivityScopedFragmentUtil by inject()

    private val deviceConfigurationRepository: DeviceConfigurationRepository by inject()

    private val configRepository: ConfigRepository by inject()

    val trackerManager: SCTrackerManager by inject()

    val androidObjectsFactory: SCAndroidObjectsFactory by inject()

    private val personalizedTextProvider: SCPersonalizedTextProvider by inject()

    /**
     * Defines if the activity manages its requested screen orientation.
     */
    protected open val isOrientationAllowed: Boolean = true

    /**
     * A Configuration.ORIENTATION_* value read from the resources at call time.
     */
    protected val currentOrientation: Int
        get() = resources.configuration.orientation

    /**
     * Window x and y of rootView in a two-element array; rootView must already be bound.
     */
    open val rootViewLocation: IntArray
        get() {
            val result = IntArray(2)
            rootView.getLocationInWindow(result)
            return result
        }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        bindViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        bindViews()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        bindViews()
    }

    /**
     * Called from onResume and balanced by unregister in onPause.
     */
    private fun updateBroadcastDispatcher() {
        commonBroadcastDispatcher.register()
    }

    /**
     * The receiver is not exported, so only broadcasts from inside the app with
     * ACTION_FINISH_ACTIVITY reach it, and every SCActivity still registered at that moment
     * finishes.
     */
    private fun registerFinishReceiver() {
        finishReceiver = FinishActivityReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_FINISH_ACTIVITY)
        ContextCompat.registerReceiver(this, finishReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun saveCurrentOrientation() {
        lastKnownOrientation = currentOrientation
    }

    /**
     * Safely replaces fragment in container with lifecycle condition provided by activity.
     */
    fun safeReplaceFragment(fragment: SCFragment, containerId: Int, addToBackStack: Boolean = false,
                            lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED) {
        // The request is dropped, not deferred, once state is saved, so callers needing the
        // fragment must retry after resume.
        if (!isStateSaved) {
            fragmentUtil.replaceFragment(fragment, containerId, addToBackStack, lifecycleState)
        }
    }

    /**
     * On recreation the stored value is taken (0 if the key is missing), so lastKnownOrientation
     * holds the orientation the previous instance was created in.
     */
    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            lastKnownOrientation = savedInstanceState.getInt(KEY_LAST_ORIENTATION, 0)
        } else {
            saveCurrentOrientation()
        }
        createdOrientation = currentOrientation
    }

    /**
     * Modules returned here are bound into the scope opened before super.onCreate, so an override
     * must not depend on views or injected fields.
     */
    protected open fun provideModules(): List<Module> {
        return emptyList()
    }

    /**
     * Showing sets visibility directly, while hiding goes through the bar's own hide(); nothing
     * happens when the layout has no progress bar.
     */
    private fun setProgressBarVisible(isVisible: Boolean) {
        progressBar?.run {
            if (isVisible) {
                setVisibility(View.VISIBLE)
            } else {
                hide()
            }
        }
    }

    private fun createScope(): Scope {
        return ScopeUtils.openScope(this, provideModules())
    }

    /**
     * Tablets get UNSPECIFIED and may rotate freely, phones are locked to portrait, and nothing is
     * requested when isOrientationAllowed is false; as isFixedOrientation returns false, only the
     * tablet check decides.
     */
    private fun applyOrientationPolicy() {
        if (!isOrientationLockable()) return

        requestedOrientation = if (deviceConfigurationRepository.isTablet() || isFixedOrientation())
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun isOrientationLockable(): Boolean {
        return isOrientationAllowed
    }

    private fun isFixedOrientation(): Boolean {
        return false
    }

    /**
     * Freezes the screen in whatever way it is currently turned. For example, portrait at
     * ROTATION_180 gives REVERSE_PORTRAIT, landscape at ROTATION_90 gives LANDSCAPE, and landscape
     * at ROTATION_270 gives REVERSE_LANDSCAPE.
     */
    @SuppressLint("SwitchIntDef")
    protected fun lockOrientationToDisplayRotation() {
        if (!isOrientationLockable()) return
        val rotation = windowManager.defaultDisplay.rotation
        val orientation = resources.configuration.orientation
        requestedOrientation = if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Tablets keep their current rotation, phones are forced to portrait, and both paths respect
     * isOrientationLockable.
     */
    protected fun applyOrientation() {
        if (deviceConfigurationRepository.isTablet()) {
            lockOrientationToDisplayRotation()
        } else if (isOrientationLockable()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Example: created in portrait, rotated, then recreated; the restored value is portrait while
     * the current one is landscape, so this returns true until onResumeFragments updates it.
     */
    fun hasOrientationChanged(): Boolean {
        return lastKnownOrientation != currentOrientation
    }

    /**
     * Runs in onResume, before onResumeFragments refreshes lastKnownOrientation, so the first
     * resume after a rotation skips onOrientationSettled.
     */
    private fun notifyIfOrientationStable() {
        if (!hasOrientationChanged()) {
            onOrientationSettled()
        }
    }

    protected open fun onOrientationSettled() {

    }
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope and the fragment factory must exist before super.onCreate, because restoring
        // fragments there builds them through ScopeFragmentFactory.
        scope = createScope()
        // Passing true also reports lifecycle events of nested child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(ActivityFragmentCallbacks(this), true)
        supportFragmentManager.fragmentFactory = ScopeFragmentFactory(scope!!)
        super.onCreate(savedInstanceState)

        // Injection follows super.onCreate; themeSwitcher and every other injected field are only
        // usable from here on.
        injectMembers()

        setupFeatureSet()

        themeSwitcher.applyTheme()

        Logger.debug(javaClass.simpleName)
        trackerManager.log("Creating activity: " + javaClass.simpleName + ", savedInstanceState != null: " + (savedInstanceState != null))
        // Orientation is restored first so that applyOrientationPolicy and later comparisons work
        // on up-to-date values.
        restoreOrientation(savedInstanceState)
        applyOrientationPolicy()

        createdSessionCount = 0
        isDataLoaded = false
        isFirstCreate = false
        // A copy of the launch extras as they were at creation time.
        savedExtras = intent.getExtras()
        registerFinishReceiver()
        trackerManager.onActivityCreated(this)
    }

    private fun injectMembers() {
        ScopeUtils.inject(this, this)
    }

    protected open fun setupFeatureSet() {

    }

    override fun onDestroy() {
        // The destroy event and receiver removal come before the scope is closed, while injected
        // services are still reachable.
        eventBusProvider.eventBus().post(ActivityDestroyEvent(this))
        trackerManager.log("Destroying activity: " + javaClass.simpleName + ", isFinishing: " + isFinishing)
        val receiver = finishReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        trackerManager.onActivityDestroyed(this)
        releaseScope()
        super.onDestroy()
    }

    private fun releaseScope() {
        ScopeUtils.closeScope(this)
    }

    override fun onPause() {
        super.onPause()
        eventBusProvider.eventBus().post(ActivityPauseEvent(this))
        trackerManager.log("Pausing activity: " + javaClass.simpleName)
        // Mirrors onResume: the connection listener and the broadcast dispatcher are only active
        // while the activity is resumed.
        connectionChecker.removeListener(this)
        trackerManager.onActivityPaused(this)
        isResumed = false
        commonBroadcastDispatcher.unregister()
    }

    override fun onResume() {
        super.onResume()
        eventBusProvider.eventBus().post(ActivityResumeEvent(this))

        trackerManager.log("Resuming activity: " + javaClass.simpleName)

        // The no-internet message is shown on every resume while offline, before the listener is
        // added to catch later changes.
        if (!connectionChecker.isConnected()) {
            showMessage(Message(R.string.error_no_internet, 0))
        }
        connectionChecker.addListener(this)

        // After resuming, state is no longer saved, so fragment replacement is allowed again.
        isStateSaved = false
        trackerManager.onActivityResumed(this)

        notifyIfOrientationStable()

        isResumed = true
        updateBroadcastDispatcher()
    }

    override fun onRestart() {
        super.onRestart()
        eventBusProvider.eventBus().post(ActivityRestartEvent(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBusProvider.eventBus().post(ActivityPermissionsResultEvent(this, requestCode, permissions, grantResults))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBusProvider.eventBus().post(ActivityResultEvent(this, requestCode, resultCode, data))
    }

    /**
     * Called after onResume, so the orientation comparison in onResume still sees the value from
     * the previous instance.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        saveCurrentOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        trackerManager.log("Saving activity's instance state: " + javaClass.simpleName)
        // Stores the creation orientation, not lastKnownOrientation, so the next instance can
        // detect a rotation that happened in between.
        outState.putInt(KEY_LAST_ORIENTATION, createdOrientation)
        isStateSaved = true
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        trackerManager.log("Starting activity: " + javaClass.simpleName)
        trackerManager.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.log("Stopping activity: " + javaClass.simpleName)
        trackerManager.onActivityStopped(this)
    }

    /**
     * The toolbar and progress bar are looked up by id and may be null when the layout lacks them.
     */
    private fun bindViews() {
        ButterKnife.bind(this)
        setupToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_progress_bar))
    }

    /**
     * setSupportActionBar is called even with a null toolbar; the navigation click goes to
     * onNavigateBack, and removing the main task id hides the bar only if no other task is
     * pending.
     */
    fun setupToolbar(toolbar: Toolbar?, progressBar: SCDelayedProgressBar?) {
        this.toolbar = toolbar
        this.progressBar = progressBar
        setSupportActionBar(toolbar)

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener { v -> onNavigateBack() }

            supportActionBar?.let {
                configureActionBar(it)
            }
            hideMainProgress()
        }
    }

    protected fun setSecureFlag() {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    protected open fun configureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    protected open fun onNavigateBack() {
        onBackPressed()
    }

    /**
     * Shows the message through the notification util.
     *
     * @param message Message data.
     */
    override fun showMessage(message: Message) {
        // getResourceEntryName throws if textRes is not a valid resource id, so a message must
        // carry a real string resource.
        Logger.info("Displaying %s(%s)", getString(message.textRes), resources.getResourceEntryName(message.textRes))
        notificationUtil.showMessage(message, 0)
    }

    fun setNavigationIconRes(iconRes: Int) {
        toolbar?.setNavigationIcon(iconRes)
    }

    fun showGenericError() {
        showMessage(Message(R.string.generic_error))
    }

    override fun onNoInternet() {
        showMessage(Message(R.string.error_no_internet, 0))
        Logger.debug("%s lost", "Internet connection: ")
    }

    override fun onInternetReestablished() {
        Logger.debug("%s reestablished %s", "Internet connection: ", javaClass.simpleName)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        Logger.debug("%s isConnected: %s", "Internet connection: ", isConnected)
    }

    /**
     * Synchronized with hideProgress so that updates to the task set and the visibility change
     * happen together.
     */
    @Synchronized
    fun showProgress(taskId: String) {
        Logger.debug("Showing progress bar for task: %s", taskId)
        progressTaskIds.add(taskId)
        setProgressBarVisible(true)
    }

    @Synchronized
    fun hideProgress(taskId: String) {
        Logger.debug("Hiding progress bar for task: %s", taskId)
        progressTaskIds.remove(taskId)

        if (progressTaskIds.isEmpty()) {
            setProgressBarVisible(false)
        }
    }

    fun showMainProgress() {
        showProgress(MAIN_TASK_ID)
    }

    fun hideMainProgress() {
        hideProgress(MAIN_TASK_ID)
    }

    fun isStateSaved(): Boolean {
        return isStateSaved
    }

    fun isResumedState(): Boolean {
        return isResumed
    }

    /**
     * Starts all intents as one stack, then closes this activity.
     */
    fun startActivitiesAndFinish(vararg intents: Intent) {
        startActivities(intents)
        finish()
    }

    fun startAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /**
     * An inner class, so finish() ends the activity that registered it.
     */
    private inner class FinishActivityReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug("Finishing %s", context.javaClass.toString())
            finish()
        }
    }

    companion object {

        private const val MAIN_TASK_ID = "mainProgressBar"

        /**
         * Bundle key shared by onSaveInstanceState and restoreOrientation.
         */
        private val KEY_LAST_ORIENTATION = "lastKnownOrientation"

        /**
         * Senders must broadcast exactly this action for the finish receiver to react.
         */
        private const val ACTION_FINISH_ACTIVITY = "com.stepstone.base.FINISH_ACTIVITY"

        /**
         * Runs once, when the class is first loaded and before any instance exists; the settings
         * are global, and night mode is forced off whatever the system setting is.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            applyDefaultNightMode()
        }

        private fun applyDefaultNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
