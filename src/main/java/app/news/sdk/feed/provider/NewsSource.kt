/*
 * News stream that binds to a LifecycleOwner through subscribe and delivers Fragments as an
 * Observable.
 */
package app.news.sdk.feed.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface NewsSource{
    fun subscribe(owner: LifecycleOwner)

    fun getData(): Observable<Fragment>
}
