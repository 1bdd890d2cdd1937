package app.ui.element

/** The kind of ad network an ad comes from, as far as laying out its media view goes. */
enum class AdSourceType {
    DEFAULT,
    /** Its media view needs a container of its own (app.ads.media.NativeAdSource). */
    CONTAINER
}
