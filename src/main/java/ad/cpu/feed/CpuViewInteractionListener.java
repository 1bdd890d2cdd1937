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
import app.checks.NullChecks;

public final class CpuViewInteractionListener implements Consumer {

    public final IBasicCPUData cpuData;
    public final ConfigInfo slot;

    public CpuViewInteractionListener(IBasicCPUData data, ConfigInfo config) {
        this.cpuData = data;
        this.slot = config;
    }

    @Override
    public final void accept(Object obj) {
        IBasicCPUData data = this.cpuData;
        ConfigInfo config = this.slot;
        ViewSnapshot viewInfo = (ViewSnapshot) obj;
        NullChecks.checkParameterNotNull(data, StringDecryptor.decrypt2(new byte[]{}, 111));
        NullChecks.checkParameterNotNull(config, StringDecryptor.decrypt2(new byte[]{}, 156));
        View topContentView = viewInfo.anchorView;
        List<View> clickableViewList = viewInfo.primaryViews;
        List<View> creativeViewList = viewInfo.secondaryViews;
        Context context = topContentView.getContext();
        NullChecks.checkNotNullWithName(context, ByteText.ByteStrings.decode(new byte[]{}, 171));
        data.registerViewForInteraction(topContentView, clickableViewList, creativeViewList, new CpuAdLoader.NativeStatusCallback(context, viewInfo.tag, config));
    }
}
