/*
 * Retrofit declarations for the authentication endpoints: email and Google sign-up and login,
 * password restore and change, and an email check. Each suspend method returns a Retrofit
 * Response, so a non-2xx status comes back as an unsuccessful Response rather than an exception,
 * and callers must check it. Registration, login and both Google routes all yield AuthResponse, so
 * one handler can process the result of any of them.
 */
package com.bratavex.data.api

import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailRequest
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi {

    @POST("register")
    suspend fun registerUser(
        @Body request: RegisterRequest
    ): Response<AuthResponse>

    @POST("login")
    suspend fun performLogin(
        @Body authRequest: AuthRequest,
    ): Response<AuthResponse>

    @POST("googleAuth")
    suspend fun performGoogleLogin(
        @Body authRequest: GoogleAuthRequest,
    ): Response<AuthResponse>

    @POST("password/restorePassword")
    suspend fun restorePassword(
        @Body authRequest: RestorePasswordRequest,
    ): Response<RestorePasswordResponse>

    @POST("password/restorePasswordSendMail")
    suspend fun restorePasswordToMail(
        @Body authRequest: RestorePassByMailRequest,
    ): Response<RestorePassByMailResponse>

    /**
     * The static Accept header asks the server for JSON; among the auth routes, only this call
     * sets it explicitly.
     */
    @PUT("password")
    @Headers("Accept: application/json")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest
    ): Response<ChangePasswordResponse>

    /**
     * Posts to register/check-email; unlike the sign-up calls, its result is a CheckMailResponse
     * rather than an AuthResponse.
     */
    @POST("register/check-email")
    suspend fun checkMail(
        @Body request: CheckMailRequest
    ): Response<CheckMailResponse>

    @POST("googleRegister")
    suspend fun registerUserByGoogle(
        @Body request: RegisterByGoogleRequest
    ): Response<AuthResponse>
}
