/*
 * Configures an Element2 from the splash LaunchParams. It always gives the element a new
 * FullScreenCardFactory as its source, then copies the launch source and title into it as one
 * key-value property.
 */
package app.navigation.router;

import app.ui.element.Element2;
import app.media.model.Consumer;
import app.ui.SplashActivity;

import shared.cards.factory.FullScreenCardFactory;

public final class ParamSetter implements Consumer<Element2> {
    public final SplashActivity.LaunchParams params;

    public ParamSetter(SplashActivity.LaunchParams params) {
        this.params = params;
    }

    @Override
    public final void accept(Element2 it) {
        SplashActivity.LaunchParams params = this.params;
        // The factory is set even when the property below is skipped.
        it.setSource(new FullScreenCardFactory());
        String source = params.getSource();
        String format = params.getTitle();
        // The pair is only stored when both values are non-empty.
        boolean sourceEmpty = source == null || source.length() == 0;
        boolean formatEmpty = format == null || format.length() == 0;
        // Example: a source of "a" with a null title leaves the element with only the factory;
        // source "a" with title "b" also stores the property a to b.
        if (!sourceEmpty && !formatEmpty) {
            it.putProperty(source, format);
        }
    }
}
