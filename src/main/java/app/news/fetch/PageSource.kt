/*
 * Emits the Fragment registered in ARouter under pageId as a single-item stream. Subscribing
 * creates a PageEmitter, hands it to the observer as its Disposable, then runs the lookup
 * synchronously on the subscribing thread.
 */
package app.news.fetch

import androidx.fragment.app.Fragment
import app.crypto.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class PageSource(val pageId: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = PageEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class PageEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun onDispose() {
            // Nothing to release on dispose
        }

        override fun run() {
            val route = ARouter.getInstance()
                .build(pageId)
                .navigation()

            val result = route as? Fragment

            // A missing route or a non-Fragment result is reported as NullPointerException, and
            // only while the observer has not disposed.
            if (result == null) {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException(
                            StringDecryptor.decrypt2(byteArrayOf(), 88) + pageId + ')'
                        )
                    )
                }
                return
            }

            // Disposing before this point drops both onNext and onComplete.
            if (!isDisposed) {
                observer.onNext(result)
                observer.onComplete()
            }
        }
    }
}
