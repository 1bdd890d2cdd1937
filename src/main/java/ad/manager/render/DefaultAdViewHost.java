/*
 * Supplies the ad view host that openAD(AdParam, ...) uses. Views are added through AppHandler,
 * the parent container is looked up by the wrapped param's position, and the activity is
 * AppHandler's current one.
 */
package ad.manager.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DefaultAdViewHost implements AdViewHost {

    public DefaultAdViewHost(AdParam adParam) {

        this.adParam = adParam;
    }

    public final AdParam adParam;

    @Override
    public void addADView(View adView, String position) {
        AppHandler.getInstance().addView(adView, position);
    }

    @Override
    public ViewGroup getParentView() {

        return AppHandler.getInstance().getParentView(adParam.getPosition());
    }

    @Override
    public Activity getActivity() {
        return AppHandler.getInstance().getCurrentActivity();
    }

}
