/*
 * Holds an id and a weight for Gson, both defaulting to 0.
 */
package com.bradezo.app.http.request

import com.google.gson.annotations.SerializedName

data class Label(
@SerializedName("id")
private var id: Int? = 0
        ,
/**
 * 权重
 */
@SerializedName("weight")
private var weight: Int? = 0
)
