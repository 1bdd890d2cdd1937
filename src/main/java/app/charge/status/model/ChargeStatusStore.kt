package app.charge.status.model

import app.charge.data.source.BatteryStats.ChargeStatus
import app.databinding4.viewmodel.AppInstallPopupViewModel
import ooo0Oo0.o0O0oo0.oo0oo

class ChargeStatusStore() : AppInstallPopupViewModel() {

    /**
     * Holds ChargeStatus values; one instance lives as long as this store.
     */
    val statusData: oo0oo<ChargeStatus> = oo0oo<ChargeStatus>()

}
