package com.bradezo.app.http.response

import com.google.gson.annotations.SerializedName

/** Reply of auth/register: the new account's token. */
data class RegisterResponse(@SerializedName("token") val token: String = "")
