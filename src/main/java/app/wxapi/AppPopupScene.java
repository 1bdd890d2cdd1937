package app.wxapi;

import app.sdk.social.BaseModel;

/** The result of a WeChat share (WXEntryHandler): status and message. */
public class AppPopupScene extends BaseModel {
}
