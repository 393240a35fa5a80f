/*
 * Holds two static lookup tables that turn each ImageEngine.CornerType constant into a fixed case
 * number from 1 to 15. Code can switch on table[type.ordinal()] and keep the same case numbers
 * even if the enum's constants are reordered, because each slot is found through the constant's
 * ordinal at runtime. Both tables are filled once by the static initializer when the class is
 * first loaded, and the second holds the same numbers as the first.
 */
package io.galvafen.image;

import io.galvafen.image.engine.ImageEngine;

/**
 * 圆角类型switch map
 */
public final class CornerTypeSwitchMap {
    /**
     * Sized from values().length, so every constant has a slot; a constant not assigned below
     * keeps Java's default 0, which matches none of the case numbers. For example, the entry at
     * TOP_LEFT.ordinal() reads 3.
     */
    public static final int[] $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType = new int[ImageEngine.CornerType.values().length];
    /**
     * Declared final with no initializer, so it gets its array only inside the static block below,
     * after the first table is filled.
     */
    public static final int[] $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$;

    static {
        // Numbers follow the order listed here, not the enum's declaration order: ALL is 1 and
        // DIAGONAL_FROM_TOP_RIGHT is 15. Each constant named here must exist in CornerType, so
        // both lists have to change together with the enum.
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.ALL.ordinal()] = 1;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.TOP.ordinal()] = 2;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.TOP_LEFT.ordinal()] = 3;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.TOP_RIGHT.ordinal()] = 4;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.BOTTOM.ordinal()] = 5;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.LEFT.ordinal()] = 6;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.RIGHT.ordinal()] = 7;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.BOTTOM_LEFT.ordinal()] = 8;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.BOTTOM_RIGHT.ordinal()] = 9;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType[ImageEngine.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
        // Sized the same way and given the same fifteen numbers, so both tables return the same
        // value for the same constant.
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$ = new int[ImageEngine.CornerType.values().length];
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.ALL.ordinal()] = 1;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.TOP.ordinal()] = 2;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.TOP_LEFT.ordinal()] = 3;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.TOP_RIGHT.ordinal()] = 4;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.BOTTOM.ordinal()] = 5;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.LEFT.ordinal()] = 6;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.RIGHT.ordinal()] = 7;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.BOTTOM_LEFT.ordinal()] = 8;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.BOTTOM_RIGHT.ordinal()] = 9;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        $SwitchMap$io$galvafen$image$engine$ImageEngine$CornerType$[ImageEngine.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
