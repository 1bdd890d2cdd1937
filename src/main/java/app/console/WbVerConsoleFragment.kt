/*
 * A console screen that builds a list of rows off the main thread and shows them in a RecyclerView
 * from an inflated list binding. When the XML config read from assets has entries, two rows that
 * look up values in it come first, followed by one row per file name in an asset folder. Asset
 * rows split their text at the first dash into a label and a value. createBinding must run before
 * provideRecyclerView or onActivityCreated, since both read the lateinit binding.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlConfigReader
import app.crypto.StringDecryptor
import app.console.core.panel.databinding.PppLayoutListBinding as ConsoleListBinding
import app.console.item.ConsoleItem as Item
import app.console.item.ConsoleItem as Row
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.text.codec.ByteText

class WbVerConsoleFragment : ConsoleFragment2() {
    companion object {
    }

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ConsoleListBinding

    override fun provideRecyclerView(): RecyclerView = bindingView.recyclerView

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        bindingView = ConsoleListBinding.inflate(inflater, group, false)
        return bindingView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingView.apply {
            title = ByteText.ByteStrings.decrypt(byteArrayOf(), 247)
        }
    }

    override suspend fun loadItems(): ArrayList<Item> {
        val context = requireActivity()
        val assetFiles = withContext(Dispatchers.IO) {
            // The asset folder name is stored XOR-chained, with a fixed key on the first byte
            val nameBytes = ByteArray(1)
            // Walking from the last index down means each predecessor is still encoded when it is
            // XORed in; with a one-byte array the loop body never runs.
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (nameBytes[0].toInt() xor 223).toByte()
            // The asset listing can be null, which the capacity and the loop below both tolerate.
            context.assets.list(String(nameBytes))
        }
        // Capacity is the file count plus two for the config rows.
        val items = ArrayList<Item>((assetFiles?.size ?: 0) + 2)
        val xddReader = XmlConfigReader.AssetConfigReader(StringDecryptor.decrypt2(byteArrayOf(), 181), ByteText.ByteStrings.decrypt(byteArrayOf(), 21))
        val configItemList = withContext(Dispatchers.IO) { xddReader.getEntries() }
        // Both config rows share one reader and appear only for a non-null, non-empty entry list.
        if (null != configItemList && configItemList.isNotEmpty()) {
            addItem(items, ConsoleEntry(StringDecryptor.decrypt2(byteArrayOf(), 121), xddReader, StringDecryptor.decrypt2(byteArrayOf(), 49)))
            addItem(items, ConsoleEntry(StringDecryptor.decrypt2(byteArrayOf(), 136), xddReader, StringDecryptor.decrypt2(byteArrayOf(), 28)))
        }
        if (null != assetFiles) {
            assetFiles.forEach { addItem(items, DashSplitSequence(it)) }
        }
        return items
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DashSplitSequence(sequence: CharSequence) : Row(sequence) {
        override suspend fun loadValue(): CharSequence {
            // For "abc-12" the label becomes "abc" and the value "12"; for "a-b-c" it is "a" and
            // "b-c". Without a dash, the label stays and the fallback is returned. Because the
            // label is overwritten, a second call on "abc-12" finds no dash.
            val dashIndex = originSequence.indexOf('-')
            return if (dashIndex != -1) {
                val head = originSequence.subSequence(0, dashIndex)
                val tail = originSequence.subSequence(dashIndex + 1, originSequence.length)
                originSequence = head
                tail
            } else fallbackSequence
        }
    }

    class ConsoleEntry(sequence: CharSequence, val entryConfigReader: XmlConfigReader, val key: String) : Row(sequence) {
        override suspend fun loadValue(): CharSequence {
            return entryConfigReader.getValue(key)
        }
    }
}
