package com.bratavex.features.main.utils.validation

/**
 * Класс для проверки валидности [никнейма]
 * @property isValidNicknameFormat - проверяет валидность никнейма
 */
class ValidateNicknameUseCase {
    operator fun invoke(string: String): Boolean {
        return isValidNicknameFormat(string)
    }

    fun isValidNicknameFormat(nickname: String): Boolean {
        // Регулярное выражение для проверки с минимум 1 символом, макс отсутствует
        val regex = "^(?!.*[!@#\$%^&*()\\-+={}\\[\\]|?.,`~:;\"\'])(?=\\S+\$).{1,}\$"// никнейм не должен содержать пробелы

        // Unlike names, underscores pass here, but any whitespace fails: "a_b" is valid, while "a
        // b" and "" are not.
        return nickname.matches(regex.toRegex())
    }
}
