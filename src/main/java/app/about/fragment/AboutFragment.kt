/*
 * Builds an About screen that shows a vertical list of fixed rows, each running its own Runnable
 * when tapped. createBinding inflates the layout first, so by onActivityCreated requireBinding
 * returns it. onActivityCreated then builds four AboutItem rows and picks a label from a
 * configured group number. A non-empty label becomes an extra item set on the fragment binding
 * itself, and the rows go to AboutAdapter. The adapter makes an AboutViewHolder per row, and each
 * holder sends taps on its container to the bound item's action.
 */
package app.about.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.base.binding.fragment.BaseBindingFragment
import app.common.ui.base.binding.list.BaseBindingAdapter
import app.common.ui.base.binding.list.BaseBindingViewHolder
import app.cache.prefs.AppBootstrap
import app.cache.prefs.CacheListeners
import app.console.ConsoleDialogTask
import app.core.cache.tracking.repeat.impl.RepeatTracking
import app.crypto.builder.text.StringAppender
import app.crypto.StringDecryptor
import app.feature.open.config.variant.VariantAlpha
import app.feature.open.config.variant.VariantBeta
import app.feature.open.config.variant.VariantDelta
import app.feature.open.config.variant.VariantEpsilon
import app.feature.open.config.variant.VariantEta
import app.feature.open.config.variant.VariantGamma
import app.feature.open.config.variant.VariantIota
import app.feature.open.config.variant.VariantKappa
import app.feature.open.config.variant.VariantTheta
import app.feature.open.config.variant.VariantZeta
import app.feature.open.databinding.OpenFragmentAboutBinding
import app.feature.open.databinding.OpenItemAboutOpt2Binding
import app.crash.report.AssetStreamProvider
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import lib.strings.codec.bytes.ByteStrings

