package com.bradezo.app.bean

/** Kind of a section: an essay (article) or a video (type 2). */
enum class SectionType(val type: Int) {
    ESSAY(1),
    VIDEO(2)
}
