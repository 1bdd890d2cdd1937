package app.sense;

import com.android.nwctsiu.dkhctstech.R;

/** View ids of the scene list rows, the app's R.id values under the names TaskSceneAdapter and ApkSceneAdapter use. */
public final class ResIds {
    public static final int task_name_tv = R.id.task_name_tv;
    public static final int task_state_iv = R.id.task_state_iv;
    public static final int task_state_pb = R.id.task_state_pb;
    public static final int apk_icon_iv = R.id.apk_icon_iv;
    public static final int apk_size_tv = R.id.apk_size_tv;

    private ResIds() {
    }
}
