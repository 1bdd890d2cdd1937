package app.ads.config

/**
 * The JSON name of a field, read by [JsonFieldNamer] (Gson's @SerializedName still wins where both are set).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val value: String)
