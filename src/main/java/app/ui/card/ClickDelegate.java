/*
 * Click listener that defers to the listener the CardData holds at click time, so the card's
 * listener can change after this delegate is attached.
 */
package app.ui.card;

import android.view.View;

import app.ui.model.CardData;

public final class ClickDelegate implements View.OnClickListener {
    public final CardData target;

    public ClickDelegate(CardData target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        CardData target = this.target;
        View.OnClickListener listener = target.getClickListener();
        // A card with no listener turns the click into a no-op.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
