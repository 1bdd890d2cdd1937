package app.navigation.router;

import app.ui.model.KeyedValue;
import app.ads.core.display.router.model.element.Element;
import app.media.model.Consumer;

public final class ListenerDispatcher implements Consumer {
    public final Consumer delegate;

    public ListenerDispatcher(Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        Consumer consumer = this.delegate;
        KeyedValue carrier = (KeyedValue) o;
        consumer.accept(carrier);
        for (Consumer<KeyedValue<Element>> listener : ListenerRegistry.registry.getInstance().listeners) {
            listener.accept(carrier);
        }
    }
}
