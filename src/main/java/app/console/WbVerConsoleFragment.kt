package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.XmlConfigReader
import app.crypto.StringDecryptor
import app.databinding.ConsoleListBinding
import kotlinx.coroutines.withContext
import lib.text.codec.ByteText
import ooOOOO0O.O00O0000.oo0O00o

class WbVerConsoleFragment : ConsoleFragment() {
    companion object {
    }

    private lateinit var bindingView: ConsoleListBinding

    override val recyclerView: RecyclerView
        get() = bindingView.recyclerView

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        bindingView = ConsoleListBinding.inflate(inflater, group, false)
        return bindingView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingView.apply {
            title = ByteText.ByteStrings.decrypt(byteArrayOf(), 247)
        }
    }

    override suspend fun buildConsoleItems(): ArrayList<Item> {
        val context = requireActivity()
        val assetFiles = withContext(oo0O00o.oOO0oO00) {
            // The asset folder name is stored XOR-chained, with a fixed key on the first byte
            val nameBytes = ByteArray(1)
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (nameBytes[0].toInt() xor 223).toByte()
            context.assets.list(String(nameBytes))
        }
        val items = ArrayList<Item>((assetFiles?.size ?: 0) + 2)
        val xddReader = XmlConfigReader.AssetConfigReader(StringDecryptor.decrypt2(byteArrayOf(), 181), ByteText.ByteStrings.decrypt(byteArrayOf(), 21))
        val configItemList = withContext(oo0O00o.oOO0oO00) { xddReader.entries }
        if (null != configItemList && configItemList.isNotEmpty()) {
            items.addItem(ConsoleEntry(StringDecryptor.decrypt2(byteArrayOf(), 121), xddReader, StringDecryptor.decrypt2(byteArrayOf(), 49)))
            items.addItem(ConsoleEntry(StringDecryptor.decrypt2(byteArrayOf(), 136), xddReader, StringDecryptor.decrypt2(byteArrayOf(), 28)))
        }
        if (null != assetFiles) {
            assetFiles.forEach { items.addItem(DashSplitSequence(it)) }
        }
        return items
    }

    override fun onDataReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DashSplitSequence(sequence: CharSequence) : Row(sequence) {
        override suspend fun evaluate(): CharSequence {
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
        override suspend fun evaluate(): CharSequence {
            return entryConfigReader.getValue(key)
        }
    }
}
