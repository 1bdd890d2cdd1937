package app.wxapi;

import android.os.Build;

import java.util.HashMap;

import app.sdk.social.BaseModel;

/** The device part of a sign-in request: the device's brand, model and Android version. */
public class DeviceInfo extends BaseModel {

    public String brand = Build.BRAND;
    public String model = Build.MODEL;
    public String osVersion = String.valueOf(Build.VERSION.SDK_INT);

    @Override
    public void fillParams(HashMap<String, String> params) {
        UserInfo.put(params, "brand", brand);
        UserInfo.put(params, "model", model);
        UserInfo.put(params, "osVersion", osVersion);
        super.fillParams(params);
    }
}
