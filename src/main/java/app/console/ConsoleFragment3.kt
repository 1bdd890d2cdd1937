/*
 * Builds a debug console screen that inflates its layout, binds a checkbox to a stored flag and
 * supplies three text rows to the inherited list machinery. createBinding must run before
 * provideRecyclerView, because it assigns the binding that provideRecyclerView reads. Each row
 * gets its text through ValueProvider.loadValue. That method reads the current config from
 * ConfigStore and returns placeholder text when the config or its tags are missing. Otherwise it
 * hands both to the row's compute.
 */
package app.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.console.crypto.AppConfig
import app.console.crypto.ConfigStore
import app.ads.config.RemoteConfig
import app.cache.prefs.AppBootstrap
import app.common.selection.SelectionManager
import app.calneria.TimeAbKeys
import app.console.core.panel.databinding.NqdtLayoutBinding as ConsoleBinding
import app.console.item.ConsoleItem as Item
import app.console.item.ConsoleItem as ValueItem
import app.core.storage.KvStore
import app.consolelib.R
import app.crypto.StringDecryptor
import app.strings.ByteText

/**
 * 调试控制台页面：列出三行配置信息，并用勾选框切换一个本地开关。
 *
 * 继承 [ConsoleFragment]，仅声明自己的布局与条目。
 */
class ConsoleFragment3 : ConsoleFragment2() {

    /**
     * Assigned only in createBinding, so reading it earlier, as provideRecyclerView does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    override fun provideRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to the container, then casts the generic binding to the
        // layout's generated class, which throws ClassCastException if they do not match.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.nqdt_layout_console, container, false, null) as ConsoleBinding
        // 勾选框初始状态取自本地存储，未存过时默认不勾选。
        binding.checkBox.isChecked = KvStore.getBoolean(TimeAbKeys.enabledKey, false)
        // 勾选变化交给 SwitchCheckListener 处理。
        binding.checkBox.setOnCheckedChangeListener(SwitchCheckListener())
        return binding
    }

    /**
     * Builds the three console rows from the entry classes below, and each row's text comes from
     * its loadValue.
     */
    override suspend fun loadItems(): ArrayList<Item> {
        val items = ArrayList<Item>(2)
        addItem(items, VersionEntry())
        addItem(items, TitleEntry())
        addItem(items, SelectionEntry())
        return items
    }

    override fun initViews() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 显示当前选中项；没有选中项时显示 "null"。
     */
    class SelectionEntry : BaseEntry(ByteText.decode(byteArrayOf(), 120)) {
        override suspend fun compute(cfg: AppConfig, tag: RemoteConfig): CharSequence {
            val selected = SelectionManager.getInstance().getSelected()
            // With no selection the safe call yields null, and Kotlin's nullable toString turns
            // that into the text "null".
            return selected?.toString().toString()
        }
    }

    class VersionEntry : BaseEntry(ByteText.decode(byteArrayOf(), 58)) {
        override suspend fun compute(cfg: AppConfig, tag: RemoteConfig): CharSequence {
            return AppBootstrap.isSwitchOn().toString()
        }
    }

    class TitleEntry : BaseEntry(StringDecryptor.decrypt(byteArrayOf(), 138)) {
        override suspend fun compute(cfg: AppConfig, tag: RemoteConfig): CharSequence {
            return "${tag.summary()}"
        }
    }

    abstract class BaseEntry(key: CharSequence) : ValueProvider<RemoteConfig>(key)

    abstract class ValueProvider<T>(key: CharSequence) : ValueItem(key) {

        override suspend fun loadValue(): CharSequence {
            // 配置或其中的 RemoteConfig 尚未就绪时，显示对应的占位文案。
            val cfg = ConfigStore.getConfig() ?: return ByteText.decode(byteArrayOf(), 127)
            val tag = cfg.tags ?: return ByteText.decode(byteArrayOf(), 233)
            // T is erased, so this cast is unchecked; BaseEntry fixes T to RemoteConfig, so
            // subclasses receive cfg.tags with that type.
            @Suppress("UNCHECKED_CAST")
            return compute(cfg, tag as T)
        }

        abstract suspend fun compute(cfg: AppConfig, tag: T): CharSequence
    }

    companion object
}
