package com.bratavex.domain.entity.error

/**
 * Declares no members, so any class can implement it without extra code.
 */
interface ErrorEntity {
// Empty marker interface that works as a base for all other errors
}
