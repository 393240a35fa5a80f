package io.galvafen.image

import io.galvafen.image.engine.ImageEngine

/**
 * Holds the app's image engine: set once at start with with(Config().imageEngine(engine)).
 */
object ImageHelper {

    class Config {
        var imageEngine: ImageEngine? = null
            private set

        fun imageEngine(engine: ImageEngine): Config {
            imageEngine = engine
            return this
        }
    }

    @Volatile
    private var config: Config? = null

    @JvmStatic
    fun with(config: Config) {
        this.config = config
    }

    /**
     * The engine set with with(config); throws before that.
     */
    @JvmStatic
    fun getImageEngine(): ImageEngine =
        config?.imageEngine ?: throw IllegalStateException("ImageHelper.with(config) with an imageEngine was not called")
}
