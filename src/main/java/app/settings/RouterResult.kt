package app.settings

/** What the settings service hands out as the lock-screen receiver watcher; nothing reads a member of it. */
class RouterResult
