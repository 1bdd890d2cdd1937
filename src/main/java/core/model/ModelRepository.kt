package core.model

/** The model the app works with and its labels; no file of the tree loads one, so it holds none. */
class ModelRepository private constructor() {

    @Volatile
    var model: Model? = null

    fun currentModel(): Model? = model

    interface Model {
        val labels: List<Any>
    }

    companion object {
        private val repository by lazy { ModelRepository() }

        @JvmStatic
        fun getInstance(): ModelRepository = repository
    }
}
