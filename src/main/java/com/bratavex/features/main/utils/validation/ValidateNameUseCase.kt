package com.bratavex.features.main.utils.validation

class ValidateNameUseCase {
    operator fun invoke(string: String): Boolean {
        return isValidNameFormat(string)
    }

    fun isValidNameFormat(name: String): Boolean {
        // Регулярное выражение для проверки имени
        val regex =
            "^(?!.*[!@#\$%^&*()\\-+={}\\[\\]|?.,`~:;\"\'_]).{1,}\$"//Имя может содержать любые символы кроме знаков препинания и минимум 1 их использования

        // The empty string fails, spaces pass and any listed sign fails, so "ab cd" is valid but
        // "ab_cd" is not.
        return name.matches(regex.toRegex())
    }
}
