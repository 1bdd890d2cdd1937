package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment over a binding: [inflateBinding] makes the view, [binding] holds it. Once the view exists [initView] and
 * [setupScene] run, then [setupSteps] unless setting up the scene finished the activity, then [initData].
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T

    fun binding(): T = binding

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun initView() {}

    open fun setupScene() {}

    open fun setupSteps() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupScene()
        if (activity?.isFinishing != true) setupSteps()
        initData()
    }
}
