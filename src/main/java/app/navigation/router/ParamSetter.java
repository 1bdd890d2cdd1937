package app.navigation.router;

import app.ads.core.display.router.model.element.Element;
import app.media.model.Consumer;
import app.ui.SplashActivity;

import ooo0Oo0.ooOOOOO0.oOOooo.oo0Oo0o0;

public final class ParamSetter implements Consumer {
    public final SplashActivity.LaunchParams params;

    public ParamSetter(SplashActivity.LaunchParams params) {
        this.params = params;
    }

    @Override
    public final void accept(Object o) {
        SplashActivity.LaunchParams params = this.params;
        Element it = (Element) o;
        SplashActivity.Companion companion = SplashActivity.companion;
        it.source = new oo0Oo0o0();
        String source = params.source;
        String format = params.title;
        // The pair is only stored when both values are non-empty.
        boolean sourceEmpty = source == null || source.length() == 0;
        boolean formatEmpty = format == null || format.length() == 0;
        if (!sourceEmpty && !formatEmpty) {
            it.putProperty(source, format);
        }
    }
}
