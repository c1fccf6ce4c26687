/*
 * Holds a question's id and title, both reassignable after construction.
 */
package com.bratavex.data.entities

data class Question(var id: Int, var title: String)
