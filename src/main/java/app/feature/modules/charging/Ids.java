package app.feature.modules.charging;

import com.android.nwctsiu.dkhctstech.R;

/** View ids of the charging-help layout (the app's R.id values) under the names HelpChargingBinding uses. */
public final class Ids {
    public static final int helpBg = R.id.helpBg;
    public static final int HelpDcChargingTitle = R.id.HelpDcChargingTitle;
    public static final int HelpDcChargingSubTitle = R.id.HelpDcChargingSubTitle;
    public static final int HelpLoopChargingTitle = R.id.HelpLoopChargingTitle;
    public static final int HelpLoopChargingSubTitle = R.id.HelpLoopChargingSubTitle;
    public static final int HelpVortexChargingTitle = R.id.HelpVortexChargingTitle;
    public static final int HelpVortexChargingSubTitle = R.id.HelpVortexChargingSubTitle;

    private Ids() {
    }
}
