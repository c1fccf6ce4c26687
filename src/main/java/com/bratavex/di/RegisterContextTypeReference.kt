/*
 * This subclass's superType carries android.content.Context, the second lookup type in
 * RegisterUseCaseBinding.
 */
package com.bratavex.di

import android.content.Context
import org.kodein.type.TypeReference

internal class RegisterContextTypeReference : TypeReference<Context>()
