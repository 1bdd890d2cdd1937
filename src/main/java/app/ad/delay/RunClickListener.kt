/*
 * On click, asks the fragment's view model to report and reset, then closes it against the
 * fragment's activity.
 */
package app.ad.delay

import android.view.View
import androidx.fragment.app.FragmentActivity

class RunClickListener(val fragment: SceneFragment) : View.OnClickListener {

   override fun onClick(view: View) {
      fragment.viewModel.reportAndReset()
      val viewModel: PopupScenesViewModel = fragment.viewModel
      val activity: FragmentActivity = fragment.requireActivity()
      viewModel.close(activity)
   }
}
