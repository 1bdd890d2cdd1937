package app.permissions.runtime

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

/** Turns each trigger item into a request of [permissions]: emits whether all of them are granted. */
class PermissionRequestTransformer(
    private val permissions: RuntimePermissions,
    private val names: Array<String>
) : ObservableTransformer<Any, Boolean> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Boolean> =
        upstream.flatMap { permissions.request(names) }
}
