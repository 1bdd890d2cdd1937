package app.feature.open.config.variant

/**
 * The build variants (config groups) the about page names: [code] is the value of the group entry of the app's
 * config asset (AssetStreamProvider; 1 when it has none). The codes follow the variants' order.
 */
sealed class ConfigVariant(val code: Int)

object VariantAlpha : ConfigVariant(1)
object VariantBeta : ConfigVariant(2)
object VariantGamma : ConfigVariant(3)
object VariantDelta : ConfigVariant(4)
object VariantEpsilon : ConfigVariant(5)
object VariantZeta : ConfigVariant(6)
object VariantEta : ConfigVariant(7)
object VariantTheta : ConfigVariant(8)
object VariantIota : ConfigVariant(9)
object VariantKappa : ConfigVariant(10)
