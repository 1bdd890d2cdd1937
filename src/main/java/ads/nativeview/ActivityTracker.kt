package ads.nativeview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.nativeview.logging.defaultLogger
import app.crypto.StringDecryptor
import core.lifecycle.LiveDataHolder
import core.util.text.encoding.ByteText

//Acompanha as atividades da app
class ActivityTracker private constructor() {

    // Lista de observadores
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    // Atividades criadas
    val createdActivities = ArrayList<Activity>()

    // Atividades em execução
    val resumedActivities = ArrayList<Activity>()

    // Indica se há atividades retomadas
    val hasResumed = LiveDataHolder(false)

    // Singleton
    companion object TrackerCompanion {

        // Tracker
        val instance by lazy { ActivityTracker() }

        init {
            // Resultado descartado; apenas executa o decodificador
            StringDecryptor.decrypt(byteArrayOf(), 221)
        }
    }

    // Registra
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        // Criada
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

            defaultLogger.log(ByteText.decode(byteArrayOf(), 154), StringDecryptor.decrypt(byteArrayOf(), 54) + activity)

            // Adiciona em memoria
            createdActivities.add(activity)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityCreated(activity, bundle) }
        }

        // Destruída
        override fun onActivityDestroyed(activity: Activity) {

            defaultLogger.log(StringDecryptor.decrypt(byteArrayOf(), 235), ByteText.decode(byteArrayOf(), 84) + activity)

            // Remove em memoria
            createdActivities.remove(activity)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityDestroyed(activity) }
        }

        // Pausada
        override fun onActivityPaused(activity: Activity) {

            defaultLogger.log(StringDecryptor.decrypt(byteArrayOf(), 206), StringDecryptor.decrypt(byteArrayOf(), 220) + activity)

            // Remove em memoria
            resumedActivities.remove(activity)

            // Atualiza se ainda há atividades retomadas
            hasResumed.update(resumedActivities.size > 0)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityPaused(activity) }
        }

        // Retomada
        override fun onActivityResumed(activity: Activity) {

            defaultLogger.log(ByteText.decode(byteArrayOf(), 152), StringDecryptor.decrypt(byteArrayOf(), 58) + activity)

            // Adiciona em memoria
            resumedActivities.add(activity)

            // Atualiza: há atividades retomadas
            hasResumed.update(true)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityResumed(activity) }
        }

        // Salvando o progresso
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            defaultLogger.log(StringDecryptor.decrypt(byteArrayOf(), 89), ByteText.decode(byteArrayOf(), 123) + activity)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivitySaveInstanceState(activity, bundle) }
        }

        // Iniciada
        override fun onActivityStarted(activity: Activity) {

            defaultLogger.log(ByteText.decode(byteArrayOf(), 71), StringDecryptor.decrypt(byteArrayOf(), 153) + activity)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityStarted(activity) }
        }

        // Parada
        override fun onActivityStopped(activity: Activity) {

            defaultLogger.log(ByteText.decode(byteArrayOf(), 21), ByteText.decode(byteArrayOf(), 103) + activity)

            // Notifica observadores
            callbacks.forEach { b -> b.onActivityStopped(activity) }
        }
    }
}
