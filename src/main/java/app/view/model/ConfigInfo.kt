package app.view.model

import app.media.model.Consumer

/**
 * One news-feed entry (from the news API or the Baidu CPU feed).
 */
class ConfigInfo {
    /** headline */
    @JvmField var format: String? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var category: String? = null
    /** the page the entry opens */
    @JvmField var label: String? = null
    @JvmField var mode: String? = null
    /** true when clicking installs an app */
    @JvmField var hidden: Boolean = false
    /** logo image URL */
    @JvmField var token: String? = null
    /** brand name */
    @JvmField var caption: String? = null
    /** hot word */
    @JvmField var url: String? = null
    /** the tab the entry was loaded for */
    @JvmField var pair: StringPair? = null
    /** layout type: 0 text, 1 images (the Baidu feed also sets 3, 4, 5 by its item kind) */
    @JvmField var type: Int = 0
    /** image URLs */
    @JvmField var tags: List<String>? = null
    /** binds the entry's views once they are laid out (click and impression handling) */
    @JvmField var cache: Consumer<ViewSnapshot>? = null
    /** true hides the entry's ad views */
    @JvmField var enabled: Boolean = false
}
