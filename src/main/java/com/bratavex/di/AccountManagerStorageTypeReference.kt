/*
 * Captures AccountManagerStorage as a type argument for a Kodein type token.
 */
package com.bratavex.di

import com.bratavex.data.account_manager.AccountManagerStorage
import org.kodein.type.TypeReference

internal class AccountManagerStorageTypeReference : TypeReference<AccountManagerStorage>()
