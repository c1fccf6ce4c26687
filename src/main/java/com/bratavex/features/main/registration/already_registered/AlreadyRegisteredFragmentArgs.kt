/*
 * Holds the three navigation arguments of the already-registered screen and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "registrationType", "mail" and "imageUrl".
 * The to-methods store registrationType as a Parcelable or Serializable, depending on what
 * RegistrationType implements. The from-methods read every key back and throw when one is missing.
 * Both writers put "imageUrl" even when its value is null, so their output passes the readers'
 * presence check.
 */
package com.bratavex.features.main.registration.already_registered

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * imageUrl may be null, but its key must still be present for fromBundle and fromSavedStateHandle
 * to succeed.
 */
data class AlreadyRegisteredFragmentArgs(
    val registrationType: RegistrationType,
    val mail: String,
    val imageUrl: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class RegistrationType, not on the runtime value, so
        // every value takes the same branch. Parcelable wins if the type implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putParcelable("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.putSerializable("registrationType", this.registrationType as Serializable)
        } else {
            throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("mail", this.mail)
        // putString with a null imageUrl still adds the key. A later fromBundle therefore finds it
        // and rebuilds the args with imageUrl = null.
        result.putString("imageUrl", this.imageUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            // The same Parcelable-before-Serializable choice as in toBundle, so both containers
            // hold registrationType in the same form.
            result.set("registrationType", this.registrationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
            result.set("registrationType", this.registrationType as Serializable)
        } else {
            throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["mail"] = this.mail
        // Setting a null value still records the key, which is what fromSavedStateHandle's
        // contains check requires.
        result["imageUrl"] = this.imageUrl
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(`bundle`: Bundle): AlreadyRegisteredFragmentArgs {
            var _arg_temp: RegistrationType?
            `bundle`.setClassLoader(AlreadyRegisteredFragmentArgs::class.java.getClassLoader())
            // Keys are checked in the order registrationType, mail, imageUrl, and the first
            // failure throws. For example, a bundle holding only "mail" fails on registrationType
            // before mail is looked at.
            if (!`bundle`.containsKey("registrationType")) {
                throw IllegalArgumentException("Required argument \"registrationType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) && !Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
                throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                _arg_temp =
                    `bundle`.get("registrationType") as RegistrationType?
                if (_arg_temp === null) {
                    throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value.")
                } else {
                    val registrationType = _arg_temp as RegistrationType
                    val mail: String?
                    if (!`bundle`.containsKey("mail")) {
                        throw IllegalArgumentException("Required argument \"mail\" is missing and does not have an android:defaultValue")
                    } else {
                        mail = `bundle`.getString("mail")
                        // A present key with a null mail is rejected, because mail is non-null in
                        // the constructor.
                        if (mail === null) {
                            throw IllegalArgumentException("Argument \"mail\" is marked as non-null but was passed a null value.")
                        } else {
                            val _arg_temp: String?
                            if (!`bundle`.containsKey("imageUrl")) {
                                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
                            } else {
                                // Unlike mail, a null imageUrl is accepted here. Only a missing
                                // "imageUrl" key is an error.
                                _arg_temp = `bundle`.getString("imageUrl")
                                return AlreadyRegisteredFragmentArgs(
                                    registrationType,
                                    mail,
                                    _arg_temp
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlreadyRegisteredFragmentArgs {
            var _arg_temp: RegistrationType?
            if (!savedStateHandle.contains("registrationType")) {
                throw IllegalArgumentException("Required argument \"registrationType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) && !Serializable::class.java.isAssignableFrom(
                    RegistrationType::class.java
                )
            ) {
                throw UnsupportedOperationException(RegistrationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The typed get casts the stored value to RegistrationType unchecked, so the later
                // cast to RegistrationType is where a value of another type would fail.
                _arg_temp = savedStateHandle["registrationType"]
                if (_arg_temp === null) {
                    throw IllegalArgumentException("Argument \"registrationType\" is marked as non-null but was passed a null value")
                } else {
                    val registrationType = _arg_temp as RegistrationType
                    val mail: String?
                    if (!savedStateHandle.contains("mail")) {
                        throw IllegalArgumentException("Required argument \"mail\" is missing and does not have an android:defaultValue")
                    } else {
                        mail = savedStateHandle["mail"]
                        if (mail === null) {
                            throw IllegalArgumentException("Argument \"mail\" is marked as non-null but was passed a null value")
                        } else {
                            val _arg_temp: String?
                            if (!savedStateHandle.contains("imageUrl")) {
                                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
                            } else {
                                // As in fromBundle, a stored null imageUrl becomes a null field,
                                // while a missing key throws above.
                                _arg_temp = savedStateHandle["imageUrl"]
                                return AlreadyRegisteredFragmentArgs(
                                    registrationType,
                                    mail,
                                    _arg_temp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
