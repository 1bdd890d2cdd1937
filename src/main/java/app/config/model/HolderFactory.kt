/*
 * Builds an AppConfigImpl as the RemoteDataSource that each manager lazily creates once.
 */
package app.config.model

import app.config.impl.AppConfigImpl

internal object HolderFactory : () -> RemoteDataSource {
    override fun invoke(): RemoteDataSource {
        return AppConfigImpl()
    }
}
