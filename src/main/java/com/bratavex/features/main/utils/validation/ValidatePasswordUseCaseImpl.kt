/*
 * Passes passwords of 8 to 16 characters containing no space character.
 */
package com.bratavex.features.main.utils.validation

class ValidatePasswordUseCaseImpl : ValidatePasswordUseCase {
    override fun invoke(password: String): Boolean {
        return password.length in 8..16 && !password.contains(' ')
    }
}
