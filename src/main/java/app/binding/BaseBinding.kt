package app.binding

import androidx.databinding.ViewDataBinding

/** A layout's binding, as the binding fragments ([app.ui.base.BaseFragment]) hold it: any data-binding class. */
typealias BaseBinding = ViewDataBinding
