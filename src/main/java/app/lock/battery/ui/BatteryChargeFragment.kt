/*
 * Builds the charging lock screen. After the activity is created, it shows a settings popup over
 * the image view and binds the activity-shared TimeDisplay model, then starts that model's time
 * update. It also sets the preference store name, adds a cached child page and watches weather
 * events. A one-shot Rx chain runs the load mappers on io threads and hands the results to
 * LoadItemConsumer on the main thread. onActivityCreated runs after onCreateView and
 * onViewCreated, so binding is ready there.
 */
package app.lock.battery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.anim.BlinkAnimator
import app.cache.store.PageCache
import app.common.ui.BaseBindingFragment
import app.core.common.util.time.TimeDisplay
import app.lock.data.LoadItemConsumer
import app.lock.data.LoadItemMapper
import app.lock.data.LoadRequestMapper
import app.lock.data.LoadResultMapper
import app.lock.data.LockEventBus
import app.lock.battery.ui.popup.PopupBuilder
import app.sense.R
import app.text.ByteStrings
import app.ui.databinding.BatteryChargeBinding
import app.ui.lock.help.PrefsHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class BatteryChargeFragment : BaseBindingFragment<BatteryChargeBinding>() {

    /**
     * Because this is lazy, requireActivity runs only on first use, which comes after attach.
     * Activity scope gives every fragment of that activity the same TimeDisplay instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val settingsView = binding.imageView
        settingsView.post {
            // The posted block can run after the fragment has been detached, and requireContext
            // would then throw.
            if (context == null) return@post
            val popWindow = PopupBuilder()
                .setAnimated(false)
                .setLayout(R.layout.lsc__popupwindow_settings)
                .setCancelable(true)
                .setEventListener(NewsCloseHandler(this))
                .setDismissListener(PopupDismissListener(settingsView))
                .setContext(requireContext())
                .setContentView(null)
            popWindow.show()
            // The toggle listener exists only once the popup is built, so taps before this posted
            // block runs do nothing.
            settingsView.setOnClickListener(ToggleClickListener(popWindow, settingsView))
        }
        binding.bindViewModel(viewModel)
        // updateTime runs in the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed, not when only its view is.
        lifecycleScope.launch {
            viewModel.updateTime()
        }

        // Decodes the obfuscated string in place.
        val prefsNameBytes = ByteArray(27)
        // Walking from index 26 down to 1 XORs each byte with its still unchanged predecessor.
        // Byte 0 is then XORed with 65.
        for (index in 26 downTo 1) {
            prefsNameBytes[index] = (prefsNameBytes[index].toInt() xor prefsNameBytes[index - 1].toInt()).toByte()
        }
        prefsNameBytes[0] = (prefsNameBytes[0].toInt() xor 65).toByte()
        // This sets the name on the process-wide PrefsHolder singleton, not only for this
        // fragment.
        PrefsHolder.getInstance().setPrefsName(String(prefsNameBytes, Charsets.UTF_8))

        var dayValueAnimator = BlinkAnimator().setDuration(2800L)

        val lifecycle = viewLifecycleOwner.lifecycle
        // The observer is tied to the view lifecycle, so it goes away with the view. On stop it
        // binds the animator to titleView; on destroy it cancels the animator.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {}

            override fun onPause(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {
                dayValueAnimator.bind(binding.titleView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val objectAnimator = dayValueAnimator.animator
                // animator can be null here, so cancel is skipped in that case.
                objectAnimator?.cancel()
            }
        })
        // If loadPage returns null, no child fragment is added to the container.
        PageCache.instance.loadPage(0, ByteStrings.decode(byteArrayOf(), 170))?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.container, it, ByteStrings.decode(byteArrayOf(), 237))
                .commit()
        }
        LockEventBus.sWeatherChange.observe(viewLifecycleOwner, WeatherObserver(this))
        // just(1) emits a single trigger. The subscribeOn nearest the source decides the emitting
        // thread, and observeOn moves delivery to the main thread.
        Flowable.just(1)
            .flatMap(LoadRequestMapper)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(LoadResultMapper)
            .map(LoadItemMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadItemConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setText(ByteStrings.decode(byteArrayOf(), 20))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): BatteryChargeBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return BatteryChargeBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes an obfuscated constant whose result is not kept.
            val bytes = ByteArray(1)
            // With a size of 1, the range 0 downTo 1 is empty, so only byte 0 is changed, XORed
            // with 144.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 144).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
