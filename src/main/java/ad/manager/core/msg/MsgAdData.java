package ad.manager.core.msg;

import nativeads.data.NativeData;

/** Native data of a message ad (the kind AdManager.showMsgAD opens as a popup). */
public class MsgAdData extends NativeData {
}
