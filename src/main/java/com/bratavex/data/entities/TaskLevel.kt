/*
 * Lists three task levels, each carrying a Russian-language label in its level field.
 */
package com.bratavex.data.entities

enum class TaskLevel(var level: String) {
    BEGINNER("Начальный"),
    MEDIUM("Средний"),
    ADVANCED("Высокий")
}
