package app.navigation.router;

import app.ads.core.display.log.AdLogger;
import app.ui.model.KeyedValue;
import app.media.model.Consumer;

public final class EventReporter implements Consumer {
    public static final EventReporter INSTANCE = new EventReporter();

    @Override
    public final void accept(Object o) {
        KeyedValue carrier = (KeyedValue) o;
        ActivityRouter.Companion router = ActivityRouter.Companion;
        AdLogger.logWithDefaults(AppInstallPopupViewModel.logger,
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 83),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 49) + carrier, null, 4, null);
    }
}
