/*
 * Holds a nullable integer code carried inside a shop purchase response.
 */
package com.bratavex.data.api.response.shop

data class Data(
    val code: Int?
)
