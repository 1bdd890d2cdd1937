/*
 * Fans each event out, first to the wrapped delegate and then to every consumer in the filters
 * list of QueryBuilder.Holder's instance.
 */
package app.navigation.router;

import app.ui.model.KeyedValue;
import app.ui.element.Element2;
import app.media.model.Consumer;

public final class ListenerDispatcher implements Consumer<KeyedValue<Element2>> {
    public final Consumer<KeyedValue<Element2>> delegate;

    public ListenerDispatcher(Consumer<KeyedValue<Element2>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(KeyedValue<Element2> carrier) {
        Consumer<KeyedValue<Element2>> consumer = this.delegate;
        // The delegate runs before the registered listeners, so an exception here keeps the loop
        // from running.
        consumer.accept(carrier);
        // The list is read on each call, so listeners added later receive later events.
        for (Consumer<KeyedValue<Element2>> listener : QueryBuilder.Holder.getInstance().filters) {
            listener.accept(carrier);
        }
    }
}
