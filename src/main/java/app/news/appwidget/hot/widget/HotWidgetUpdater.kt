/*
 * Pushes fresh content to every placed instance of the home-screen widget registered under
 * WidgetProvider. Both methods look up the widget ids through AppWidgetManager. update replaces
 * each widget's whole layout with a newly filled HotAppWidgetViews, while notifyDataChanged only
 * asks the hot_list collection view to reload its items. The worker calls update first and
 * notifyDataChanged second. Each method returns true on success, and false below Android 8.0 or
 * when any exception is caught.
 */
package app.news.appwidget.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.news.appwidget.R
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.storage.AppContext
import app.widget2.WidgetProvider

object HotWidgetUpdater {
    fun getWidgetManager(context: Context): AppWidgetManager {
        // Uses the class-based system service lookup, which exists from API 23 onward.
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun notifyDataChanged(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            false
        } else {
            try {
                val instance = AppContext
                val obj = getWidgetManager(instance.getContext())
                val appWidgetIds = obj.getAppWidgetIds(
                    ComponentName(
                        instance.getContext(),
                        WidgetProvider::class.java
                    )
                )
                // Guards against a null id array; an empty array skips the loop and still returns
                // true.
                if (appWidgetIds != null) {
                    for (i in appWidgetIds) {
                        obj.notifyAppWidgetViewDataChanged(
                            i,
                            R.id.hot_list
                        )
                    }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    fun update(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            false
        } else {
            try {
                val instance = AppContext
                val obj = getWidgetManager(instance.getContext())
                val appWidgetIds = obj.getAppWidgetIds(
                    ComponentName(
                        instance.getContext(),
                        WidgetProvider::class.java
                    )
                )
                if (appWidgetIds != null) {
                    for (i in appWidgetIds) {
                        // A new views object is built and filled for each widget id rather than
                        // shared between them.
                        val views = HotAppWidgetViews()
                        views.update()
                        obj.updateAppWidget(i, views)
                    }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
