/*
 * Login request model that creates its user and device parts up front and merges them, then the
 * base fields, into one parameter map.
 */
package app.wxapi;

import java.util.HashMap;

import app.sdk.social.BaseModel;

public class LoginRequest extends BaseModel {

  /**
   * 授权登录的用户信息
   */
  public UserInfo userInfo;
  /**
   * 设备信息
   */
  public DeviceInfo deviceInfo;

  public LoginRequest() {
    userInfo = new UserInfo();
    deviceInfo = new DeviceInfo();
  }

  @Override
  public void fillParams(HashMap<String, String> params) {
    userInfo.fillParams(params);
    deviceInfo.fillParams(params);
    super.fillParams(params);
    // Written last, so this "0" replaces any loginType that a part or the base class put in the
    // map.
    params.put("loginType", String.valueOf(0));
  }
}
