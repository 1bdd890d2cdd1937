/*
 * View host used by the position-based openAD overload. It resolves the parent container from the
 * wrapped param's position and the activity from AppHandler. Before adding a view, it resets the
 * param's flag when the type is "icon" or "minivideo" or the position is "icon".
 */
package ad.manager.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ParamAdViewHost implements AdViewHost {

    public ParamAdViewHost(AdParam adParam) {

        this.adParam = adParam;
    }

    public final AdParam adParam;

    @Override
    public void addADView(View adView, String position) {


        if (adParam != null) {

            if (adParam.getType().equals("icon") || adParam.getType().equals("minivideo") || adParam.getPosition().equals("icon")) {
                adParam.resetFlag();
            }
        }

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
