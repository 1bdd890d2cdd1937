/*
 * Keeps one shared, mutable set of routing settings: stacks of header and cookie slots, per-path
 * timeouts, attribute conditions, element filters, lists of allowed strings and two flags. The add
 * methods return the builder itself, so calls can be chained. The read methods look only at the
 * topmost header slot, so their answers change with whatever slot was pushed last.
 */
package app.navigation.router

import app.media.model.Consumer
import app.media.model.Function
import app.media.model.Slot
import app.ui.model.KeyedValue
import app.navigation.router.model.RouteEntry
import app.ui.element.Attribute
import app.ui.element.AttributeList
import app.ui.element.Element2
import app.core.ui.widget.support.util.ViewHelper
import lib.collections.Stack

/**
 * The constructor is internal, so code outside the module reaches the builder only through
 * getInstance.
 */
class QueryBuilder internal constructor() {

    @JvmField internal val headers: Stack<Slot<AttributeList?>> = Stack()
    @JvmField internal val cookies: Stack<Slot<RouteEntry?>> = Stack()

    /**
     * Paths stay in the order they were first put; putting a path again replaces its timeout
     * without moving it.
     */
    @JvmField internal val timeouts: MutableMap<String, Long> = LinkedHashMap()
    @JvmField internal var conditions: MutableList<Function<Attribute?, Boolean>> = ArrayList()
    @JvmField internal val allowedValues: MutableList<String> = ArrayList()
    @JvmField internal var filters: MutableList<Consumer<KeyedValue<Element2?>?>> = ArrayList()
    @JvmField internal val allowedTypes: MutableList<String> = ArrayList()
    @JvmField internal val allowedNames: MutableList<String> = ArrayList()
    @JvmField internal var strict: Boolean = false
    @JvmField internal var cached: Boolean = false

    companion object Holder {

        // Shared instance, created on first access
        @JvmField
        val instance = ViewHelper.lazyValue { QueryBuilder() }

        /**
         * Every call returns the same lazily created builder, so a change made by one caller is
         * seen by all the others.
         */
        fun getInstance(): QueryBuilder {
            return instance.value
        }

    }

    fun addCondition(condition: Function<Attribute?, Boolean>): QueryBuilder {
        conditions.add(condition)
        return this
    }

    fun putTimeout(path: String, timeout: Long): QueryBuilder {
        timeouts.put(path, timeout)
        return this
    }

    // Value of the topmost header slot, if any
    fun peekHeader(): AttributeList? = headers.peek()?.value

    /** Whether the placement table (the top header slot) is there. */
    val isReady: Boolean get() = peekHeader() != null

    fun currentConfig(): AttributeList? = peekHeader()

    /**
     * This is null when the stack is empty, when the top slot holds null, or when find returns
     * null.
     */
    fun findCookie(name: String): Attribute? = peekHeader()?.find(name, 0)

    /**
     * The string is appended to allowedTypes, and duplicates are kept because it is a plain list.
     */
    fun addPath(path: String): QueryBuilder {
        allowedTypes.add(path)
        return this
    }

}
