package ads.nativeview

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

//Adapta o tamanho
class AutoSizeAdapter : onAdaptListener {

    // Chamado antes do tamanho ser calculado
    override fun onAdaptBefore(target: Any?, activity: Activity) {

        // Define a largura e a altura da tela
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])

        // Orientação
        val orientation = activity.resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Largura e altura de design
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {

            // Largura e altura de design
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(640)
        }

    }

    // Chamado depois do tamanho ser calculado
    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
