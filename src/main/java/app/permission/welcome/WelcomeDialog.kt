/*
 * Shows a welcome dialog that the user cannot cancel, with terms text, a hint and a list of
 * permission rows, and lets the user either continue or take the permission button.
 * onCreateBinding creates the layout binding and wires both buttons. onActivityCreated then fills
 * the activity-scoped WelcomeViewModel and the RecyclerView, so it depends on the binding field
 * already being set. Continue records one timestamp in two stores, reports agreement and closes
 * with result -1, while the permission button dispatches a cache update and closes with result -2.
 * Rows are drawn by the private adapter and view holder through data binding.
 */
package app.permission.welcome

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.open.R
import app.settings.store.SettingsStore
import com.app.open.databinding.OpenItemPermissionsBinding
import com.app.open.databinding.OpenLayoutWelcome1Binding
import com.base.core.common.dialog.BaseDialogFragment
import com.base.core.common.framework.adapter.BaseListAdapter
import com.base.core.common.framework.adapter.BaseViewHolder
import lib.common.util.ScreenUtils
import app.core.base.common.di.holder.baseAppComponent
import app.common.core.base.storage.prefs.Prefs
import com.sdk.core.init.agreement.AgreementHandler
import app.cache.prefs.CacheListeners
import app.crash.report.AppInfo

import kotlin.math.roundToInt

internal class WelcomeDialog : BaseDialogFragment() {

    lateinit var binding: OpenLayoutWelcome1Binding
    /**
     * Scoped to the activity, so the same instance is shared with other users of this class in
     * that activity and survives recreation. NewInstanceFactory needs a no-argument constructor.
     * Lazy, so requireActivity runs only on first access, after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = OpenLayoutWelcome1Binding.inflate(inflater, container, false)
        // Kept in the field so onActivityCreated can reach the views; that method would throw if
        // it ran before this assignment.
        this.binding = binding

        binding.continueButton.setOnClickListener {
            setResultCode(-1)
            // Read once so both stores receive the identical timestamp.
            val currentTime = System.currentTimeMillis()
            SettingsStore.getInstance().setSecondaryLong(currentTime)
            Prefs.putLong(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 221), currentTime)
            AgreementHandler.onAgreed()
            // Allowing state loss avoids an exception if the tap lands after the host has saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.permissionButton.setOnClickListener {
            CacheListeners.dispatchUpdate(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 144),
                mapOf(
                    oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 220) to
                        oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 255)
                )
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheListeners.dispatchUpdate(
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 17),
            mapOf(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 21) to
                    ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 134)
            )
        )
        // Hands the activity-scoped view model to the layout's bindings.
        binding.setViewModel(viewModel)

        viewModel.apply {
            termsLink.setValue(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 246) + AppInfo.getAppName()
            )
            tipsText.setValue(
                buildTipsText(baseAppComponent.application().getText(R.string.open_welcome_continue_hint2))
            )
        }

        // Without a LinkMovementMethod, link spans in this text would show but not respond to
        // taps.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.permissionList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = PermissionAdapter(
                requireContext(),
                arrayOf<String>()
                    .map {
                        // Texts come from the application, not from the fragment's context
                        val application = baseAppComponent.application()
                        // Each known key gets its own icon plus name and description strings, read
                        // from the application, and the key itself is kept as the last field of
                        // ActionItem.
                        when (it) {
                            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 178) -> {
                                ActionItem(
                                    R.drawable.open__icon_sheb,
                                    application.getString(R.string.open_perm_name_shebei),
                                    application.getString(R.string.open_perm_desc_shebei),
                                    it
                                )
                            }
                            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 193) -> {
                                ActionItem(
                                    R.drawable.open__icon_cunchu,
                                    application.getString(R.string.open_perm_name_cunchu),
                                    application.getString(R.string.open_perm_desc_cunchu),
                                    it
                                )
                            }
                            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 98) -> {
                                ActionItem(
                                    R.drawable.open__icon_map,
                                    application.getString(R.string.open_perm_name_weizhi),
                                    application.getString(R.string.open_perm_desc_weizhi),
                                    it
                                )
                            }
                            else -> {
                                // An unmatched key still produces a row, with icon 0 and empty
                                // texts, so the list keeps one row per key.
                                ActionItem(0, "", "", it)
                            }
                        }
                    }
                    .toList()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so the user has to use one of
        // its buttons.
        isCancelable = false
    }

    /**
     * Eighty percent of the screen width, rounded to whole pixels: a 1081 px wide screen gives
     * 864.8, which rounds to 865.
     */
    override fun getDialogWidth() = (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

    override fun onDismissed() { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class PermissionAdapter(
        context: Context,
        list: List<ActionItem>
    ) : BaseListAdapter<PermissionViewHolder, ActionItem>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(OpenItemPermissionsBinding.inflate(
                inflater,
                parent,
                false
            ))
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item at this position is skipped, leaving the holder's previous content in
            // place.
            getItem(position)?.let {
                holder.bindItem(it)
            }
        }

    }

    private class PermissionViewHolder(binding: OpenItemPermissionsBinding) : BaseViewHolder(binding) {

        override fun bind(data: Any?, position: Int) {
            // The cast throws if data is null or not an ActionItem.
            bindItem(data as ActionItem)
        }

        /**
         * executePendingBindings applies the new item at once instead of on the next frame, so a
         * recycled row does not briefly show the previous item.
         */
        fun bindItem(action: ActionItem) {
            (binding as OpenItemPermissionsBinding).setItem(action)
            (binding as OpenItemPermissionsBinding).executePendingBindings()
        }

    }

    companion object
}
