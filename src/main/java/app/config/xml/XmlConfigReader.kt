/*
 * Loads flat key/value entries from an XML document whose root element is named rootTag: each
 * child element's name is a key and its text is the value. Subclasses supply rootTag and
 * openInputStream, and AssetConfigReader reads from an app asset. On first use, getEntries runs
 * parseXml and readEntries, caches the list and fills entryMap, which getValue reads. Until
 * getEntries has finished a parse, getValue returns the empty string for every key.
 */
package app.config.xml

import android.content.Context
import base.common.core.context.AppContext
import base.common.util.log.Logger
import base.strings.append.StringAppender
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigReader {
    /**
     * Must name the document's first start tag, or readEntries throws; parsing stops at the end
     * tag of this name.
     */
    protected abstract val rootTag: String
    /**
     * Read from AppContext again on every access.
     */
    val context: Context
        get() = AppContext.baseAppComponent.context


    /**
     * Stays empty until a parse succeeds with at least one entry.
     */
    private var entries: List<Entry> = mutableListOf()

    /**
     * When names repeat, the last entry with that name wins.
     */
    private val entryMap = hashMapOf<String, Entry>()

    /** 获取所有条目 */
    fun getEntries(): List<Entry> {
        // An empty list, from a failed parse or from a document with no entries, makes every call
        // parse again.
        if (entries.isEmpty()) {
            try {
                parseXml()
            } catch (e: Exception) {
                // Open and parse errors are logged with a message ending in rootTag, and the cache
                // is left unchanged.
                Logger.error(
                    e,
                    StringAppender.appendDecoded(
                        byteArrayOf(),
                        241,
                        StringBuilder().append(O00O0000.o0oOoOo0(byteArrayOf(), 25)).append(rootTag)
                    )
                )
            }
        }

        return entries
    }

    private fun parseXml() {
        // Turns off one parser feature before any input is set; the feature is named by the string
        // this call returns.
        val pullParser = XmlPullParserFactory.newInstance().newPullParser().apply {
            setFeature(O00O0000.o0oOoOo0(byteArrayOf(), 170), false)
        }

        // use closes the reader and the stream even when parsing throws.
        openInputStream().use { istream ->
            InputStreamReader(
                istream,
                O00O0000.o0oOoOo0(byteArrayOf(), 76)
            ).use {
                pullParser.setInput(it)

                // 找首个顶级标签
                while (pullParser.next() != XmlPullParser.START_TAG) {}

                val result = readEntries(pullParser)
                // The list and the map are replaced under one lock on this reader, so they change
                // together.
                synchronized(this) {
                    entries = result

                    entryMap.clear()
                    result.forEach { entryMap[it.name] = it }
                }
            }
        }
    }

    /**
     * Called once per parse attempt; parseXml closes the returned stream.
     */
    protected abstract fun openInputStream(): InputStream

    fun getValue(key: String): String {
        return entryMap[key]?.value ?: ""
    }

    private fun readEntries(pullParser: XmlPullParser): MutableList<Entry> {
        // Throws unless the current event is a start tag named rootTag; getEntries catches and
        // logs this.
        pullParser.require(XmlPullParser.START_TAG, null, rootTag)

        var currentEntry: Entry? = null
        val entries = mutableListOf<Entry>()

        // Example: <root><a>x</a><b/></root> gives [a=x, b=""].
        while (!(pullParser.next() == XmlPullParser.END_TAG && pullParser.name == rootTag))
            when (pullParser.eventType) {
                XmlPullParser.START_TAG -> {
                    currentEntry?.let {
                        if (pullParser.eventType == XmlPullParser.START_TAG) {
                            // 当前条目未结束时又遇到开始标签，跳过整个嵌套元素
                            var depth = 1
                            // A start tag while an entry is open begins a nested element. Counting
                            // depth from 1 skips it through its matching end tag, and the open
                            // entry is kept; for <a>x<c>z</c>w</a> the later text gives a=w.
                            while (depth != 0)
                                when (pullParser.next()) {
                                    XmlPullParser.END_TAG -> depth--
                                    XmlPullParser.START_TAG -> depth++
                                    else -> {}
                                }
                        } else {
                            throw IllegalStateException()
                        }
                    }
                    if (currentEntry == null) currentEntry = Entry(pullParser.name, "")
                }

                XmlPullParser.END_TAG -> {
                    currentEntry?.let {
                        entries.add(it)
                    }
                    currentEntry = null
                }

                XmlPullParser.TEXT -> {
                    // Each text event replaces the value rather than appending; text with no open
                    // entry, such as whitespace between entries, is dropped.
                    currentEntry?.value = pullParser.text ?: ""
                }
            }

        return entries
    }

    /** 条目 */
    class Entry(
        var name: String,
        var value: String,
    ) {
        /**
         * Two entries are equal when both name and value match.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is Entry -> false
                else -> name == other.name && value == other.value
            }
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return StringAppender.appendDecoded(
                byteArrayOf(),
                139,
                StringBuilder().append(StringDecryptor.decrypt2(byteArrayOf(), 19)).append(name)
                    .append(O00O0000.o0oOoOo0(byteArrayOf(), 199)).append(value)
            )
        }
    }

    /**
     * A missing asset throws when it is opened; getEntries catches and logs that error.
     */
    class AssetConfigReader(val assetPath: String, override val rootTag: String) :
        XmlConfigReader() {
        override fun openInputStream(): InputStream = context.assets.open(assetPath)
    }

    companion object {

    }

}
