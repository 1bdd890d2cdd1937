package app.wxapi;

import java.util.HashMap;

import app.sdk.social.BaseModel;

/** The WeChat authorisation of a sign-in (WXEntryHandler fills it from SendAuth.Resp): the code and its context. */
public class UserInfo extends BaseModel {

    public String code;
    public String state;
    public String url;
    public String lang;
    public String country;

    @Override
    public void fillParams(HashMap<String, String> params) {
        put(params, "code", code);
        put(params, "state", state);
        put(params, "url", url);
        put(params, "lang", lang);
        put(params, "country", country);
        super.fillParams(params);
    }

    static void put(HashMap<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
