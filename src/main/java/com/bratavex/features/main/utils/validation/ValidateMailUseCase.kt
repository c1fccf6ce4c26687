package com.bratavex.features.main.utils.validation

class ValidateMailUseCase {
    operator fun invoke(string: String): Boolean {
        return isValidMailFormat(string)
    }

    fun isValidMailFormat(mail: String): Boolean {
        // Local part, "@", then a domain with at least one dot, no spaces anywhere
        val regex = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}\$"

        return mail.matches(regex.toRegex())
    }
}
