package app.wxapi;

import java.util.HashMap;

import app.sdk.social.BaseModel;

/** The result of a WeChat sign-in, as the host's listener gets it: status, message and the sign-in parameters. */
public class LoginResult extends BaseModel {

    public final HashMap<String, String> params = new HashMap<>();
}
