package sdk.core.ad.manager;

import com.vimedia.core.kinetic.jni.ADNative;

import ad.manager.render.AppHandler;

/**
 * Stand-in for an ad network source of the vimedia SDK (not rebuilt): loading an ad gives it at once (nothing is
 * fetched; the app's AdManager shows it as a plain placeholder) and reports it loaded to the native core and the
 * app. Only the members the SDK's tasks use.
 */
public class AdSource {
    public final String name;

    public AdSource(String name) {
        this.name = name;
    }

    /** The source's set-up with its app id and keys. */
    public void init(AdLoadParams params) {
    }

    public void load(AdItem item) {
        AppHandler.getInstance().paramCache.put(item.getId(), item);
        ADNative.nativeLoadResult(item.toJsonString(), 0);
        item.setStatus(3);
    }

    public void discard(AdItem item) {
        AppHandler.getInstance().paramCache.remove(item.getId());
    }
}