@Route(path = "/open/fragment/about")
class AboutFragment : BaseBindingFragment() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    /**
     * Set only as a side effect of createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aboutBinding: OpenFragmentAboutBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheListeners.dispatch(ByteStrings.decode(byteArrayOf(), 38))
        activity?.setTitle(ByteStrings.decode(byteArrayOf(), 227))
        // Rows have ids 0 to 3, and the third argument is the view type that getItemViewType
        // returns. The first row's subtitle is built with "" + AppBootstrap.summary, so a null
        // summary shows as "null".
        val menus = listOf(
                AboutItem(0, StringDecryptor.decrypt(byteArrayOf(), 98), 2, ConsoleDialogTask(requireActivity())).apply { subtitle = "" + AppBootstrap.summary },
                AboutItem(1, StringDecryptor.decrypt(byteArrayOf(), 153), 1, AboutRowAction.SECOND_ROW),
                AboutItem(2, StringDecryptor.decrypt(byteArrayOf(), 14), 1, AboutRowAction.THIRD_ROW),
                AboutItem(3, StringDecryptor.decrypt(byteArrayOf(), 135), 1, FeedLaunchTask(this))
        )
        // A missing number or one that does not parse falls back to 1; for example "abc" gives
        // null from toIntOrNull and then 1.
        val group = AssetStreamProvider.getInstance().getValue(ByteStrings.decode(byteArrayOf(), 7)).toIntOrNull() ?: 1
        // Label for the configured variant, shown in an extra item when not empty
        val text = when (group) {
            // Branches are checked in order, so if two variant codes are equal the first one wins;
            // a group matching no code takes the else branch.
            VariantAlpha.code -> ByteStrings.decode(byteArrayOf(), 100)
            VariantBeta.code -> ByteStrings.decode(byteArrayOf(), 46)
            VariantGamma.code -> ByteStrings.decode(byteArrayOf(), 71)
            VariantDelta.code -> ByteStrings.decode(byteArrayOf(), 184)
            VariantEpsilon.code -> StringDecryptor.decrypt(byteArrayOf(), 12)
            VariantZeta.code -> StringDecryptor.decrypt(byteArrayOf(), 58)
            VariantEta.code -> ByteStrings.decode(byteArrayOf(), 145)
            VariantTheta.code -> StringDecryptor.decrypt(byteArrayOf(), 61)
            VariantIota.code -> ByteStrings.decode(byteArrayOf(), 197)
            VariantKappa.code -> ByteStrings.decode(byteArrayOf(), 156)
            else -> ByteStrings.decode(byteArrayOf(), 10)
        }
        // The extra row goes on the binding's extraItem, not into the adapter list; when the label
        // is empty, extraItem is left as it was.
        if (text.isNotEmpty()) {
            val extraItem = AboutItem(4, StringDecryptor.decrypt(byteArrayOf(), 183), 2, AboutRowAction.EXTRA_ROW).apply { subtitle = text }
            (requireBinding() as OpenFragmentAboutBinding).extraItem = extraItem
        }
        val adapter = AboutAdapter(requireContext())
        val recyclerView = (requireBinding() as OpenFragmentAboutBinding).recyclerView
        // Vertical and not reversed, so rows show top to bottom in list order.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (requireBinding() as OpenFragmentAboutBinding).recyclerView.adapter = adapter
        // Submitted after the adapter is attached to the RecyclerView.
        adapter.submitList(menus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Throws NullPointerException if getInstance returns null; the returned instance itself is
        // not kept.
        Objects.requireNonNull(RepeatTracking.getInstance())
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToParent is false, leaving the fragment framework to add the root view.
        return OpenFragmentAboutBinding.inflate(inflater, parent, false).apply {
            aboutBinding = this
        }
    }

    override fun onSetup() {
    }

    /**
     * Inner, so each holder keeps a reference to the fragment.
     */
    inner class AboutViewHolder(
            binding: OpenItemAboutOpt2Binding
    ) : BaseBindingViewHolder(binding), View.OnClickListener {
        /**
         * The cast throws ClassCastException for anything but an AboutItem. The click listener is
         * set again on every bind, with the holder itself as the handler.
         */
        override fun bind(data: Any, position: Int) {
            val item = data as AboutItem
            (binding as OpenItemAboutOpt2Binding).container.setOnClickListener(this)
            (binding as OpenItemAboutOpt2Binding).item = item
            (binding as OpenItemAboutOpt2Binding).executePendingBindings()
        }

        /**
         * The item is read from the binding when the tap happens, so the action run is the current
         * row's. A null item or action does nothing.
         */
        override fun onClick(view: View?) {
            (binding as OpenItemAboutOpt2Binding).item?.action?.run()
        }


    }

    inner class AboutAdapter(context: Context) : BaseBindingAdapter(context) {
        /**
         * viewType is not used here, so rows of type 1 and type 2 share one layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = OpenItemAboutOpt2Binding.inflate(inflater, parent, false)
            return AboutViewHolder(binding)
        }

        /**
         * A null item is skipped, and the holder keeps whatever it showed before.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = (holder as BaseBindingViewHolder)
            val data = getItem(position) as AboutItem?
            if (data != null) {
                item.bind(data, position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // A non-null cast, so a null entry throws here, unlike onBindViewHolder, which
            // tolerates null.
            val data = getItem(position) as AboutItem
            return data.type
        }
    }

    class AboutItem(
            val id: Int,
            val title: CharSequence,
            val type: Int,
            action: Runnable
    ) {
        var subtitle = ""
        /**
         * Mutable and nullable, so the action can be swapped or cleared after the item is built.
         */
        var action: Runnable? = action

        /**
         * Equality uses id, title and type only, so two items that differ just in subtitle or
         * action are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is AboutItem) {
                    if (id == other.id && title == other.title && type == other.type) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Agrees with equals. For id 1, type 1 and a title hash h, the result is (31 + h) * 31
            // + 1 = 31h + 962; Int overflow wraps around.
            return (id * 31 + title.hashCode()) * 31 + type
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(ByteStrings.decode(byteArrayOf(), 141)).append(id)
                    .append(StringDecryptor.decrypt(byteArrayOf(), 109)).append(title)
                    .append(StringDecryptor.decrypt(byteArrayOf(), 106)).append(type)
            // The builder holds labels with id, title and type appended after them, and
            // StringAppender.finish turns it into the returned string.
            return StringAppender.finish(byteArrayOf(), 32, builder)
        }
    }

}
