/*
 * Captures SharedManager as a type argument for the task screen's token.
 */
package com.bratavex.di

import com.bratavex.data.preferences.SharedManager
import org.kodein.type.TypeReference

internal class TaskSharedManagerTypeReference : TypeReference<SharedManager>()
