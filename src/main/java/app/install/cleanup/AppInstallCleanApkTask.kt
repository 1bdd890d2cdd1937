package app.install.cleanup

import ad.manager.base.util.activity.ActivityTracker
import ad.manager.render.AdManager
import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The ad SDK's activity hook, registered by app.init2.AppInitializer: it hands each activity's create, resume,
 * pause, stop and destroy to AdManager (whose activityOn* methods nothing else calls) and keeps the SDK's
 * record of the activity in front (ActivityTracker.topActivity). The tree does not show this class; its job is
 * read from AdManager's uncalled activity hooks.
 */
class AppInstallCleanApkTask private constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdManager.getInstance().activityOnCreate(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.getInstance().topActivity = activity
        AdManager.getInstance().activityOnResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        AdManager.getInstance().activityOnPause(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        AdManager.getInstance().activityOnStop(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (ActivityTracker.getInstance().topActivity === activity) {
            ActivityTracker.getInstance().topActivity = null
        }
        AdManager.getInstance().activityOnDestory(activity)
    }

    companion object {
        private val shared by lazy { AppInstallCleanApkTask() }

        @JvmStatic
        fun getInstance(): AppInstallCleanApkTask = shared
    }
}
