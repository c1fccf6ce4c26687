/*
 * Password check that callers invoke like a function, returning pass or fail.
 */
package com.bratavex.features.main.utils.validation

interface ValidatePasswordUseCase {
    operator fun invoke(password: String): Boolean
}
