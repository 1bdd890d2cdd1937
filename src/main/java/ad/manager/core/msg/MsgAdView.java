package ad.manager.core.msg;

/** An open message ad that can be closed (AdManager.closeMSGAD). */
public interface MsgAdView {
    void closeAd();

    /** Told when the message ad has closed. */
    interface OnCloseListener {
        void onClose();
    }
}
