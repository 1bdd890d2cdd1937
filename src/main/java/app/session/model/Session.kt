/*
 * Read-only shape of a session as nested interfaces. Session exposes each section (round info,
 * pictures, decision, level info, pending list, dialog texts) through a nullable getter, so a
 * reader must null-check each one before descending into it.
 */
package app.session.model

/** A session as the console reads it ([app.session.SessionManager]). */
interface Session {
    /**
     * StateSnapshot reads this for its active flag and counts a missing session as inactive.
     */
    fun isActive(): Boolean
    fun roundInfo(): RoundInfo?
    fun pictureSet(): PictureSet?
    fun decision(): Decision?
    fun levelInfo(): LevelInfo?
    fun pendingList(): List<Any>?
    fun dialogInfo(): DialogInfo?

    interface RoundInfo {
        val maxCount: Int
        fun typeList(): List<Any>?
        fun statsList(): List<Any>?
        fun statsCount(): Int
        fun currentIndex(): Int
        fun finishCount(): Int
        fun finishName(): String?
        fun targetName(): String?
        fun ownerName(): String?
        fun resultName(): String?
        fun rewardList(): List<Any>?
        fun waitCount(): Int
        fun startTime(): Long
        fun updateTime(): Long
        fun endTime(): Long
    }

    /**
     * Four fixed picture slots, any of which may be null.
     */
    interface PictureSet {
        fun first(): Picture?
        fun second(): Picture?
        fun third(): Picture?
        fun fourth(): Picture?
    }

    interface Picture {
        val type: Any?
    }

    interface Decision {
        fun summary(): String
    }

    interface LevelInfo {
        fun isReady(): Boolean
        fun entries(): List<LevelEntry>?
    }

    interface LevelEntry {
        fun name(): String
        fun type(): String
    }

    interface DialogInfo {
        fun title(): CharSequence?
        fun subtitle(): CharSequence?
    }
}
