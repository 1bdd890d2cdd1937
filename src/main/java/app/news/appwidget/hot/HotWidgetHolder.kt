/*
 * Keeps one lazily created HotWidgetHolder, built the first time factory.value is read.
 */
package app.news.appwidget.hot

class HotWidgetHolder {
    companion object {
        val factory = lazy { HotWidgetHolder() }
    }
}
