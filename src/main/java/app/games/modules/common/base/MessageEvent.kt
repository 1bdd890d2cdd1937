package app.games.modules.common.base

/** A one-off message for the page to show (e.g. a toast text). */
class MessageEvent(val message: String)
