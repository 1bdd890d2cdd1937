/*
 * initView copies the included charge panel's views into the views holder and creates the
 * presenter. initObserver then feeds every status from the activity-scoped store into show. show
 * first syncs the page's charging flag and resets the side it leaves, then lets the controller or
 * the presenter fill the same panel views. initView has to run before statuses arrive, because
 * show returns early while the holder has no presenter.
 */
package app.charge.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.battery.R
import app.battery.binding.BatteryHomeBinding
import app.charge.data.source.BatteryStats.ChargeStatus
import app.charge.status.model.ChargeStatusStore
import app.charge.status.ui.ChargeController
import app.charge.status.ui.ChargeStatusPresenter
import app.charge.status.ui.ChargeViews
import app.charge.viewmodel.ChargeViewModel
import app.databinding4.base.BaseDialFragment
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The charge ("充电") tab, route "/batteryCharge/fm/home" (app.home.tab.BatteryChargeTab): the battery level the
 * system reports ([ChargeStatusStore], shared through the activity) with, while charging, the texts, button and
 * animation of [ChargeController] (its button asks for the speed-up ad) and otherwise those of
 * [ChargeStatusPresenter]. [ChargeViewModel.stateLiveData] holds whether the page shows charging.
 */
@Route(path = "/batteryCharge/fm/home")
class ChargeHomeFragment : BaseDialFragment<ChargeViewModel, BatteryHomeBinding>() {

    /**
     * Scoped to this fragment rather than the activity, so each fragment instance keeps its own
     * charging flag.
     */
    private val chargeModel by lazy { ViewModelProvider(this)[ChargeViewModel::class.java] }

    /**
     * Taken from the activity's ViewModelStore, so fragments of the same activity share one store
     * and see its latest status.
     */
    private val statusStore by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChargeStatusStore::class.java]
    }

    val views = ChargeViews()

    val controller = ChargeController()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): BatteryHomeBinding =
        DataBindingUtil.inflate(inflater, R.layout.battery_fragment_home, group, false)

    override fun getViewModel(): ChargeViewModel = chargeModel

    override fun initView() {
        val panel = binding.batteryChargeLayout
        views.animationView = panel.batteryChargeIv
        views.titleView = panel.batteryCurrentTv
        views.tipView = panel.batteryChargeLowTips
        views.statusView = panel.batteryChargeSpeedTv
        views.timeView = panel.batteryExpectedTimeTv
        views.actionButton = panel.batteryChargeBtn
        views.controller = ChargeStatusPresenter()
        // The presenter gets the button, status, title and animation views here, before any status
        // reaches show.
        views.controller?.bindViews(views.actionButton, views.statusView, views.titleView, views.animationView, requireContext())
        panel.batteryChargeBtn.setOnClickListener {
            // A click starts a speed-up only while the page is in the charging state; otherwise
            // the button does nothing here.
            if (chargeModel.stateLiveData.value == true) {
                controller.onAccelerateClick(views.actionButton, views.statusView, views.timeView, views.animationView, requireActivity())
            }
        }
    }

    override fun initObserver() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed and
        // binding is not touched afterwards.
        statusStore.statusData.observe(viewLifecycleOwner) { show(it) }
    }

    override fun initData() {
    }

    private fun show(status: ChargeStatus) {
        // Statuses that arrive before initView has set the presenter are dropped.
        val presenter = views.controller ?: return
        // The resets below run only on a switch. For example, plugging in while the flag is false
        // sets it to true and resets the presenter.
        if (chargeModel.stateLiveData.value != status.charging) {
            // The page changes state: the other state loads its animation again; unplugging ends a speed-up.
            chargeModel.stateLiveData.value = status.charging
            if (status.charging) presenter.reset() else controller.resetSpeed()
        }
        val panel = binding.batteryChargeLayout
        panel.batteryCurrentTv.text = status.level.toString()
        if (status.charging) {
            // ChargeStatus already holds a percentage, so the level is passed out of 100; a level
            // of 57 gives 57 of 100.
            controller.setProgress(status.level, 100)
            controller.updateButtonColor(views.actionButton)
            controller.updateButtonState(views.actionButton)
            controller.loadAnimation(views.animationView, requireContext())
            controller.updateStatusText(views.statusView)
            controller.applyLinkColors(views.tipView, views.statusView, views.speedView)
            controller.showEstimatedTime(views.timeView)
        } else {
            presenter.setBatteryPercent(status.level, 100)
            presenter.loadAnimation(views.animationView, requireContext())
            presenter.applyStatusColors(views.tipView, views.titleView, panel.batteryCurrentUnit)
            presenter.setReducePowerText(views.actionButton)
            presenter.updateButtonColor(views.actionButton)
            presenter.hideLabel(views.statusView)
            presenter.showEstimatedTime(views.timeView)
        }
    }
}
