/*
 * Stateless singleton case of RegistrationType, serializable through the sealed parent.
 */
package com.bratavex.features.main.registration.already_registered

object RegistrationByMail : RegistrationType()
