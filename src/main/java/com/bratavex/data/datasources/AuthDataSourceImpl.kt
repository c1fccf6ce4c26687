/*
 * Runs the app's authentication calls against AuthApi (login, Google login, registration, password
 * restore and change, mail check) and wraps each reply in SUCCESS or ERROR. Login and registration
 * replies first pass through saveToken, which stores the user's email, token and id in
 * ProfileManager before the result is built. A successful reply with a body becomes SUCCESS. Any
 * other reply has its error body parsed by Gson into that call's own error type, and a 500 status
 * is also pushed onto errorChannel. The Google access token call differs: it goes through
 * GoogleApi and the base class's getResults and returns a Resource.
 */
package com.bratavex.data.datasources

import com.bratavex.core.base.data.BaseDataSource
import com.bratavex.core.base.data.network.ApiCallResult
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.ErrorHandler
import com.bratavex.core.base.data.network.Resource
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.data.network.TechnicalErrorChannel
import com.bratavex.core.base.data.network.errorChannel
import com.bratavex.core.library.dispatcher.DispatcherProvider
import com.bratavex.data.api.AuthApi
import com.bratavex.data.api.GoogleApi
import com.bratavex.data.api.request.auth.GoogleAuthRequest
import com.bratavex.data.api.request.change_password.ChangePasswordRequest
import com.bratavex.data.api.request.register.CheckMailError
import com.bratavex.data.api.request.register.CheckMailRequest
import com.bratavex.data.api.request.register.CheckMailResponse
import com.bratavex.data.api.request.register.RegisterByGoogleRequest
import com.bratavex.data.api.response.auth.AuthError
import com.bratavex.data.api.response.auth.AuthRequest
import com.bratavex.data.api.response.auth.AuthResponse
import com.bratavex.data.api.response.change_password.ChangePasswordError
import com.bratavex.data.api.response.change_password.ChangePasswordResponse
import com.bratavex.data.api.response.register.RegisterError
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.api.response.register.google.RegisterByGoogleError
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenRequest
import com.bratavex.data.api.response.register.google.token.GoogleSignInAccessTokenResponse
import com.bratavex.data.api.response.restore_password.RestorePasswordError
import com.bratavex.data.api.response.restore_password.RestorePasswordRequest
import com.bratavex.data.api.response.restore_password.RestorePasswordResponse
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailError
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailRequest
import com.bratavex.data.api.response.restore_password.by_mail.RestorePassByMailResponse
import com.bratavex.domain.common.ProfileManager
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Only authApi, googleApi and profileManager are kept as fields; errorHandler and
 * dispatcherProvider are handed straight to BaseDataSource.
 */
