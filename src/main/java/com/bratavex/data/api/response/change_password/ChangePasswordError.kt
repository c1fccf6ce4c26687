/*
 * Describes a failed password change as a nullable message plus field errors, which default to an
 * Errors whose currentPassword is null.
 */
package com.bratavex.data.api.response.change_password

data class ChangePasswordError(val message: String?, val errors: Errors? = Errors())
