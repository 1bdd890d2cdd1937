/*
 * Registers an SDK content item for interaction each time a view snapshot arrives. The snapshot's
 * anchor view and its two view lists go to the stored item's registerViewForInteraction. The SDK
 * also gets a status callback built from the anchor's context, the snapshot's tag and the stored
 * config.
 */
package ad.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.media.model.Consumer;
import app.view.model.ConfigInfo;
import app.view.model.ViewSnapshot;
import app.crypto.StringDecryptor;
import codec.text.bytes.ByteText;
import kotlin.jvm.internal.Intrinsics;

public final class CpuViewInteractionListener implements Consumer<ViewSnapshot> {

    public final IBasicCPUData cpuData;
    public final ConfigInfo slot;

    public CpuViewInteractionListener(IBasicCPUData data, ConfigInfo config) {
        this.cpuData = data;
        this.slot = config;
    }

    @Override
    public final void accept(ViewSnapshot viewInfo) {
        IBasicCPUData data = this.cpuData;
        ConfigInfo config = this.slot;
        Intrinsics.checkNotNullParameter(data, StringDecryptor.decrypt2(new byte[]{}, 111));
        Intrinsics.checkNotNullParameter(config, StringDecryptor.decrypt2(new byte[]{}, 156));
        // A null snapshot or anchor view fails here with a NullPointerException, because neither
        // is checked before use.
        View topContentView = viewInfo.anchorView;
        List<View> clickableViewList = viewInfo.primaryViews;
        List<View> creativeViewList = viewInfo.secondaryViews;
        Context context = topContentView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, ByteText.ByteStrings.decode(new byte[]{}, 171));
        // Primary views are passed as the clickable list and secondary views as the creative list,
        // so swapping them changes which views the SDK treats as which.
        data.registerViewForInteraction(topContentView, clickableViewList, creativeViewList, new CpuAdLoader.NativeStatusCallback(context, viewInfo.tag, config));
    }
}