class AuthDataSourceImpl(
    private val authApi: AuthApi,
    private val googleApi: GoogleApi,
    private val profileManager: ProfileManager,
    errorHandler: ErrorHandler,
    dispatcherProvider: DispatcherProvider
) : BaseDataSource(errorHandler, dispatcherProvider), AuthDataSource {

    /**
     * Every AuthApi method below follows this same body, so a change to the error handling here
     * has to be repeated in each of them.
     */
    override suspend fun performLogin(authRequest: AuthRequest): ApiCallResult<AuthResponse, AuthError> {
        // Declared outside the try so the catch block can still reach the reply. It stays null
        // when the API call itself throws, so in that case nothing is emitted on the error
        // channel.
        var failedResponse: Response<AuthResponse>? = null
        try {
            // saveToken runs before the success check, so the profile is stored as a side effect
            // even though this method goes on to build its own result.
            val response = saveToken(authApi.performLogin(authRequest))
            failedResponse = response
            if (response.isSuccessful) {
                // A successful status with a null body does not return here. It falls through to
                // the error-body path and ends as ERROR.
                response.body()?.let { return SUCCESS(it) }
            }
            // The anonymous TypeToken subclass records the full AuthError type for Gson to read at
            // runtime.
            val type = object : TypeToken<AuthError>() {}.type
            // The parsed error can be null, for example when the reply has no error body; the
            // ERROR below carries that null.
            val error: AuthError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            // Only exactly 500 counts as a technical error here, so a 502 or 503 returns ERROR
            // without any emission. Even for 500, the ERROR below is still returned after the
            // emission.
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            // The message embeds the error's toString, so a null error gives "Call has failed
            // because: null".
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation propagating instead of it being turned into
            // an ERROR result.
            if (e is CancellationException) throw e
            // An unparsable error body reports the response already received as a technical error
            if (e is JsonIOException || e is JsonSyntaxException) {
                // This path emits the Retrofit Response itself, whereas the 500 branch above emits
                // response.raw().
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            // Any other exception, network failures included, ends here. A
            // null message becomes the text "null".
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Same flow as performLogin, but it calls the Google login endpoint. The reply also goes
     * through saveToken, so a successful Google login stores the profile too.
     */
    override suspend fun performGoogleLogin(authRequest: GoogleAuthRequest): ApiCallResult<AuthResponse, AuthError> {
        // The reply is kept outside the try for the same reason as in performLogin.
        var failedResponse: Response<AuthResponse>? = null
        try {
            val response = saveToken(authApi.performGoogleLogin(authRequest))
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<AuthError>() {}.type
            val error: AuthError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Sends the mail-based restore request. No token is saved here. Success and failure use the
     * RestorePassByMail response and error types.
     */
    override suspend fun restorePasswordToMail(request: RestorePassByMailRequest): ApiCallResult<RestorePassByMailResponse, RestorePassByMailError> {
        var failedResponse: Response<RestorePassByMailResponse>? = null
        try {
            // No saveToken wrapper because this reply is not an AuthResponse.
            val response = authApi.restorePasswordToMail(request)
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<RestorePassByMailError>() {}.type
            val error: RestorePassByMailError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            // The same 500-only rule applies as in the login calls.
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Same flow for the password restore request, with RestorePasswordError as the parsed error
     * type and no profile update.
     */
    override suspend fun restorePassword(request: RestorePasswordRequest): ApiCallResult<RestorePasswordResponse, RestorePasswordError> {
        var failedResponse: Response<RestorePasswordResponse>? = null
        try {
            val response = authApi.restorePassword(request)
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            // Changing this TypeToken's type argument alone would make Gson parse the error body
            // into a different class.
            val type = object : TypeToken<RestorePasswordError>() {}.type
            val error: RestorePasswordError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Checks a mail address through AuthApi. It parses failures as CheckMailError and leaves the
     * stored profile untouched.
     */
    override suspend fun checkMail(request: CheckMailRequest): ApiCallResult<CheckMailResponse, CheckMailError> {
        var failedResponse: Response<CheckMailResponse>? = null
        try {
            val response = authApi.checkMail(request)
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<CheckMailError>() {}.type
            val error: CheckMailError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            // The catch block is the same as in the other calls, so cancellation is rethrown and
            // parse failures emit the kept reply.
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Registration returns an AuthResponse like login does, so a successful sign-up also stores
     * the profile through saveToken. Failures are parsed as RegisterError instead of AuthError.
     */
    override suspend fun registerUser(request: RegisterRequest): ApiCallResult<AuthResponse, RegisterError> {
        var failedResponse: Response<AuthResponse>? = null
        try {
            // saveToken wraps the registration reply so a new account is stored the moment the
            // server confirms it.
            val response = saveToken(authApi.registerUser(request))
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<RegisterError>() {}.type
            val error: RegisterError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Calls registerUserByGoogle and runs the same token-saving flow. Its error type is
     * RegisterByGoogleError.
     */
    override suspend fun registerByGoogle(request: RegisterByGoogleRequest): ApiCallResult<AuthResponse, RegisterByGoogleError> {
        var failedResponse: Response<AuthResponse>? = null
        try {
            // Same ordering as the other token calls: the profile is saved before the body or
            // status decides the result.
            val response = saveToken(authApi.registerUserByGoogle(request))
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<RegisterByGoogleError>() {}.type
            val error: RegisterByGoogleError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Unlike the other calls, the Gson parsing and error-channel steps written out in this file
     * are not applied here. What happens on failure is decided by the base class's getResults, and
     * the result is a Resource rather than an ApiCallResult.
     */
    override suspend fun getGoogleAccessToken(request: GoogleSignInAccessTokenRequest):
            Resource<GoogleSignInAccessTokenResponse> =
        getResults {
            // The request goes to GoogleApi, not AuthApi.
            googleApi.getGoogleAccessToken(request)
        }

    /**
     * Password change follows the same pattern with ChangePasswordError and does not touch the
     * stored profile.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): ApiCallResult<ChangePasswordResponse, ChangePasswordError> {
        var failedResponse: Response<ChangePasswordResponse>? = null
        try {
            // The raw AuthApi reply is used directly because there is no token to save.
            val response = authApi.changePassword(request)
            failedResponse = response
            if (response.isSuccessful) {
                response.body()?.let { return SUCCESS(it) }
            }
            val type = object : TypeToken<ChangePasswordError>() {}.type
            val error: ChangePasswordError? = Gson().fromJson(response.errorBody()?.charStream(), type)
            if (response.code() == 500) {
                errorChannel.emit(TechnicalErrorChannel<Any>(response.raw()))
            }
            return ERROR(error, "Call has failed because: $error")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e is JsonIOException || e is JsonSyntaxException) {
                failedResponse?.let { errorChannel.emit(TechnicalErrorChannel<Any>(it)) }
            }
            return ERROR(null, e.message.toString())
        }
    }

    /**
     * Saves the profile only when the reply is successful and its body, data, user and token are
     * all non-null; otherwise nothing is stored. It returns the same response it was given, which
     * lets callers wrap the API call inline.
     */
    private fun saveToken(response: Response<AuthResponse>): Response<AuthResponse> {
        if (response.isSuccessful) {
            val body = response.body()
            // A successful reply whose body is null or has no data skips saving, and the caller
            // then treats it through its own null-body path.
            val data = body?.data

            if (data != null) {
                val user = data.user
                val token = data.token
                // A reply carrying a user but no token, or a token but no user, saves nothing.
                if (user != null && token != null) {
                    val email = user.email
                    // If this conversion throws, the exception reaches the calling method's catch
                    // block, which returns ERROR with a null error even though the server answered
                    // successfully.
                    val id = user.id.toLong()
                    // Runs before the caller returns SUCCESS, so the profile is already stored
                    // when the caller sees success.
                    profileManager.saveUser(email, token, id)
                }
            }
        }
        return response
    }
}
