/*
 * Captures AccountManagerStorage as a type argument for the congrats screen's token.
 */
package com.bratavex.di

import com.bratavex.data.account_manager.AccountManagerStorage
import org.kodein.type.TypeReference

internal class CongratsAccountManagerStorageTypeReference : TypeReference<AccountManagerStorage>()
