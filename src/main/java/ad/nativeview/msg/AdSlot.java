package ad.nativeview.msg;

import nativeads.data.NativeData;

/** Where a native ad view gets its ad from: the ad's native data (its texts, images, media view and ad param). */
public class AdSlot {
    public final NativeData nativeData;

    public AdSlot(NativeData nativeData) {
        this.nativeData = nativeData;
    }
}
