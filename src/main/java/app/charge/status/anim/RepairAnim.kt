package app.charge.status.anim

/**
 * The repair page's animations; key names the animation's asset folder
 * (the fragment loads "repair_finish/data.json" for finish).
 */
enum class RepairAnim(val key: String) {
    finish("repair_finish"),
}
