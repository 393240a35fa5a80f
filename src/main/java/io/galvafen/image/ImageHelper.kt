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

    /**
     * The configuration set at start.
     */
    @Volatile
    var config: Config? = null
        private set

    @JvmStatic
    fun with(config: Config) {
        this.config = config
    }

}
