/*
 * Runs the lottery dial screen. Once observeState has wired everything up, each start-button press
 * spends one remaining draw, picks a weighted prize and publishes it to the view model. The
 * prizeResult observer turns that prize value into a stop angle and spins the dial. It also
 * advances progress items by the number of draws used and saves the state. Gold changes from
 * GoldRepository animate the gold icon and play a sound held in SoundEffects, which onDestroyView
 * releases. The view model is shared at activity scope, and every prize dialog goes through
 * DialogHelper.
 */
package lottery.dial.ui

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

import app.core.utils.StatsReporter
import app.cache.prefs.WeightedPool
import app.crypto.StringDecryptor
import app.games.modules.common.utils.EventLogger
import app.framework.base.net.HttpClient
import app.games.modules.common.ad.AdManager
import app.games.modules.common.base.BaseFragment
import app.games.modules.common.base.MessageEvent
import app.games.modules.common.data.gold.GoldRepository
import app.games.modules.common.dialog.DialogHelper
import app.games.modules.common.dialog.GoldRewardDialog
import app.gift.dialog.LotteryRedPacketDialog
import app.games.modules.common.dialog.LotteryTimesDialog
import app.games.modules.common.dialog.RewardDoubleDialog
import app.kv.KvStore
import app.games.modules.common.utils.FlyAnimationHelper
import app.games.modules.common.utils.PageTracker
import app.games.modules.common.utils.PageType
import app.games.modules.common.utils.SoundEffects
import app.games.modules.common.utils.anim.AccelerateAnimator
import app.games.modules.common.utils.anim.AccelerateDecelerateAnimator
import app.games.modules.common.utils.anim.AnimatorType
import app.games.modules.common.utils.anim.DecelerateAnimator
import app.animation.lifecycle.CountDownHolder
import app.animation.lifecycle.LifecycleBoundAnimator
import app.games.modules.common.utils.anim.LinearAnimator
import app.games.modules.lottery.databinding.LotteryDialBinding
import app.lottery.adapter.LotteryAdapter
import app.lottery.model.LotteryState
import app.games.modules.lottery.dial.viewmodel.LotteryConfigConsumer
import app.games.modules.lottery.dial.viewmodel.LotteryErrorConsumer
import app.games.modules.lottery.dial.viewmodel.LotteryViewModel
import app.games.modules.common.R as CommonR

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseFragment<LotteryViewModel, LotteryDialBinding>() {

    /**
     * Holds the gold value reached by the previous startSpin call, used as the next animation's
     * start value; it starts at 0f.
     */
    private var lastAngle: Float = 0f
    /**
     * Angle the dial last stopped at, between 0 and 359. It is the start value of the next spin.
     */
    private var currentAngle: Float = 0f
    private var counter: Int = 0
    /**
     * Both animators are built in observeState and nulled in onDestroyView, so calls through them
     * do nothing outside that span.
     */
    private var spinAnimator: LifecycleBoundAnimator? = null
    private var goldAnimator: LifecycleBoundAnimator? = null
    private val presenterLazy = lazy { DialogHelper(this) }
    /**
     * Scoped to the activity, so fragments of the same activity get one shared LotteryViewModel;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    /**
     * Reports a stat, then hands the view model to the layout binding for data binding.
     */
    override fun bindData() {
        StatsReporter.report(StringDecryptor.decrypt(byteArrayOf(), 144))
        getBinding().setViewModel(lotteryViewModel)
    }

    override fun getViewModel(): LotteryViewModel = lotteryViewModel

    /**
     * Last drawn entry, set by the prizeResult observer before the dial starts turning.
     */
    internal var currentResult: WeightedPool.Entry<IntRange>? = null
    private var adapter: LotteryAdapter? = null

    /**
     * Spins the view over 2 seconds through the given angles; before observeState or after
     * onDestroyView this does nothing.
     */
    fun animateRotation(view: View, vararg angles: Float) {
        spinAnimator?.animate(view, 2000L, *angles)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryDialBinding {
        return LotteryDialBinding.inflate(inflater, container, false)
    }

    /**
     * Releasing and nulling the shared player lets the next startSpin create a fresh one for a new
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        goldAnimator = null
        spinAnimator = null
        SoundEffects.mediaPlayer?.release()
        SoundEffects.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        PageTracker.setCurrentPage(PageType.LOTTERY_DIAL)
    }

    /**
     * Order matters: the animators must exist before any LiveData observer can call
     * animateRotation or startSpin.
     */
    override fun observeState() {
        val vm = lotteryViewModel
        vm.logger().log(O00O0000.o0oOoOo0(byteArrayOf(), 147))
        // Loads the lottery config over HTTP and delivers the result on the main thread to the
        // config and error consumers; the view model tracks the subscription.
        vm.addDisposable(
            HttpClient.getInstance()
                .get(O00O0000.o0oOoOo0(byteArrayOf(), 237))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryConfigConsumer(vm), LotteryErrorConsumer(vm))
        )

        val adId = StringDecryptor.decrypt(byteArrayOf(), 202)
        val adContainer = getBinding().panel.adContainer
        // Shows an ad into the panel container and reports the outcome to DialAdCallback.
        AdManager.show(adId, adContainer, this, onResult = DialAdCallback)

        // The animator kind is picked by the ordinal of its type
        val spinType = AnimatorType.DECELERATE
        val spinBinder: (MutableLiveData<CountDownHolder>) -> Unit = { liveData ->
            liveData.observe(this, SpinAnimationObserver(this))
        }
        // Each ordinal from 0 to 3 selects the animator class in that position; any other ordinal
        // throws. Observers are bound to this fragment as lifecycle owner.
        spinAnimator = when (spinType.ordinal) {
            0 -> LinearAnimator(this, spinBinder)
            1 -> AccelerateAnimator(this, spinBinder)
            2 -> DecelerateAnimator(this, spinBinder)
            3 -> AccelerateDecelerateAnimator(this, spinBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        // The gold animator is built the same way, with a linear type and an observer that drives
        // the gold icon.
        val goldType = AnimatorType.LINEAR
        val goldBinder: (MutableLiveData<CountDownHolder>) -> Unit = { liveData ->
            liveData.observe(this, GoldAnimationObserver(this))
        }
        goldAnimator = when (goldType.ordinal) {
            0 -> LinearAnimator(this, goldBinder)
            1 -> AccelerateAnimator(this, goldBinder)
            2 -> DecelerateAnimator(this, goldBinder)
            3 -> AccelerateDecelerateAnimator(this, goldBinder)
            else -> throw NoWhenBranchMatchedException()
        }

        getBinding().goldBar.setOnClickListener(ClickListener)

        // Every emission rebuilds the adapter and a horizontal grid of 3 rows. residueDegreeView
        // shows pageCount as the remaining count and enabled as the auto-draw switch.
        lotteryViewModel.lotteryState.observe(viewLifecycleOwner, Observer<LotteryState> { state ->
            getBinding().panel.residueDegreeView.autoNum = state.pageCount
            getBinding().panel.residueDegreeView.autoLottery = state.enabled
            items = state.items
            // toMutableList copies the list but keeps the same item objects, so later in-place
            // changes to those items show after notifyDataSetChanged.
            adapter = LotteryAdapter(items.toMutableList())
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            getBinding().panel.recyclerView.layoutManager = layoutManager
            getBinding().panel.recyclerView.adapter = adapter
            adapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        })

        lotteryViewModel.remainingTimes.observe(viewLifecycleOwner, Observer<Int> { count ->
            getBinding().panel.residueDegreeView.autoNum = count
        })

        // Stores the new list and redraws; the adapter still reads its own copied list, whose
        // items are the objects changed in place by the start handler.
        lotteryViewModel.lotteryItems.observe(viewLifecycleOwner, Observer<List<LotteryState.LotteryItem>> { list ->
            items = list
            adapter?.notifyDataSetChanged()
        })

        // Logs the entry's weight and passes it to rotateToPrize, which chooses the stop angle
        // from it.
        lotteryViewModel.prizeResult.observe(viewLifecycleOwner, Observer<WeightedPool.Entry<IntRange>> { entry ->
            createLogger().log(StringDecryptor.decrypt(byteArrayOf(), 244) + entry.weight)
            currentResult = entry
            rotateToPrize(entry.weight, getBinding().panel.dialImage)
        })

        // Writes the switch position into the current state (skipped when there is none) and saves
        // the auto-draw setting either way.
        getBinding().panel.residueDegreeView.setSwitchListener { _, isChecked ->
            val state = lotteryViewModel.lotteryState.value
            if (state != null) {
                state.enabled = isChecked
            }
            lotteryViewModel.saveAutoLottery()
        }

        // throttleFirst keeps only the first press in any one-second window. When remainingTimes
        // has no value, 30 is assumed, so the first press leaves 29.
        getBinding().panel.startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (getBinding().panel.guideView.visibility == View.VISIBLE) {
                    // The guide overlay is hidden on the first press and stays hidden.
                    getBinding().panel.guideView.visibility = View.GONE
                }
                val model = lotteryViewModel
                val remaining = model.remainingTimes.value ?: 30
                val left = remaining - 1
                if (left < 0) {
                    // Reached only when remaining was 0 or less. The negative count is stored
                    // under the key and a toast event is raised; remainingTimes and the dial stay
                    // unchanged.
                    KvStore.instance.mmkv.encode(StringDecryptor.decrypt(byteArrayOf(), 120), left)
                    model.toastEvent.setValue(MessageEvent(O00O0000.o0oOoOo0(byteArrayOf(), 207)))
                } else {
                    StatsReporter.report(StringDecryptor.decrypt(byteArrayOf(), 61))
                    // Lowers the visible draw count before the prize is published.
                    model.remainingTimes.setValue(left)
                    val resultLiveData = model.prizeResult
                    // The weight of the drawn entry is the prize type the wheel stops on
                    val pool = WeightedPool<IntRange>()
                    // The weights 60, 15 and 25 are the same three values that rotateToPrize and
                    // showDrawDialog branch on.
                    pool.add(WeightedPool.Entry(IntRange(20, 50)), 60)
                    pool.add(WeightedPool.Entry(IntRange(60, 70)), 15)
                    pool.add(WeightedPool.Entry(IntRange(150, 200)), 25)
                    // Setting the pick fires the prizeResult observer, which starts the dial
                    // rotation.
                    resultLiveData.setValue(pool.pick())
                    val state = model.lotteryState.value
                    if (state != null) {
                        state.pageCount = left
                        // With pageSize 30 and left 27, used is 3, so the first progress item
                        // advances.
                        val used = state.pageSize - left
                        model.logger().log(
                            StringDecryptor.decrypt(byteArrayOf(), 8) + used +
                                O00O0000.o0oOoOo0(byteArrayOf(), 110)
                        )
                        // Progress rewards advance by the number of draws used
                        if (used < 6) {
                            // While used is below 6, item 0 counts up and is marked received when
                            // its count reaches 5.
                            val item = state.items[0]
                            if (++item.current == 5) {
                                item.received = true
                            }
                            model.lotteryItems.setValue(state.items)
                        } else if (used < 16) {
                            // While used is from 6 to 15, item 1 counts up and is marked received
                            // at 10.
                            val item = state.items[1]
                            if (++item.current == 10) {
                                item.received = true
                            }
                            model.lotteryItems.setValue(state.items)
                        } else if (used < 31) {
                            val item = state.items[2]
                            // Item 2 stops counting at 30 and is marked received when its count is
                            // exactly 15.
                            if (state.items[2].current < 30) {
                                state.items[2].current++
                            }
                            if (item.current == 15) {
                                item.received = true
                            }
                            model.lotteryItems.setValue(state.items)
                        }
                    }
                    // Saves the state after every successful draw, including the progress changes
                    // above.
                    model.saveState(model.lotteryState.value)
                }
            })

        // Each gold emission, including the current value delivered on subscribe, animates the
        // gold icon and plays the sound.
        GoldRepository.getInstance().goldLiveData().observe(viewLifecycleOwner, Observer<Float> {
            startSpin()
        })
    }

    override fun clearState() {
    }

    private fun createLogger(): EventLogger {
        return EventLogger.of(javaClass.simpleName)
    }

    private var items: List<LotteryState.LotteryItem> = ArrayList()

    /**
     * Animates goldIcon over one second from the previous gold value to the current one. For
     * example, gold going from 100 to 120 passes 100f and 120f, and 120f is kept for the next
     * call.
     */
    fun startSpin() {
        val newAngle = lastAngle
        val currentGold = GoldRepository.getInstance().currentGold()
        lastAngle = currentGold
        goldAnimator?.animate(getBinding().goldIcon, 1000L, newAngle, currentGold)

        val context = requireContext()
        // The player is created once and reused until onDestroyView releases it.
        if (SoundEffects.mediaPlayer == null) {
            SoundEffects.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                CommonR.raw.libcommon_gold
            )
        }
        SoundEffects.mediaPlayer?.start()
    }

    /**
     * Throws when lotteryState has no value yet, because of the non-null assertion.
     */
    private fun isAutoLottery(): Boolean {
        return lotteryViewModel.lotteryState.value?.enabled!!
    }

    /**
     * Makes goldIcon visible if needed, then flies it toward the gold bar's icon, passing 4 and a
     * ViewTransitions callback.
     */
    fun showAndAnimate() {
        if (getBinding().goldIcon.visibility != View.VISIBLE) {
            getBinding().goldIcon.visibility = View.VISIBLE
        }

        FlyAnimationHelper.start(
            getBinding().rootLayout,
            getBinding().goldIcon,
            getBinding().goldBar.binding.goldIcon,
            4,
            ViewTransitions(this)
        )
    }

    /**
     * Each target is four full turns plus the stop angle: 1755 = 1440 + 315, 1620 = 1440 + 180 and
     * 1710 = 1440 + 270. Since every spin starts from the stored currentAngle (at most 315), the
     * dial always turns forward. Any other prize leaves both the dial and currentAngle unchanged.
     */
    private fun rotateToPrize(prize: Int, item: View) {
        when (prize) {
            15 -> {
                createLogger().log(O00O0000.o0oOoOo0(byteArrayOf(), 37))
                animateRotation(item, currentAngle, 1755f)
                currentAngle = 315f % 360f
            }

            25 -> {
                createLogger().log(O00O0000.o0oOoOo0(byteArrayOf(), 249))
                animateRotation(item, currentAngle, 1620f)
                currentAngle = 180f
            }

            60 -> {
                createLogger().log(StringDecryptor.decrypt(byteArrayOf(), 208))
                animateRotation(item, currentAngle, 1710f)
                currentAngle = 270f % 360f
            }
        }
    }

    /**
     * The parameter currentAngle shadows the field and is passed to each dialog's factory. Prize
     * 15 opens the chance dialog, 25 the red-packet dialog and 60 the gold dialog; null or any
     * other value shows nothing.
     */
    fun showDrawDialog(prize: Int?, currentAngle: Float, count: Int = 5) {
        when (prize) {
            15 -> {
                showChanceDialog(count, currentAngle)
            }

            25 -> {
                dialogHelper.show(
                    LotteryRedPacketDialog.newInstance(currentAngle),
                    parentFragmentManager,
                    O00O0000.o0oOoOo0(byteArrayOf(), 131),
                    RedPacketCallback(this)
                )
            }

            60 -> {
                dialogHelper.show(
                    GoldRewardDialog.newInstance(currentAngle),
                    parentFragmentManager,
                    O00O0000.o0oOoOo0(byteArrayOf(), 82),
                    GiftCallback(this)
                )
            }
        }
    }

    /**
     * Result -1 opens the reward-doubling dialog with the same reward. Any other result may
     * trigger another draw, then runs startSpin.
     */
    fun showChanceDialog(count: Int, reward: Float) {
        dialogHelper.show(
            LotteryTimesDialog.newInstance(count),
            parentFragmentManager,
            StringDecryptor.decrypt(byteArrayOf(), 25)
        ) { result: Int ->
            if (result == -1) {
                // RewardDoubleCallback receives this fragment to handle the doubled reward.
                dialogHelper.show(
                    RewardDoubleDialog.newInstance(reward),
                    parentFragmentManager,
                    StringDecryptor.decrypt(byteArrayOf(), 45),
                    RewardDoubleCallback(this)
                )
            } else {
                // performClick reaches the rxbinding click stream, so the one-second throttle can
                // still drop this press.
                if (isAutoLottery()) {
                    getBinding().panel.startButton.performClick()
                }
                startSpin()
            }
        }
    }

    /**
     * Created lazily on first use and bound to this fragment.
     */
    val dialogHelper: DialogHelper
        get() = presenterLazy.value

    /**
     * Reads the activity-scoped view model, creating it on first access.
     */
    val lotteryViewModel: LotteryViewModel
        get() = viewModelLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
