/*
 * Sealed root for registration kinds, so a when over it can be exhaustive; Serializable lets a
 * value travel in Bundle arguments.
 */
package com.bratavex.features.main.registration.already_registered

import java.io.Serializable

sealed class RegistrationType : Serializable
