/*
 * Wraps a list of Shop entries in one immutable value.
 */
package com.bratavex.domain.entity

data class ShopList(val shopList: List<Shop>)
