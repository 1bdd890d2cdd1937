package app.games.modules.common.utils

/** The game pages [PageTracker] tells apart. */
enum class PageType {
    LOTTERY_DIAL
}
