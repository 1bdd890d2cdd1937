package app.sdk.mediation.core.api.listener;

import app.platform.core.base.sdk.ComponentType;
import app.platform.core.base.sdk.SDKStatus;

/** Stand-in for the vimedia SDK's listener of a component's set-up result (renamed package). */
public interface OnStateChangeListener {
    void onStateChanged(ComponentType state, SDKStatus result);
}
