/*
 * Drives a battery repair screen: on setup it checks the stored last-repair time to decide whether
 * a repair already happened today, sets the action button to match one of four RepairState values,
 * and in the finished case plays an animation and fills a four-column item grid. It also shows the
 * number of calendar days since activation, with the number enlarged, coloured and bold. Its state
 * fields are public so the battery observer, animator listener and click listener created at the
 * end of initView can read and change them.
 */
package app.repair.home

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.charge.status.anim.LottieLoader
import app.charge.status.anim.RepairAnim
import app.charge.status.level.ChargeLevel
import app.charge.status.model.ChargeStatusStore
import app.settings.store.SettingsStore as SPHelper
import app.common.router.core.data.args.SourceArgs
import app.databinding4.base.BaseDialFragment
import animation.transition.DateFormatter
import app.repair.databinding.RepairFragmentHomeBinding
import app.repair.home.adapter.RepairAdapter
import app.repair.home.viewmodel.RepairViewModel
import feature.repair.model.RepairState
import com.airbnb.lottie.LottieComposition
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Calendar
import java.util.Date
import lib.task.core.callback.Callback

@Route(path = "/repair/fm/home")
class RepairHomeFragment : BaseDialFragment<RepairViewModel, RepairFragmentHomeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the host activity, so the fragments of that activity share one ChargeStatusStore;
     * being lazy, it must not be touched before the fragment is attached.
     */
    private val repairModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            ChargeStatusStore::class.java
        )
    }

    /**
     * Same activity scope; getViewModel hands this instance to the base class, so both use one
     * object.
     */
    private val repairViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            RepairViewModel::class.java
        )
    }

    var mode = 0

    var loadState = 0

    var repairStep = 0

    val adapter = RepairAdapter()

    var priority = ChargeLevel.HIGH

    var selectedIndex = -1
    var displayMode = ChargeLevel.NONE
    var repairState: RepairState = RepairState.TESTING
    var pendingIndex = -1
    /**
     * -1 means not yet read from storage; 0 after reading means no repair time was stored.
     */
    internal var lastRepairTime: Long = -1
    var counter = 0

    /**
     * Read once when the fragment is constructed; a non-null value makes TESTING_FINISH press the
     * repair button automatically.
     */
    val sourceTag: String? = SourceArgs.instance.get("") as? String
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        RepairFragmentHomeBinding.inflate(inflater, group, false)

    override fun getViewModel(): RepairViewModel {
        return repairViewModel
    }

    /**
     * Only TESTING_FINISH leaves the button enabled; every other state disables it, so a repair
     * can be started only after testing ends.
     */
    fun updateRepairView(state: RepairState) {
        when (state) {
            RepairState.TESTING -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundColor(Color.parseColor(""))
                binding.repairBtn.text = "".toString()
            }

            RepairState.TESTING_FINISH -> {
                binding.repairBtn.isEnabled = true
                binding.repairBtn.setBackgroundColor(Color.parseColor(""))
                binding.repairBtn.text = "".toString()
                if (null != sourceTag) {
                    // Trigger the repair automatically once the button has been laid out
                    val repaired = (binding.repairBtn)
                    // If the button already has a settled layout the click happens now; otherwise
                    // it waits for the next layout pass, so the click does not land on a view that
                    // is still being measured.
                    if (repaired.isLaidOut && !repaired.isLayoutRequested) binding.repairBtn.performClick()
                    else repaired.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
                            // Removed before clicking so the listener acts once even though later
                            // layout changes would call it again.
                            view.removeOnLayoutChangeListener(this)
                            binding.repairBtn.performClick()
                        }
                    })
                }
            }

            RepairState.REPAIR -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundColor(Color.parseColor(""))
                binding.repairBtn.text = "".toString()
            }

            RepairState.REPAIR_FINISH -> {
                binding.repairBtn.isEnabled = false
                binding.repairBtn.setBackgroundColor(Color.parseColor(""))
                binding.repairBtn.text = "".toString()
            }
        }
    }

    /**
     * Reads storage at most once per instance and then returns the cached field, so a time written
     * elsewhere later is only seen if lastRepairTime is set back to -1.
     */
    fun getLastRepairTime(): Long {
        if (lastRepairTime == (-1).toLong()) {
            lastRepairTime = SPHelper.getInstance().mmkv.decodeLong("app:today:repair:time", 0L)
        }
        return lastRepairTime
    }

    override fun initView() {
        // Never repaired and repaired on an earlier day both fall back to TESTING; only a repair
        // stored for today shows the finished state.
        if (getLastRepairTime() == 0L) {
            repairState = RepairState.TESTING
            updateRepairView(RepairState.TESTING)
        } else if (DateFormatter.isDifferentDay(getLastRepairTime())) {
            repairState = RepairState.TESTING
            updateRepairView(RepairState.TESTING)
        } else {
            repairState = RepairState.REPAIR_FINISH
            updateRepairView(RepairState.REPAIR_FINISH)
            binding.repairAnimView.setImageAssetsFolder("repair_finish/images")
            LottieLoader.getInstance().loadAsset("repair_finish/data.json", requireContext(), object : Callback<LottieComposition> {
                override fun onResult(composition: LottieComposition) {
                    // loadState is written only while it is still 0, so a second delivery of the
                    // composition does not query statusData again.
                    if (loadState == 0) {
                        loadState = repairViewModel.statusData(RepairAnim.finish.key, getLastRepairTime() != 0L && !DateFormatter.isDifferentDay(getLastRepairTime()))
                    }
                    binding.repairAnimView.setComposition(composition)
                    binding.repairAnimView.playAnimation()
                    // The today check is evaluated again here because the callback may run some
                    // time after this branch was chosen.
                    val datas = repairViewModel.buildItems(RepairAnim.finish.key, "", getLastRepairTime() != 0L && !DateFormatter.isDifferentDay(getLastRepairTime()))
                    adapter.setList(datas)
                    binding.repairScoreTv.text = "95"
                }
            })
        }

        // Number of calendar days since activation, counting the first day
        val activationTime = SPHelper.getInstance().mmkv.decodeLong("app:activation:time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        var pastDays = 0
        val startCalendar: Calendar? = Calendar.getInstance()
        if (startCalendar != null) {
            val endCalendar: Calendar? = Calendar.getInstance()
            if (endCalendar != null) {
                startCalendar.time = Date(activationTime)
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                startCalendar.set(Calendar.MILLISECOND, 0)
                endCalendar.time = Date(currentTimeMillis)
                endCalendar.set(Calendar.HOUR_OF_DAY, 0)
                endCalendar.set(Calendar.MINUTE, 0)
                endCalendar.set(Calendar.SECOND, 0)
                endCalendar.set(Calendar.MILLISECOND, 0)
                // Both ends are cut to local midnight before subtracting, so hours do not count:
                // activation at 23:00 on one day and now at 01:00 the next gives 86400000 ms,
                // pastDays 1, and diff 2. With no stored activation time the start is epoch 0.
                pastDays = ((endCalendar.time.time - startCalendar.time.time) / 86400000).toInt()
            }
        }
        val diff = pastDays + 1
        val originalText = "已保护您的电池" + diff + ""

        val ss = originalText.toString()
        val charToBeModified = diff.toString()

        val color = Color.parseColor("")
        val sp = SpannableString(ss)
        // A parsed value of 0 is fully transparent, in which case the text is shown without
        // styling.
        if (color != 0) {
            // The prefix holds no digits, so the first match of the number is the count itself;
            // for example diff 12 spans the last two characters.
            val index = ss.indexOf(charToBeModified)
            if (index >= 0) {
                // The size is in density-independent pixels because the second argument is true.
                sp.setSpan(AbsoluteSizeSpan(22, true), index, index + charToBeModified.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp.setSpan(ForegroundColorSpan(color), index, index + charToBeModified.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp.setSpan(StyleSpan(Typeface.BOLD), index, index + charToBeModified.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.repairDayTv.text = sp

        binding.repairList.adapter = adapter
        binding.repairList.layoutManager = GridLayoutManager(requireContext(), 4)
        // The observer, animator listener and click listener each receive this fragment and act
        // through its public fields; they are attached last, after the initial state and list
        // above are in place.
        repairModel.statusData.observe(this, RepairBatteryObserver(this))
        binding.repairAnimView.addAnimatorUpdateListener(RepairAnimatorListener(this))
        binding.repairBtn.setOnClickListener(RepairClickListener(this))
    }

    /**
     * Left empty; all setup runs in initView.
     */
    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
