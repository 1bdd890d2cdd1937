package ad.manager.render;

import ad.manager.core.msg.MsgAdView;

/** Closes a message ad's record when its popup closes: the popup is forgotten and the ad marked closed. */
public class MsgCloseListener implements MsgAdView.OnCloseListener {
    private final AppHandler handler;
    private final AdParam param;

    public MsgCloseListener(AppHandler handler, AdParam param) {
        this.handler = handler;
        this.param = param;
    }

    @Override
    public void onClose() {
        handler.msgViews.remove(param.getId());
        param.setStatus(AdParam.STATUS_CLOSED);
    }
}
