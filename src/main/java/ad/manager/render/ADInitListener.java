package ad.manager.render;

/** Told of each ad position's init state (AdManager.setADInitListener replays the states recorded before). */
public interface ADInitListener {
    void onInitState(boolean state, String position);
}
