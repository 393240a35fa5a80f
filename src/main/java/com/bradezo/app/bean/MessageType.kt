package com.bradezo.app.bean

/** Kind of a message / push: what opening it shows. */
enum class MessageType(val type: Int) {
    RICH_TEXT(1),
    LABEL(2),
    NODE(3)
}
