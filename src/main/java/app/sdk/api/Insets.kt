package app.sdk.api

/**
 * 安全距离
 */
interface Insets {
    /** 顶部安全距离 */
    val topInset: Int

    /** 底部安全距离 */
    val bottomInset: Int

    /** 左边安全距离 */
    val leftInset: Int

    /** 右边安全距离 */
    val rightInset: Int
}
