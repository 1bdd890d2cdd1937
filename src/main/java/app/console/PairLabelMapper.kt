/*
 * Renders a config rule as its key and value joined by a colon.
 */
package app.console

import app.ads.config.RemoteConfig

val PairLabelMapper: (RemoteConfig.ConfigRule) -> String = { rule -> "${rule.key}:${rule.value}" }
