package ad.manager.render;

/** How opening an ad ended (AdManager.AdParamCallback.onOpenResult). */
public enum OpenResult {
    SUCCESS,
    FAIL
}
