package app.cache.prefs

import kotlin.random.Random

/** Entries with weights; [pick] draws one at random, each with the chance of its weight in the total. */
class WeightedPool<T> {
    private val entries = ArrayList<Entry<T>>()

    fun add(entry: Entry<T>, weight: Int) {
        entry.weight = weight
        entries.add(entry)
    }

    /** A drawn entry; the pool must not be empty. */
    fun pick(): Entry<T> {
        val total = entries.sumOf { it.weight.coerceAtLeast(0) }
        if (total <= 0) return entries.first()
        var roll = Random.nextInt(total)
        for (entry in entries) {
            roll -= entry.weight.coerceAtLeast(0)
            if (roll < 0) return entry
        }
        return entries.last()
    }

    /** One [value] of the pool and the [weight] it was added with. */
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }
}
