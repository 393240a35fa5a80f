/*
 * Translates the engine's own corner-type enum into the equivalent RoundedCornersTransformation
 * corner type, which GlideImageEngine's rounded loads pass to Glide.
 */
package io.galvafen.image

import io.galvafen.image.engine.ImageEngine
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 圆角类型转换
 */
object CornerTypeMapper {

    /**
     * Each listed constant maps to the library constant of the same name. Anything unmatched,
     * including a null type, falls to the else branch and yields ALL, so a missing cornerType
     * still rounds every corner.
     */
    fun toGlideCornerType(type: ImageEngine.CornerType?): RoundedCornersTransformation.CornerType {
        return when (type) {
            // For example, TOP maps to the library's TOP, which rounds only the two top corners
            // with the radius the caller supplies to the transformation.
            ImageEngine.CornerType.ALL -> RoundedCornersTransformation.CornerType.ALL
            ImageEngine.CornerType.TOP -> RoundedCornersTransformation.CornerType.TOP
            ImageEngine.CornerType.TOP_LEFT -> RoundedCornersTransformation.CornerType.TOP_LEFT
            ImageEngine.CornerType.TOP_RIGHT -> RoundedCornersTransformation.CornerType.TOP_RIGHT
            ImageEngine.CornerType.BOTTOM -> RoundedCornersTransformation.CornerType.BOTTOM
            ImageEngine.CornerType.LEFT -> RoundedCornersTransformation.CornerType.LEFT
            ImageEngine.CornerType.RIGHT -> RoundedCornersTransformation.CornerType.RIGHT
            ImageEngine.CornerType.BOTTOM_LEFT -> RoundedCornersTransformation.CornerType.BOTTOM_LEFT
            ImageEngine.CornerType.BOTTOM_RIGHT -> RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
            ImageEngine.CornerType.OTHER_TOP_LEFT -> RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT
            ImageEngine.CornerType.OTHER_TOP_RIGHT -> RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT
            ImageEngine.CornerType.OTHER_BOTTOM_LEFT -> RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT
            ImageEngine.CornerType.OTHER_BOTTOM_RIGHT -> RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT
            ImageEngine.CornerType.DIAGONAL_FROM_TOP_LEFT -> RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT
            ImageEngine.CornerType.DIAGONAL_FROM_TOP_RIGHT -> RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT
            else -> RoundedCornersTransformation.CornerType.ALL
        }
    }

}
