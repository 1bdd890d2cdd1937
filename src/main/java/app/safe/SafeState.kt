package app.safe

import androidx.lifecycle.MutableLiveData
import com.dn.dg.data.SafeCtrParams

/** The safety check's state: whether it is on and its parameters; no file of the tree sets them, so it holds none. */
object SafeState {

    val enabled = MutableLiveData<Boolean>()

    @Volatile
    var params: SafeCtrParams? = null
}
