package app.sdk.social;

import java.util.HashMap;

/**
 * Base of the social (WeChat) sign-in and share models: a result status (1 success, 2 cancelled, 0 failure, as
 * app.wxapi.WXEntryHandler sets it) with its message; a request model adds its own request parameters in
 * {@link #fillParams}.
 */
public class BaseModel {

    public int status;

    public String message;

    /** Adds this model's request parameters; the base model has none. */
    public void fillParams(HashMap<String, String> params) {
    }
}
