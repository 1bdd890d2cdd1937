package app.sdk.api

/**
 * 安全距离
 */
interface Insets {
    /** 顶部安全距离 */
    fun getTopInset(): Int

    /** 底部安全距离 */
    fun getBottomInset(): Int

    /** 左边安全距离 */
    fun getLeftInset(): Int

    /** 右边安全距离 */
    fun getRightInset(): Int
}
