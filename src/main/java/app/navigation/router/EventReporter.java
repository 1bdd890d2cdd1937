/*
 * Stateless event consumer, used through its single INSTANCE, that only writes each KeyedValue to
 * the log through TagProvider.
 */
package app.navigation.router;

import app.ui.model.KeyedValue;
import app.media.model.Consumer;
import app.ui.element.Element2;

public final class EventReporter implements Consumer<KeyedValue<Element2>> {
    /**
     * The class holds no fields, so this one shared object serves all callers.
     */
    public static final EventReporter INSTANCE = new EventReporter();

    @Override
    public final void accept(KeyedValue<Element2> carrier) {
        ActivityRouter.Companion router = ActivityRouter.Companion;
        TagProvider.INSTANCE.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 83),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 49) + carrier);
    }
}
