package com.bradezo.app.enums

/** Unit of a membership length (length_unit). */
enum class Duration(val duration: Int) {
    day(1),
    week(2),
    month(3)
}
