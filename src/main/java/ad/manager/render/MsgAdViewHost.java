/*
 * View host for the message popups opened by showMsgAD. It holds no param, always resolves its
 * parent container under the fixed "msg" position, and adds views and picks the activity through
 * AppHandler.
 */
package ad.manager.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MsgAdViewHost implements AdViewHost {

    @Override
    public void addADView(View adView, String position) {
        AppHandler.getInstance().addView(adView, position);
    }

    @Override
    public ViewGroup getParentView() {

        return AppHandler.getInstance().getParentView("msg");
    }

    @Override
    public Activity getActivity() {
        return AppHandler.getInstance().getCurrentActivity();
    }

}
