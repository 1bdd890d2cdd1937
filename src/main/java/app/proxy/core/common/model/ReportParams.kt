package app.proxy.core.common.model

/**
 * The parameters of a one-value analytics event: the value under "label" (the label form of the
 * analytics SDK's events, onEvent(context, id, label)).
 */
object ReportParams {
    fun of(label: String): Map<String, String> = mapOf("label" to label)
}
